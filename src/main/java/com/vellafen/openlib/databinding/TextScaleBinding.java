/*
 * Declares the binding for the text scale picker: the confirm button, three size rows and the
 * seekbar, all set once by the constructor. Unlike the other bindings here, inflate() inflates the
 * layout itself and constructs TextScaleBindingImpl directly rather than going through
 * inflateInternal.
 */
package com.vellafen.openlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.databinding.ViewDataBinding;

import cn.clqandroidzh.itnctsratio.hm.R;

/**
 * Binding for text_scale: the scale labels, the 0-2 seekbar and the confirm button.
 */
public abstract class TextScaleBinding extends ViewDataBinding {
    public final Button textScaleBtn;
    public final LinearLayout textScaleLargeLayout;
    public final LinearLayout textScaleMiddleLayout;
    public final SeekBar textScaleSeekbar;
    public final LinearLayout textScaleSmallLayout;

    protected TextScaleBinding(Object bindingComponent, View root, int localFieldCount,
                               Button textScaleBtn, LinearLayout textScaleLargeLayout,
                               LinearLayout textScaleMiddleLayout, SeekBar textScaleSeekbar,
                               LinearLayout textScaleSmallLayout) {
        super(bindingComponent, root, localFieldCount);
        this.textScaleBtn = textScaleBtn;
        this.textScaleLargeLayout = textScaleLargeLayout;
        this.textScaleMiddleLayout = textScaleMiddleLayout;
        this.textScaleSeekbar = textScaleSeekbar;
        this.textScaleSmallLayout = textScaleSmallLayout;
    }

    public static TextScaleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, LayoutInflater returns the parent rather than the inflated
        // layout, so the next step takes the parent's last child, which is the view just added.
        View view = inflater.inflate(R.layout.text_scale, root, attachToRoot);
        if (attachToRoot) {
            view = root.getChildAt(root.getChildCount() - 1);
        }
        // The implementation maps the views under the chosen view and tags that view as this
        // binding's root.
        return new TextScaleBindingImpl(androidx.databinding.DataBindingUtil.getDefaultComponent(), view);
    }
}
