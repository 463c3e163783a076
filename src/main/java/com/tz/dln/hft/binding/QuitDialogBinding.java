/*
 * Abstract binding for the quit dialog layout that keeps the container and two of its text views
 * as public fields; the two wrapper views and the tertiary text handed to the constructor are not
 * stored. inflate supplies the default DataBindingComponent to inflateInternal, which inflates
 * fragment_quit_dialog through ViewDataBinding and casts the result to this type.
 */
package com.tz.dln.hft.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import cn.clqandroidzh.itnctsratio.hm.R;

public abstract class QuitDialogBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;

    /**
     * Subclasses must pass arguments in this positional order; primaryWrapper, secondaryWrapper
     * and tertiaryText are dropped.
     */
    protected QuitDialogBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout container
        , AppCompatTextView primaryText
        , View primaryWrapper
        , View secondaryWrapper
        , AppCompatTextView secondaryText
        , AppCompatTextView tertiaryText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Deprecated
    public static QuitDialogBinding inflateInternal(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return (QuitDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_quit_dialog,
            root, attachToRoot, component);
    }

    public static QuitDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

}
