/*
 * Locates the views of change_bg_edit_part3 and keeps the dirty flag of the binding cycle.
 * mapBindings fills a four-slot array from the ids in sViewsWithIds. Slot 1 is the FrameLayout and
 * slots 2 and 3 are the buttons, all passed to the base class, while slot 0, the top LinearLayout,
 * stays here. There is nothing to bind, so invalidateAll, executeBindings and hasPendingBindings
 * only set, clear and test mDirtyFlags.
 */
package com.mc.cpyr.molule_change_background.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ChangeBgEditPart3BindingImpl extends ChangeBgEditPart3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot table for mapBindings. For example, change_bg_edit_ad goes to slot 1 and
        // becomes changeBgEditAd in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mc.cpyr.molule_change_background.R.id.change_bg_edit_ad, 1);
        sViewsWithIds.put(com.mc.cpyr.molule_change_background.R.id.btn_go_on_edit, 2);
        sViewsWithIds.put(com.mc.cpyr.molule_change_background.R.id.btn_share_picture, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ChangeBgEditPart3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4: the top view in slot 0 and the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChangeBgEditPart3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            );
        // The top view of change_bg_edit_part3 has to be a LinearLayout for this cast to succeed.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the mapping tag from the top view. setRootTag then ties this binding to root, so
        // a binding lookup on that view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag so a first pass is scheduled. hasPendingBindings stays true until that
        // pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only touched under this object's lock, which keeps clearing and
        // re-marking from overlapping.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores the value and reports success for every variable id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the count passed up is 0), so no change ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no values to apply, clearing the flag completes the pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
