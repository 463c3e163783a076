/*
 * Fills slots 1 to 7 with the header's views, casting each slot to the type the base class
 * declares, and hands them to the base constructor. Construction then marks the binding dirty. The
 * dirty flag, guarded by this instance's lock, is the only state. invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.mc.cpyr.lib_common.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mc.cpyr.lib_common.R;

/**
 * Binds the layout layout_game_header. It holds no variables, so executeBindings only clears the dirty flag.
 */
public class LayoutGameHeaderBindingImpl extends LayoutGameHeaderBinding {

    /**
     * Gives the slot for each view id. Slot 0 is left for the root, so the seven ids take slots 1
     * to 7.
     */
    private static final SparseIntArray ID_INDEX = new SparseIntArray();

    static {
        ID_INDEX.put(R.id.headerIv, 1);
        ID_INDEX.put(R.id.headerBtn, 2);
        ID_INDEX.put(R.id.headerLayout, 3);
        ID_INDEX.put(R.id.headerMoney, 4);
        ID_INDEX.put(R.id.headerMyMoney, 5);
        ID_INDEX.put(R.id.headerMoneyUnit, 6);
        ID_INDEX.put(R.id.headerWithdraw, 7);
    }

    /**
     * Every bit is set at the start, so hasPendingBindings returns true until the first
     * executeBindings.
     */
    private long dirtyFlags = -1L;

    public LayoutGameHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks for eight slots: the root plus seven views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, ID_INDEX));
    }

    private LayoutGameHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the actual view class found for that id. Otherwise construction
        // fails with a ClassCastException.
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[1],
                (android.widget.TextView) bindings[2],
                (android.view.View) bindings[3],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[6],
                (android.view.View) bindings[7]);
        ((View) bindings[0]).setTag(null);
        // Records this binding on the root view, right after the root's earlier tag is cleared.
        setRootTag(root);
        // Makes the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every variable id is rejected.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Sets the flag to 0 inside the same lock used by invalidateAll and hasPendingBindings.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Runs outside the lock, after the flag is already set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means dirty. For example, the value is -1 before construction finishes and 1
            // after invalidateAll.
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are zero observed fields, so no change is ever handled.
        return false;
    }
}
