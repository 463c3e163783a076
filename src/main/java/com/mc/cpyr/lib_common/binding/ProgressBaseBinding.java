package com.mc.cpyr.lib_common.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the progress row: the root layout and its progress bar.
 */
public abstract class ProgressBaseBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;

    public final ProgressBar progressBar;

    protected ProgressBaseBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout rootLayout, ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
    }

    /** The layout declares no variables, so none is set. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
