/*
 * Gives typed access to the views of layout change_bg_activity_edit: a back button, a title, a
 * sticker view, a background image, three part containers and the bindings of the three edit-part
 * layouts included in them. The static inflate and bind methods hand the work to ViewDataBinding
 * with this layout's id, and the concrete object they return is ChangeBgEditBindingImpl. The
 * constructor receives every view already found in the tree and only stores them. It also links
 * the three part bindings as contained bindings.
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
 * Binding of layout change_bg_activity_edit.
 */
public abstract class ChangeBgEditBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView btnBack;

    @NonNull
    public final android.widget.TextView title;

    @NonNull
    public final com.mc.cpyr.molule_change_background.sticker.StickerView stickerView;

    /**
     * Containers of the three editing parts; each one holds the include whose binding is stored in
     * the matching editImagePart field.
     */
    @NonNull
    public final android.widget.LinearLayout llPart1;

    @NonNull
    public final android.widget.LinearLayout llPart2;

    @NonNull
    public final android.widget.LinearLayout llPart3;

    @NonNull
    public final android.widget.ImageView imageBg;

    /**
     * Binding of change_bg_edit_part1, included inside llPart1.
     */
    @NonNull
    public final com.mc.cpyr.molule_change_background.databinding.ChangeBgEditPart1Binding editImagePart1;

    @NonNull
    public final com.mc.cpyr.molule_change_background.databinding.ChangeBgEditPart2Binding editImagePart2;

    @NonNull
    public final com.mc.cpyr.molule_change_background.databinding.ChangeBgEditPart3Binding editImagePart3;

    protected ChangeBgEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView btnBack,
            android.widget.TextView title,
            com.mc.cpyr.molule_change_background.sticker.StickerView stickerView,
            android.widget.LinearLayout llPart1,
            android.widget.LinearLayout llPart2,
            android.widget.LinearLayout llPart3,
            android.widget.ImageView imageBg,
            com.mc.cpyr.molule_change_background.databinding.ChangeBgEditPart1Binding editImagePart1,
            com.mc.cpyr.molule_change_background.databinding.ChangeBgEditPart2Binding editImagePart2,
            com.mc.cpyr.molule_change_background.databinding.ChangeBgEditPart3Binding editImagePart3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.title = title;
        this.stickerView = stickerView;
        this.llPart1 = llPart1;
        this.llPart2 = llPart2;
        this.llPart3 = llPart3;
        this.imageBg = imageBg;
        this.editImagePart1 = editImagePart1;
        // Each part binding is registered as soon as it is stored, so all three follow this
        // binding's lifecycle owner.
        setContainedBinding(this.editImagePart1);
        this.editImagePart2 = editImagePart2;
        setContainedBinding(this.editImagePart2);
        this.editImagePart3 = editImagePart3;
        setContainedBinding(this.editImagePart3);
    }

    @NonNull
    public static ChangeBgEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params; the caller must add the
        // returned view itself.
        return ViewDataBinding.<ChangeBgEditBinding>inflateInternal(inflater, com.mc.cpyr.molule_change_background.R.layout.change_bg_activity_edit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChangeBgEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout params from the layout file are not
        // applied.
        return ViewDataBinding.<ChangeBgEditBinding>inflateInternal(inflater, com.mc.cpyr.molule_change_background.R.layout.change_bg_activity_edit, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ChangeBgEditBinding bind(@NonNull View view) {
        // Wraps a view already inflated from change_bg_activity_edit. The view's tag must be
        // "layout/change_bg_activity_edit_0", or the mapper throws.
        return (ChangeBgEditBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.mc.cpyr.molule_change_background.R.layout.change_bg_activity_edit);
    }
}
