/*
 * Gives typed access to the six views of model_show: two ImageViews back and leftArrow/rightArrow,
 * TextViews title and changeBackground, and the ViewPager2 imageViewPager. inflate builds the tree
 * and bind wraps an existing one. ViewDataBinding then creates ModelShowBindingImpl, which finds
 * the views and passes them in constructor order. Each field is assigned once there, in the same
 * order as the parameters.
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
 * Binding of layout model_show.
 */
public abstract class ModelShowBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView back;

    @NonNull
    public final android.widget.TextView title;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 imageViewPager;

    @NonNull
    public final android.widget.ImageView leftArrow;

    @NonNull
    public final android.widget.ImageView rightArrow;

    @NonNull
    public final android.widget.TextView changeBackground;

    /**
     * Parameter order must match the casts in ModelShowBindingImpl's private constructor, slot 1
     * through 6; _localFieldCount is 0 from that class.
     */
    protected ModelShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView back,
            android.widget.TextView title,
            androidx.viewpager2.widget.ViewPager2 imageViewPager,
            android.widget.ImageView leftArrow,
            android.widget.ImageView rightArrow,
            android.widget.TextView changeBackground) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.title = title;
        this.imageViewPager = imageViewPager;
        this.leftArrow = leftArrow;
        this.rightArrow = rightArrow;
        this.changeBackground = changeBackground;
    }

    @NonNull
    public static ModelShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree is added to root; with false a non-null root only
        // supplies the top view's layout parameters.
        return ViewDataBinding.<ModelShowBinding>inflateInternal(inflater, com.mc.cpyr.molule_change_background.R.layout.model_show, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModelShowBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the top view's layout width and height are not resolved until it is
        // placed in one.
        return ViewDataBinding.<ModelShowBinding>inflateInternal(inflater, com.mc.cpyr.molule_change_background.R.layout.model_show, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the top of an inflated model_show tree for the cast to this type to succeed.
     */
    public static ModelShowBinding bind(@NonNull View view) {
        return (ModelShowBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.mc.cpyr.molule_change_background.R.layout.model_show);
    }
}
