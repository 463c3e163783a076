/*
 * Holds the views of the cash progress layout: two icon-and-text pairs, an end icon, two progress
 * bars and a hint text. It also carries the CashProgressLayout the binding is given.
 * getProgressLayout returns whatever a subclass's setter last stored, and null until then.
 */
package com.mc.cpyr.lib_common.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

/**
 * Binding of the cash progress bar's own layout; its variable is the bar.
 */
public abstract class CashBaseBinding extends ViewDataBinding {

    public final AppCompatImageView startIcon;
    public final AppCompatTextView startText;
    public final AppCompatImageView centerIcon;
    public final AppCompatTextView centerText;
    public final AppCompatImageView endIcon;
    public final ProgressBar startProgress;
    public final ProgressBar endProgress;
    public final TextView hintText;

    /**
     * Only subclasses can set this, through their setProgressLayout; this class reads it but never
     * writes it.
     */
    protected CashProgressLayout progressLayout;

    /**
     * Each view argument is stored unchanged in the field of the same name; localFieldCount passes
     * to the base binding.
     */
    protected CashBaseBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView startIcon,
                              AppCompatTextView startText, AppCompatImageView centerIcon, AppCompatTextView centerText,
                              AppCompatImageView endIcon, ProgressBar startProgress, ProgressBar endProgress, TextView hintText) {
        super(bindingComponent, root, localFieldCount);
        this.startIcon = startIcon;
        this.startText = startText;
        this.centerIcon = centerIcon;
        this.centerText = centerText;
        this.endIcon = endIcon;
        this.startProgress = startProgress;
        this.endProgress = endProgress;
        this.hintText = hintText;
    }

    public CashProgressLayout getProgressLayout() {
        return progressLayout;
    }

    public abstract void setProgressLayout(CashProgressLayout progressLayout);
}
