/*
 * The concrete binding for the module's camera layout. It finds twelve id-bearing views and hands
 * them to the CameraBinding constructor: a seek bar, six image buttons, an image, the
 * CameraMeasureFrameLayout, two RelativeLayout bars and a title. The module's mapper builds it
 * only after the root tag reads layout/camera_0. It binds no variables or observables, so its
 * dirty-flag cycle only tracks whether a bind pass is still pending.
 */
package com.mc.cpyr.module_photo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CameraBindingImpl extends CameraBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers 1 to 12 must line up with the casts in the private constructor. For example,
     * slot 1 is cast to SeekBar and slot 12 to TextView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mc.cpyr.module_photo.R.id.beauty_seek, 1);
        sViewsWithIds.put(com.mc.cpyr.module_photo.R.id.btn_back, 2);
        sViewsWithIds.put(com.mc.cpyr.module_photo.R.id.splash_light, 3);
        sViewsWithIds.put(com.mc.cpyr.module_photo.R.id.grid_button, 4);
        sViewsWithIds.put(com.mc.cpyr.module_photo.R.id.camera_capture_button, 5);
        sViewsWithIds.put(com.mc.cpyr.module_photo.R.id.preview_image, 6);
        sViewsWithIds.put(com.mc.cpyr.module_photo.R.id.gallery_button, 7);
        sViewsWithIds.put(com.mc.cpyr.module_photo.R.id.measure_frame, 8);
        sViewsWithIds.put(com.mc.cpyr.module_photo.R.id.top_bar, 9);
        sViewsWithIds.put(com.mc.cpyr.module_photo.R.id.bottom_bar, 10);
        sViewsWithIds.put(com.mc.cpyr.module_photo.R.id.camera_switch_button, 11);
        sViewsWithIds.put(com.mc.cpyr.module_photo.R.id.title, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0 plus the twelve mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor's parameters follow slot order. Swapping two lines could cast a
        // view to the wrong type and throw ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.SeekBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (com.mc.cpyr.module_photo.widget.CameraMeasureFrameLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // The root is kept as a RelativeLayout, so the camera layout's root must be one.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the root's layout tag now that the mapper has read it. setRootTag then attaches
        // this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Nonzero means a pass is due, and executeBindings sets the flag back to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the pending flag is the only work a pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
