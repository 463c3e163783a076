/*
 * Gives typed access to the two views of layout change_bg_edit_part1: a tab strip and a thumbnail
 * list. It is used on its own or as the editImagePart1 part of ChangeBgEditBinding. The static
 * inflate and bind methods pass this layout's id to ViewDataBinding, which builds the concrete
 * ChangeBgEditPart1BindingImpl.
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
 * Binding of layout change_bg_edit_part1.
 */
public abstract class ChangeBgEditPart1Binding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView thumbnailRecycleView;

    protected ChangeBgEditPart1Binding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.tabs.TabLayout tabLayout,
            androidx.recyclerview.widget.RecyclerView thumbnailRecycleView) {
        // The constructor only stores views already found by the subclass; it adds no listeners or
        // contained bindings.
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.thumbnailRecycleView = thumbnailRecycleView;
    }

    @NonNull
    public static ChangeBgEditPart1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params, and the caller adds the view.
        return ViewDataBinding.<ChangeBgEditPart1Binding>inflateInternal(inflater, com.mc.cpyr.molule_change_background.R.layout.change_bg_edit_part1, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChangeBgEditPart1Binding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout params from the layout file are not applied.
        return ViewDataBinding.<ChangeBgEditPart1Binding>inflateInternal(inflater, com.mc.cpyr.molule_change_background.R.layout.change_bg_edit_part1, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ChangeBgEditPart1Binding bind(@NonNull View view) {
        // The view must carry the tag "layout/change_bg_edit_part1_0", or the mapper throws.
        return (ChangeBgEditPart1Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.mc.cpyr.molule_change_background.R.layout.change_bg_edit_part1);
    }
}
