/*
 * Holds typed references to the gold panel layout's views, among them a MySelfGoldView and a
 * FrameLayout container, and inflates that layout through the data binding framework. inflate
 * passes the default binding component to inflateInternal, which inflates the goldPanel layout id
 * and casts the result.
 */
package com.mc.cpyr.lib_common.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.LayoutIdResources;
import com.mc.cpyr.lib_common.widgets.MySelfGoldView;

public abstract class GoldPanelBinding extends ViewDataBinding {

    public final AppCompatButton actionButton;

    public final FrameLayout container;

    public final MySelfGoldView goldView;

    public final ConstraintLayout rootLayout;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView titleText;

    /**
     * Six of the eight views passed in are kept: actionButton, titleText, container, subtitleText,
     * goldView and rootLayout.
     */
    protected GoldPanelBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imageView, AppCompatButton actionButton, AppCompatTextView titleText, FrameLayout container, AppCompatTextView subtitleText, MySelfGoldView goldView, AppCompatTextView textView, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.container = container;
        this.subtitleText = subtitleText;
        this.goldView = goldView;
        this.rootLayout = rootLayout;
    }

    @Deprecated
    public static GoldPanelBinding inflateInternal(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Throws ClassCastException when the goldPanel layout's binding is of another class.
        return (GoldPanelBinding) ViewDataBinding.inflateInternal(inflater, LayoutIdResources.goldPanel, parent, attachToParent, bindingComponent);
    }

    public static GoldPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Binding adapters come from DataBindingUtil's default component.
        return inflateInternal(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
