/*
 * Finds the unopened red-packet dialog's views by id and passes them to its base binding. It keeps
 * one dirty flag for the binding framework and accepts no variables or field changes.
 */
package com.mc.cpyr.lib_common.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mc.cpyr.lib_common.R;

/**
 * Binds the layout dialog_un_red_packet. It holds no variables, so executeBindings only clears the dirty flag.
 */
public class DialogUnRedPacketBindingImpl extends DialogUnRedPacketBinding {

    /**
     * There are five ids, in slots 1 to 5 after the root at 0, so mapBindings is asked for 6
     * slots.
     */
    private static final SparseIntArray ID_INDEX = new SparseIntArray();

    static {
        ID_INDEX.put(R.id.dialogUnRedPacketClose, 1);
        ID_INDEX.put(R.id.dialogUnRedPacketProgress, 2);
        ID_INDEX.put(R.id.dialogUnRedPacketTipTv, 3);
        ID_INDEX.put(R.id.dialogUnRedPacketContentTv, 4);
        ID_INDEX.put(R.id.dialogUnRedPacketBtn, 5);
    }

    /**
     * Starts at -1, so hasPendingBindings is true before invalidateAll first sets the flag to 1.
     */
    private long dirtyFlags = -1L;

    public DialogUnRedPacketBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, ID_INDEX));
    }

    private DialogUnRedPacketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow slot order: close view, progress layout, two text views, then the button. A
        // view of another type here throws ClassCastException.
        super(bindingComponent, root, 0,
                (android.view.View) bindings[1],
                (com.mc.cpyr.lib_common.widgets.CashProgressLayout) bindings[2],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[4],
                (androidx.appcompat.widget.AppCompatButton) bindings[5]);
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
        // The flag is set under the lock, and requestRebind schedules executeBindings, which
        // clears it later.
        synchronized (this) {
            dirtyFlags = 1L;
        }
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
