/*
 * Concrete binding for the card body. The constructor maps seven slots in one pass over the view
 * tree: slot 0 is the root, and slots 1 to 6 are views found by id. A two-bit dirty mask tracks
 * pending work: setVm sets 1 and invalidateAll sets 2. executeBindings clears the mask without
 * touching any view, so a rebind only clears the pending state.
 */
package com.mc.cpyr.module_scratchers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView;
import com.mc.cpyr.lib_coremodel.reward.ScratchersViewModel;
import com.mc.cpyr.module_scratchers.R;

/**
 * Binds scratch_include. The view model is held for the page; no view reads it through bindings.
 */
public class ScratchIncludeBindingImpl extends ScratchIncludeBinding {

    /** The data-binding id of the variable "vm". */
    public static final int BR_VM = 2;

    private static final SparseIntArray ID_INDEX = new SparseIntArray();

    static {
        // Each id fixes the slot the constructor casts that view from, so changing a slot here
        // means changing the matching cast.
        ID_INDEX.put(R.id.scratchSubRoot, 1);
        ID_INDEX.put(R.id.scratchMarqueeView, 2);
        ID_INDEX.put(R.id.scratchLottieAnim, 3);
        ID_INDEX.put(R.id.scratchOnBtn, 4);
        ID_INDEX.put(R.id.scratchAnimIv, 5);
        ID_INDEX.put(R.id.scratchAutoCb, 6);
    }

    /**
     * -1 sets every bit, so the binding reports pending work from creation until its first
     * executeBindings.
     */
    private long dirtyFlags = -1L;

    public ScratchIncludeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six views mapped by id, with no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, ID_INDEX));
    }

    private ScratchIncludeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, which matches onFieldChange ignoring every change.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (MarqueeView) bindings[2],
                (LottieAnimationView) bindings[3], (AppCompatImageButton) bindings[4], (AppCompatImageView) bindings[5],
                (CompoundButton) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setVm(ScratchersViewModel vm) {
        // The model is stored before the dirty bit is set and observers are told, so anything
        // reacting to the notification already sees the new value.
        this.mVm = vm;
        synchronized (this) {
            // OR keeps any bit already pending; for example, after invalidateAll (2), a setVm
            // leaves the mask at 3.
            dirtyFlags |= 1L;
        }
        // Observers of this binding are told about the vm change under its variable id.
        notifyPropertyChanged(BR_VM);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false. A value that is not a ScratchersViewModel fails the cast with
        // ClassCastException.
        if (variableId == BR_VM) {
            setVm((ScratchersViewModel) variable);
            return true;
        }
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
            // Assigns 2 instead of OR-ing it in. executeBindings reads neither bit, so only
            // whether the mask is non-zero matters.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checked under the same lock that setVm, invalidateAll and executeBindings use to
            // write the mask.
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
