/*
 * Binds change_bg_handle_image_ani_dialog, a LinearLayout root around one ProgressBar exposed as
 * handleProgress; ImageHandleDialog inflates it for its uncancellable progress dialog. The public
 * constructor maps the root to array slot 0 and the bar, by its id in sViewsWithIds, to slot 1.
 * The private constructor then casts both slots into fields. With no variables, mDirtyFlags alone
 * tracks whether a rebind is pending: invalidateAll sets it and executeBindings clears it.
 */
package com.mc.cpyr.lib_camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout change_bg_handle_image_ani_dialog.
 */
public class ChangeBgHandleImageAniDialogBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ProgressBar handleProgress;



    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mc.cpyr.lib_camera.R.id.handle_progress, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ChangeBgHandleImageAniDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 2 covers the root plus the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ChangeBgHandleImageAniDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.handleProgress = (android.widget.ProgressBar) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is written under the binding's own lock, so a caller on another thread and
            // the rebind see the same value. 0x1 is the only bit this binding uses.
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
        // No layout variables exist, so nothing is stored and every id is reported as set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ChangeBgHandleImageAniDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ChangeBgHandleImageAniDialogBinding>inflateInternal(inflater, com.mc.cpyr.lib_camera.R.layout.change_bg_handle_image_ani_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChangeBgHandleImageAniDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ChangeBgHandleImageAniDialogBinding>inflateInternal(inflater, com.mc.cpyr.lib_camera.R.layout.change_bg_handle_image_ani_dialog, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ChangeBgHandleImageAniDialogBinding bind(@NonNull View view) {
        return (ChangeBgHandleImageAniDialogBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.mc.cpyr.lib_camera.R.layout.change_bg_handle_image_ani_dialog);
    }
}
