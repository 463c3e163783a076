/*
 * Concrete binding for the same layout. A static table gives each view id a slot, the public
 * constructor lets mapBindings fill a six-slot array from the inflated tree, and the private
 * constructor passes slots one to five to the base class. The layout has no variables or
 * observable fields, so the dirty-flag methods only track whether a first binding pass is still
 * pending.
 */
package com.mc.cpyr.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mc.cpyr.lib_common.R;

/**
 * Binds the layout libcommon_view_land_page_tem. It holds no variables, so executeBindings only clears the dirty flag.
 */
public class LibcommonViewLandPageTemBindingImpl extends LibcommonViewLandPageTemBinding {

    /**
     * Slot 0 holds the root view, so the ids start at 1, and the array size passed to mapBindings
     * is one more than the highest slot.
     */
    private static final SparseIntArray ID_INDEX = new SparseIntArray();

    static {
        ID_INDEX.put(R.id.btnActionTip, 1);
        ID_INDEX.put(R.id.title, 2);
        ID_INDEX.put(R.id.logo, 3);
        ID_INDEX.put(R.id.media, 4);
        ID_INDEX.put(R.id.closeButton, 5);
    }

    /**
     * Starts with every bit set so the binding counts as pending before the constructor's
     * invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1L;

    public LibcommonViewLandPageTemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, ID_INDEX));
    }

    private LibcommonViewLandPageTemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.TextView) bindings[1],
                (android.widget.TextView) bindings[2],
                (android.widget.ImageView) bindings[3],
                (android.widget.FrameLayout) bindings[4],
                (android.view.View) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so a pass only marks the binding clean, and
            // hasPendingBindings then returns false.
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // requestRebind schedules a pass, which clears the flag set just above.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
