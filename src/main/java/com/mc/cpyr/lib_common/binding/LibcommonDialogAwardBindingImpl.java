/*
 * Fills slots 1 to 8 with the award dialog's views, casts each to the type the base class
 * declares, and passes them up. Construction then sets the dirty flag and requests a rebind. The
 * flag is the only mutable state. invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reads it, each while locking on this instance.
 */
package com.mc.cpyr.lib_common.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mc.cpyr.lib_common.R;

/**
 * Binds the layout libcommon_dialog_award. It holds no variables, so executeBindings only clears the dirty flag.
 */
public class LibcommonDialogAwardBindingImpl extends LibcommonDialogAwardBinding {

    /**
     * Maps each view id to its slot index, from 1 to 8. Slot 0 is not in the table and is taken as
     * the root.
     */
    private static final SparseIntArray ID_INDEX = new SparseIntArray();

    static {
        ID_INDEX.put(R.id.awardDialogRoot, 1);
        ID_INDEX.put(R.id.awardBtnIv, 2);
        ID_INDEX.put(R.id.awardBtnTv, 3);
        ID_INDEX.put(R.id.closeBtn, 4);
        ID_INDEX.put(R.id.awardAd, 5);
        ID_INDEX.put(R.id.awardMyselfMoney, 6);
        ID_INDEX.put(R.id.awardTitle, 7);
        ID_INDEX.put(R.id.awardSubTitle, 8);
    }

    /**
     * Starts at -1, every bit set, so a binding counts as pending from creation.
     */
    private long dirtyFlags = -1L;

    public LibcommonDialogAwardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks for nine slots: the root and the eight id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, ID_INDEX));
    }

    private LibcommonDialogAwardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose class does not match the cast for its slot, such as a closeBtn that is not
        // a CountDownCloseView, throws a ClassCastException here.
        super(bindingComponent, root, 0,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
                (androidx.appcompat.widget.AppCompatImageView) bindings[2],
                (android.widget.TextView) bindings[3],
                (com.mc.cpyr.lib_common.widgets.CountDownCloseView) bindings[4],
                (android.widget.FrameLayout) bindings[5],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        // After slot 0's tag is cleared, this binding becomes the root's tag, so it can be
        // recovered from that view.
        setRootTag(root);
        // Changes the flag from -1 to 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is refused and the return tells the caller it
        // was not consumed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The write is locked so it does not interleave with the set in invalidateAll or the
            // read in hasPendingBindings.
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Requested only after the flag is set and the lock released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, whether -1 or 1.
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this is never a reason to rebind.
        return false;
    }
}
