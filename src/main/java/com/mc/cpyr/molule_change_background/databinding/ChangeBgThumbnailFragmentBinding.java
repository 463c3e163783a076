/*
 * Gives typed access to the TextView tvTest and the RecyclerView recycleView of
 * change_bg_thumbnail_fragment. The views come either from inflating the layout or from bind on an
 * existing tree. Either way ViewDataBinding builds ChangeBgThumbnailFragmentBindingImpl, which
 * finds both views and fixes them in this constructor.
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
 * Binding of layout change_bg_thumbnail_fragment.
 */
public abstract class ChangeBgThumbnailFragmentBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvTest;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycleView;

    /**
     * _localFieldCount tells the base class how many observable fields to track;
     * ChangeBgThumbnailFragmentBindingImpl passes 0.
     */
    protected ChangeBgThumbnailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvTest,
            androidx.recyclerview.widget.RecyclerView recycleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTest = tvTest;
        this.recycleView = recycleView;
    }

    @NonNull
    public static ChangeBgThumbnailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree is added to root; otherwise a non-null root only
        // provides layout parameters.
        return ViewDataBinding.<ChangeBgThumbnailFragmentBinding>inflateInternal(inflater, com.mc.cpyr.molule_change_background.R.layout.change_bg_thumbnail_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChangeBgThumbnailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the top view's layout size attributes wait for the caller to attach
        // it.
        return ViewDataBinding.<ChangeBgThumbnailFragmentBinding>inflateInternal(inflater, com.mc.cpyr.molule_change_background.R.layout.change_bg_thumbnail_fragment, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the top of an inflated change_bg_thumbnail_fragment tree; the result is cast to
     * this type.
     */
    public static ChangeBgThumbnailFragmentBinding bind(@NonNull View view) {
        return (ChangeBgThumbnailFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.mc.cpyr.molule_change_background.R.layout.change_bg_thumbnail_fragment);
    }
}
