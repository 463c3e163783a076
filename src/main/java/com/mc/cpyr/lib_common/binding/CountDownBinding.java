/*
 * Holds typed references to the views of the count-down layout, including a CountDownCloseView,
 * and inflates that layout through the data binding framework. inflate supplies the default
 * binding component to inflateInternal, which inflates the countDown layout id and casts the
 * result. Subclasses hand in the views through the constructor.
 */
package com.mc.cpyr.lib_common.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.LayoutIdResources;
import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

public abstract class CountDownBinding extends ViewDataBinding {

    public final CountDownCloseView closeView;

    public final AppCompatTextView countdownText;

    public final AppCompatImageView iconImage;

    public final ConstraintLayout rootLayout;

    public final AppCompatTextView titleText;

    /**
     * Of the eight views passed in, titleText, iconImage, countdownText, closeHintText, closeView
     * and rootLayout are kept in fields.
     */
    protected CountDownBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imageView, AppCompatTextView titleText, AppCompatImageView iconImage, AppCompatTextView textView, AppCompatTextView countdownText, AppCompatTextView closeHintText, CountDownCloseView closeView, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.countdownText = countdownText;
        this.closeHintText = closeHintText;
        this.closeView = closeView;
        this.rootLayout = rootLayout;
    }

    public final AppCompatTextView closeHintText;

    @Deprecated
    public static CountDownBinding inflateInternal(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The cast throws ClassCastException if the countDown layout's binding is not a
        // CountDownBinding.
        return (CountDownBinding) ViewDataBinding.inflateInternal(inflater, LayoutIdResources.countDown, parent, attachToParent, bindingComponent);
    }

    public static CountDownBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Binding adapters come from DataBindingUtil's default component.
        return inflateInternal(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
