/*
 * Binding for the icon-only tab item layout, which has no binding variables. The constructor pulls
 * the root FrameLayout and the one ImageView with an id out of the layout into fields, tags the
 * root, and then calls invalidateAll(). That call sets one dirty bit and requests a rebind.
 * executeBindings() only clears the bit, since there is nothing to bind.
 */
package com.tz.dln.hft.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.clqandroidzh.itnctsratio.hm.R;

public class TabItemMiddleBindingImpl extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // item_tab_iv goes in slot 1 of the bindings array and the root takes slot 0, so
        // mapBindings is asked for 2 slots.
        sViewsWithIds.put(R.id.item_tab_iv, 1);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    public final android.widget.ImageView itemTabIv;

    public TabItemMiddleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TabItemMiddleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag once mapBindings has read the views out of the layout.
        this.mboundView0.setTag(null);
        this.itemTabIv = (android.widget.ImageView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only dirty bit, since no variable or observable field can set
                // another.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts every variable id and ignores the value, because the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so running the bindings only marks them clean; after this,
            // hasPendingBindings() returns false until invalidateAll() runs again.
            mDirtyFlags = 0L;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
