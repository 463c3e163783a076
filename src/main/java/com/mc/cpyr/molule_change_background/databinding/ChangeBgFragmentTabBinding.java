/*
 * Gives typed access to the RecyclerView of the change_bg_fragment_tab layout, built by inflate or
 * attached to an existing tree by bind. ViewDataBinding creates ChangeBgFragmentTabBindingImpl for
 * this layout, and that class finds the view and passes it to this constructor, where the field is
 * set once.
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
 * Binding of layout change_bg_fragment_tab.
 */
public abstract class ChangeBgFragmentTabBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycleView;

    /**
     * _localFieldCount is the number of observed fields; ChangeBgFragmentTabBindingImpl passes 0.
     */
    protected ChangeBgFragmentTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView recycleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleView = recycleView;
    }

    @NonNull
    public static ChangeBgFragmentTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new tree to root; false uses a non-null root only for layout
        // parameters.
        return ViewDataBinding.<ChangeBgFragmentTabBinding>inflateInternal(inflater, com.mc.cpyr.molule_change_background.R.layout.change_bg_fragment_tab, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChangeBgFragmentTabBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the top view's layout attributes are not resolved until it is
        // added to one.
        return ViewDataBinding.<ChangeBgFragmentTabBinding>inflateInternal(inflater, com.mc.cpyr.molule_change_background.R.layout.change_bg_fragment_tab, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view passed in must be the top of an inflated change_bg_fragment_tab tree, because the
     * result is cast to this type.
     */
    public static ChangeBgFragmentTabBinding bind(@NonNull View view) {
        return (ChangeBgFragmentTabBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.mc.cpyr.molule_change_background.R.layout.change_bg_fragment_tab);
    }
}
