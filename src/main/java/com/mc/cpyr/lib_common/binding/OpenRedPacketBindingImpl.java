/*
 * Fills slots 1 to 4 with the open red packet views, casts each one, and passes them up.
 * Construction then marks the binding dirty. Since nothing is bound to data, the only state is a
 * dirty flag, which is guarded by this instance's lock. invalidateAll sets it, executeBindings
 * clears it, and hasPendingBindings tests it.
 */
package com.mc.cpyr.lib_common.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mc.cpyr.lib_common.R;

/**
 * Binds the layout libcommon_fragment_open_red_packet. It holds no variables, so executeBindings only clears the dirty flag.
 */
public class OpenRedPacketBindingImpl extends OpenRedPacketBinding {

    /**
     * Maps view ids to slots 1 to 4. Slot 0 is not listed and is taken as the root.
     */
    private static final SparseIntArray ID_INDEX = new SparseIntArray();

    static {
        ID_INDEX.put(R.id.openRedPacketTv, 1);
        ID_INDEX.put(R.id.openRedPacketBtn, 2);
        ID_INDEX.put(R.id.openRedPacketAwardMoneyTv, 3);
        ID_INDEX.put(R.id.closeBtn, 4);
    }

    /**
     * All bits are set at creation, so the binding counts as pending before invalidateAll.
     */
    private long dirtyFlags = -1L;

    public OpenRedPacketBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks for five slots: the root and four views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, ID_INDEX));
    }

    private OpenRedPacketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A closeBtn that is not a CountDownCloseView, or any other mismatched slot, fails here
        // with a ClassCastException.
        super(bindingComponent, root, 0,
                (android.widget.TextView) bindings[1],
                (androidx.appcompat.widget.AppCompatButton) bindings[2],
                (android.widget.TextView) bindings[3],
                (com.mc.cpyr.lib_common.widgets.CountDownCloseView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // Attaches this binding to the root view as its tag, right after the root's old tag is
        // cleared.
        setRootTag(root);
        // Sets the flag to 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable exists, so every id is rejected.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Takes the same lock as invalidateAll and hasPendingBindings before clearing the
            // flag.
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Requested after the flag is set, outside the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true for any nonzero value, from creation until the first executeBindings.
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change leads to a rebind.
        return false;
    }
}
