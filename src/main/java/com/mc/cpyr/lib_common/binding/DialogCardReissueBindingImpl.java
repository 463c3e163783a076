/*
 * Finds the views of the card-reissue dialog by id and hands them to the base binding. It tracks
 * one dirty flag for the binding framework and accepts no variables or field changes.
 */
package com.mc.cpyr.lib_common.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mc.cpyr.lib_common.R;

/**
 * Binds the layout dialog_card_reissue. It holds no variables, so executeBindings only clears the dirty flag.
 */
public class DialogCardReissueBindingImpl extends DialogCardReissueBinding {

    /**
     * The root takes slot 0 and the six ids take slots 1 to 6, which is why mapBindings is asked
     * for 7 slots.
     */
    private static final SparseIntArray ID_INDEX = new SparseIntArray();

    static {
        ID_INDEX.put(R.id.reissueRoot, 1);
        ID_INDEX.put(R.id.reissueAwardTv, 2);
        ID_INDEX.put(R.id.reissueBtnTv, 3);
        ID_INDEX.put(R.id.reissueBtnIv, 4);
        ID_INDEX.put(R.id.reissueTips, 5);
        ID_INDEX.put(R.id.reissueClose, 6);
    }

    /**
     * -1 marks bindings as pending until the constructor's invalidateAll sets the flag to 1.
     */
    private long dirtyFlags = -1L;

    public DialogCardReissueBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, ID_INDEX));
    }

    private DialogCardReissueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow slot order. Slot 6 is cast to View, so it accepts any view; a mismatched
        // type in any other slot throws ClassCastException here.
        super(bindingComponent, root, 0,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
                (android.widget.TextView) bindings[2],
                (androidx.appcompat.widget.AppCompatTextView) bindings[3],
                (androidx.appcompat.widget.AppCompatImageView) bindings[4],
                (android.widget.TextView) bindings[5],
                (android.view.View) bindings[6]);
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
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that executeBindings and invalidateAll use to write it,
     * so a check from another thread sees their latest value.
     */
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
