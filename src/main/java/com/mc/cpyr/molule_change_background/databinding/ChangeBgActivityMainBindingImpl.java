/*
 * Builds the ChangeBgActivityMainBinding from an inflated view tree. mapBindings walks the tree
 * once and fills a five-slot array: slot 0 holds the root, slots 1 to 3 hold the views found by
 * id, and slot 4 holds the binding of the layout included inside slot 3. The layout declares no
 * variables, so a rebind only clears the dirty flag and passes the work to the included binding.
 */
package com.mc.cpyr.molule_change_background.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ChangeBgActivityMainBindingImpl extends ChangeBgActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root, three views with ids and one included binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits inside slot 3, the ll_net_error container, and its binding is stored in
        // slot 4.
        sIncludes.setIncludes(3, new String[] {"change_bg_layout_network_error"}, new int[] {4}, new int[] {com.mc.cpyr.molule_change_background.R.layout.change_bg_layout_network_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mc.cpyr.molule_change_background.R.id.tab_layout, 1);
        sViewsWithIds.put(com.mc.cpyr.molule_change_background.R.id.view_pager, 2);
        sViewsWithIds.put(com.mc.cpyr.molule_change_background.R.id.ll_net_error, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ChangeBgActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChangeBgActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.mc.cpyr.lib_camera.databinding.LayoutNetworkErrorBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag was only needed to find this binding and is cleared once mapping is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer below, so the dirty flags drop from all set to 0x1 and
        // a first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidates the included binding as well, so both bind together.
        layoutNetError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (layoutNetError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Cleared under the lock first, so an invalidateAll from another thread during the run
        // sets the flag again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutNetError);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
