/*
 * Binds magic_dialog_tips with the same four views in the same slot order as
 * ChangeBgDialogTipsBinding: title, subtitle, and cancel and confirm buttons inside a LinearLayout
 * root. The static inflate overloads and bind go through ViewDataBinding with the default
 * component. The public constructor collects the views into an array by the ids in sViewsWithIds;
 * the private constructor casts slots 1 to 4 into the public fields and slot 0 into the root
 * field. No variables are bound, so the only state is mDirtyFlags, which marks a pending rebind.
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
 * Binding of layout magic_dialog_tips.
 */
public class MagicDialogTipsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tipsTitle;

    @NonNull
    public final android.widget.TextView tipsSubTitle;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnCancel;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnConfirm;



    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mc.cpyr.lib_camera.R.id.tips_title, 1);
        sViewsWithIds.put(com.mc.cpyr.lib_camera.R.id.tips_sub_title, 2);
        sViewsWithIds.put(com.mc.cpyr.lib_camera.R.id.btn_cancel, 3);
        sViewsWithIds.put(com.mc.cpyr.lib_camera.R.id.btn_confirm, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MagicDialogTipsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 5 means slots 0 to 4; it must grow with any new view given a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MagicDialogTipsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tipsTitle = (android.widget.TextView) bindings[1];
        this.tipsSubTitle = (android.widget.TextView) bindings[2];
        this.btnCancel = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.btnConfirm = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings, and until that runs hasPendingBindings returns
        // true.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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

    public static MagicDialogTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<MagicDialogTipsBinding>inflateInternal(inflater, com.mc.cpyr.lib_camera.R.layout.magic_dialog_tips, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MagicDialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the inflated root is not attached and gets no layout parameters from a
        // parent.
        return ViewDataBinding.<MagicDialogTipsBinding>inflateInternal(inflater, com.mc.cpyr.lib_camera.R.layout.magic_dialog_tips, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static MagicDialogTipsBinding bind(@NonNull View view) {
        // Casts the binding that ViewDataBinding.bind builds for this layout from a view that is
        // already inflated.
        return (MagicDialogTipsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.mc.cpyr.lib_camera.R.layout.magic_dialog_tips);
    }
}
