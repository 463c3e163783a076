/*
 * Finds the views of the cash progress layout by id and passes them to its parent binding. It
 * keeps a single dirty flag for the binding framework, takes no variables and reacts to no field
 * changes.
 */
package com.mc.cpyr.lib_common.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mc.cpyr.lib_common.R;

/**
 * Binds the layout libcommon_cash_progress (LayoutIdResources.cashProgress). It holds no variables, so
 * executeBindings only clears the dirty flag.
 */
public class CashProgressBindingImpl extends CashProgressBinding {

    /**
     * Slot numbers for mapBindings: the root is at 0 and the seven ids are at 1 to 7, so the array
     * has 8 slots.
     */
    private static final SparseIntArray ID_INDEX = new SparseIntArray();

    static {
        ID_INDEX.put(R.id.closeButton, 1);
        ID_INDEX.put(R.id.confirmButton, 2);
        ID_INDEX.put(R.id.progressLayout, 3);
        ID_INDEX.put(R.id.labelText, 4);
        ID_INDEX.put(R.id.valueText, 5);
        ID_INDEX.put(R.id.hintText, 6);
        ID_INDEX.put(R.id.amountText, 7);
    }

    private long dirtyFlags = -1L;

    public CashProgressBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree and puts each view found by id into the slot
        // given above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, ID_INDEX));
    }

    private CashProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow slot order: two buttons, the progress layout, then four text views. A
        // view of another type in the layout fails here with ClassCastException.
        super(bindingComponent, root, 0,
                (androidx.appcompat.widget.AppCompatImageButton) bindings[1],
                (androidx.appcompat.widget.AppCompatButton) bindings[2],
                (com.mc.cpyr.lib_common.widgets.CashProgressLayout) bindings[3],
                (androidx.appcompat.widget.AppCompatTextView) bindings[4],
                (androidx.appcompat.widget.AppCompatTextView) bindings[5],
                (androidx.appcompat.widget.AppCompatTextView) bindings[6],
                (androidx.appcompat.widget.AppCompatTextView) bindings[7]);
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
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so
        // hasPendingBindings stays true until that pass clears the flag.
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
