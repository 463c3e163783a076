/*
 * Fills slots 1 to 4 with the gold dialog's views, casts them to the declared types, and hands
 * them to the base class. It then marks the binding dirty and requests a rebind. A dirty flag,
 * accessed while locking on this instance, is all the state it keeps between invalidateAll,
 * executeBindings and hasPendingBindings.
 */
package com.mc.cpyr.lib_common.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mc.cpyr.lib_common.R;

/**
 * Binds the layout lottery_dialog_gold. It holds no variables, so executeBindings only clears the dirty flag.
 */
public class LotteryGoldBindingImpl extends LotteryGoldBinding {

    /**
     * Gives each view id its slot number. Slot 0 is left out because it is taken as the root.
     */
    private static final SparseIntArray ID_INDEX = new SparseIntArray();

    static {
        ID_INDEX.put(R.id.lotteryRedPacketSucCloseIv, 1);
        ID_INDEX.put(R.id.lotteryRedPacketSucNumTv, 2);
        ID_INDEX.put(R.id.lotteryRedPacketSucBtn, 3);
        ID_INDEX.put(R.id.lotteryGoldView, 4);
    }

    /**
     * Set to -1, all bits on, so the binding reports pending work before the constructor's
     * invalidateAll.
     */
    private long dirtyFlags = -1L;

    public LotteryGoldBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks for five slots: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, ID_INDEX));
    }

    private LotteryGoldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose class does not match its cast, such as a slot 4 that is not a
        // MySelfGoldView, throws a ClassCastException here.
        super(bindingComponent, root, 0,
                (androidx.appcompat.widget.AppCompatTextView) bindings[1],
                (android.widget.TextView) bindings[2],
                (android.view.View) bindings[3],
                (com.mc.cpyr.lib_common.widgets.MySelfGoldView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // Records this binding on the root, right after the root's previous tag is cleared.
        setRootTag(root);
        // Sets the flag to 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused because the layout declares none.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Marks the binding clean under the lock that invalidateAll and hasPendingBindings
            // also take.
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Runs outside the lock once the flag is set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true for -1 or 1, and false only after executeBindings has run.
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is acted on.
        return false;
    }
}
