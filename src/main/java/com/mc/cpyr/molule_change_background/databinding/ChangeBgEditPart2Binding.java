/*
 * Gives typed access to the three buttons of the change_bg_edit_part2 layout, and creates that
 * access either by inflating the layout or by wrapping a tree that is already inflated. Both paths
 * end in the library's ViewDataBinding, which picks ChangeBgEditPart2BindingImpl to find the views
 * and hands them to this constructor. The button fields are fixed there once and never reassigned.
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
 * Binding of layout change_bg_edit_part2.
 */
public abstract class ChangeBgEditPart2Binding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnCancel;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnInputPicture;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnSavePicture;

    /**
     * _localFieldCount is how many observable fields the base class tracks;
     * ChangeBgEditPart2BindingImpl passes 0, as it observes none.
     */
    protected ChangeBgEditPart2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatButton btnCancel,
            androidx.appcompat.widget.AppCompatButton btnInputPicture,
            androidx.appcompat.widget.AppCompatButton btnSavePicture) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnInputPicture = btnInputPicture;
        this.btnSavePicture = btnSavePicture;
    }

    @NonNull
    public static ChangeBgEditPart2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new tree is added to root; with false a non-null root only
        // supplies layout parameters for the layout's top view.
        return ViewDataBinding.<ChangeBgEditPart2Binding>inflateInternal(inflater, com.mc.cpyr.molule_change_background.R.layout.change_bg_edit_part2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChangeBgEditPart2Binding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the top view's layout_width and layout_height have nothing to be
        // resolved against until the caller adds the view somewhere.
        return ViewDataBinding.<ChangeBgEditPart2Binding>inflateInternal(inflater, com.mc.cpyr.molule_change_background.R.layout.change_bg_edit_part2, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the top view of an inflated change_bg_edit_part2 tree; the returned binding is
     * cast to this type.
     */
    public static ChangeBgEditPart2Binding bind(@NonNull View view) {
        return (ChangeBgEditPart2Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.mc.cpyr.molule_change_background.R.layout.change_bg_edit_part2);
    }
}
