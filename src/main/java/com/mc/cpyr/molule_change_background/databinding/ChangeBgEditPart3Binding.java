/*
 * Gives typed access to the change_bg_edit_part3 layout's FrameLayout changeBgEditAd and its two
 * buttons. The inflate methods build the tree and bind(view) wraps an existing one. In both cases
 * the library's ViewDataBinding creates ChangeBgEditPart3BindingImpl, which finds the views and
 * passes them to this constructor once.
 */
package com.mc.cpyr.molule_change_background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout change_bg_edit_part3.
 */
public abstract class ChangeBgEditPart3Binding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout changeBgEditAd;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnGoOnEdit;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnSharePicture;

    /**
     * _localFieldCount counts the observable fields the base class watches;
     * ChangeBgEditPart3BindingImpl passes 0.
     */
    protected ChangeBgEditPart3Binding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.FrameLayout changeBgEditAd,
            androidx.appcompat.widget.AppCompatButton btnGoOnEdit,
            androidx.appcompat.widget.AppCompatButton btnSharePicture) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changeBgEditAd = changeBgEditAd;
        this.btnGoOnEdit = btnGoOnEdit;
        this.btnSharePicture = btnSharePicture;
    }

    @NonNull
    public static ChangeBgEditPart3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree joins root; otherwise a non-null root only shapes the
        // top view's layout parameters.
        return ViewDataBinding.<ChangeBgEditPart3Binding>inflateInternal(inflater, com.mc.cpyr.molule_change_background.R.layout.change_bg_edit_part3, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChangeBgEditPart3Binding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the top view's layout_width and layout_height unresolved until the
        // caller attaches the view.
        return ViewDataBinding.<ChangeBgEditPart3Binding>inflateInternal(inflater, com.mc.cpyr.molule_change_background.R.layout.change_bg_edit_part3, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view has to be the top view of an inflated change_bg_edit_part3 tree, since the result is
     * cast to this type.
     */
    public static ChangeBgEditPart3Binding bind(@NonNull View view) {
        return (ChangeBgEditPart3Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.mc.cpyr.molule_change_background.R.layout.change_bg_edit_part3);
    }
}
