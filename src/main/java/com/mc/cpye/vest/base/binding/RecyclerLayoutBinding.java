/*
 * Concrete binding for a list layout. The public constructor maps the root and three id-tagged
 * views into a four-slot array. The private constructor casts those views and passes them to
 * BaseRecyclerBinding. No variables are accepted and nothing is observed, so the dirty flag only
 * tracks whether a rebind is pending between invalidateAll and executeBindings.
 */
package com.mc.cpye.vest.base.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerLayoutBinding extends BaseRecyclerBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * listContainer, listTopText and recyclerView fill slots 1 to 3, and slot 0 holds the root,
     * giving the size 4 passed to mapBindings.
     */
    private static final android.util.SparseIntArray idIndexMap = new android.util.SparseIntArray();


    static {
        idIndexMap.put(com.mc.cornucopia.vest.base.ViewIds.listContainer, 1);
        idIndexMap.put(com.mc.cornucopia.vest.base.ViewIds.listTopText, 2);
        idIndexMap.put(com.mc.cornucopia.vest.base.ViewIds.recyclerView, 3);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * -1 makes a new binding report pending work until executeBindings resets it to 0.
     */
    private long dirtyFlags = -1L;

    public RecyclerLayoutBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent,
                root,
                4,
                includes,
                idIndexMap));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, so the result is false for each call.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // dirty flag
            dirtyFlags = 1;
        }
        // The rebind is requested outside the synchronized block.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Check if fields are dirtied.
            if (dirtyFlags != 0) {
                return true;
            }

            // Not dirty.
            return false;
        }
    }

    // Nothing in this layout is observed.
    @Override
    protected boolean onFieldChange(int localFieldId,
                                    Object object,
                                    int fieldId) {
        return false;
    }

    private RecyclerLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                  View root,
                                  Object[] bindings) {
        // bindings[1] (listContainer) goes to the rootLayout parameter, bindings[3] to
        // recyclerView and bindings[2] (listTopText) to top. The order must follow
        // BaseRecyclerBinding's parameter list.
        super(bindingComponent,
                root,
                0,
                ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]),
                ((RecyclerView) bindings[3]),
                ((androidx.appcompat.widget.AppCompatTextView) bindings[2]));
        this.rootLayout =
                ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests the first rebind once all fields are assigned.
        invalidateAll();
    }

}
