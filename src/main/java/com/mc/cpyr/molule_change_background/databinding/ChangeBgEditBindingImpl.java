/*
 * Builds the ChangeBgEditBinding from an inflated view tree. mapBindings fills an eleven-slot
 * array in one walk: slot 0 is the root, slots 1 to 7 are the views found by id, and slots 8 to 10
 * are the bindings of the three part layouts included in the containers at slots 4 to 6. The
 * layout declares no variables of its own. invalidateAll, hasPendingBindings and executeBindings
 * therefore act on one dirty flag and pass the work on to the three part bindings in order.
 */
package com.mc.cpyr.molule_change_background.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ChangeBgEditBindingImpl extends ChangeBgEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: the root, seven views with ids and three included bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Each include pairs a container slot with a binding slot: 4 with 8, 5 with 9 and 6 with
        // 10.
        sIncludes.setIncludes(4, new String[] {"change_bg_edit_part1"}, new int[] {8}, new int[] {com.mc.cpyr.molule_change_background.R.layout.change_bg_edit_part1});
        sIncludes.setIncludes(5, new String[] {"change_bg_edit_part2"}, new int[] {9}, new int[] {com.mc.cpyr.molule_change_background.R.layout.change_bg_edit_part2});
        sIncludes.setIncludes(6, new String[] {"change_bg_edit_part3"}, new int[] {10}, new int[] {com.mc.cpyr.molule_change_background.R.layout.change_bg_edit_part3});
        // Ids map to slots 1 to 7, and these must match the casts in the constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mc.cpyr.molule_change_background.R.id.btn_back, 1);
        sViewsWithIds.put(com.mc.cpyr.molule_change_background.R.id.title, 2);
        sViewsWithIds.put(com.mc.cpyr.molule_change_background.R.id.sticker_view, 3);
        sViewsWithIds.put(com.mc.cpyr.molule_change_background.R.id.ll_part1, 4);
        sViewsWithIds.put(com.mc.cpyr.molule_change_background.R.id.ll_part2, 5);
        sViewsWithIds.put(com.mc.cpyr.molule_change_background.R.id.ll_part3, 6);
        sViewsWithIds.put(com.mc.cpyr.molule_change_background.R.id.image_bg, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ChangeBgEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ChangeBgEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the field order of ChangeBgEditBinding; a wrong slot index
        // would fail the cast at runtime.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.mc.cpyr.molule_change_background.sticker.StickerView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.mc.cpyr.molule_change_background.databinding.ChangeBgEditPart1Binding) bindings[8]
            , (com.mc.cpyr.molule_change_background.databinding.ChangeBgEditPart2Binding) bindings[9]
            , (com.mc.cpyr.molule_change_background.databinding.ChangeBgEditPart3Binding) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag was only needed to pick this binding and is cleared once mapping is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the dirty-flag field initializer, so the flags drop from all set to 0x1 and a
        // first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // All three part bindings are invalidated with this one, so they rebind together.
        editImagePart1.invalidateAll();
        editImagePart2.invalidateAll();
        editImagePart3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any part binding with pending work makes this binding pending too, checked part 1 first.
        if (editImagePart1.hasPendingBindings()) {
            return true;
        }
        if (editImagePart2.hasPendingBindings()) {
            return true;
        }
        if (editImagePart3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as handled, and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared under the lock before the parts run, so an invalidateAll from another thread
            // during the run marks the binding dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(editImagePart1);
        executeBindingsOn(editImagePart2);
        executeBindingsOn(editImagePart3);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
