/*
 * Abstract binding base for a loading-style layout that stores only the icon and progress bar as
 * public fields; the description text and title image passed to its constructor are discarded, so
 * subclasses cannot reach them through this type.
 */
package com.tz.dln.hft.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LoadingBinding extends ViewDataBinding {
    public final ImageView icon;
    public final ProgressBar progressBar;

    protected LoadingBinding(Object bindingComponent, View root, int localFieldCount
        , TextView descText
        , ImageView icon
        , ProgressBar progressBar
        , ImageView titleImage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.progressBar = progressBar;
    }
}
