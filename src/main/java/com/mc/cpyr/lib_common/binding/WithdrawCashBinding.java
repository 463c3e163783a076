/*
 * Holds the five views of the withdraw cash dialog as public final fields and inflates that layout
 * through the data binding library. A subclass supplies the views found in the tree.
 */
package com.mc.cpyr.lib_common.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.R;

/**
 * Binding of the layout libcommon_dialog_withdraw_cash: its views by id.
 */
public abstract class WithdrawCashBinding extends ViewDataBinding {

    public final android.widget.TextView tipText;
    public final android.widget.TextView contentText;
    /**
     * Exposed only as a View.
     */
    public final android.view.View closeButton;
    /**
     * Named progressBar but typed as the project's CashProgressLayout, so that class's methods are
     * available directly.
     */
    public final com.mc.cpyr.lib_common.widgets.CashProgressLayout progressBar;
    /**
     * Typed as AppCompatButton.
     */
    public final androidx.appcompat.widget.AppCompatButton confirmButton;

    /**
     * Assigns the five views in the subclass's slot order.
     */
    protected WithdrawCashBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView tipText, android.widget.TextView contentText, android.view.View closeButton, com.mc.cpyr.lib_common.widgets.CashProgressLayout progressBar, androidx.appcompat.widget.AppCompatButton confirmButton) {
        super(bindingComponent, root, localFieldCount);
        this.tipText = tipText;
        this.contentText = contentText;
        this.closeButton = closeButton;
        this.progressBar = progressBar;
        this.confirmButton = confirmButton;
    }

    /**
     * Uses the default binding component, and the root is added to parent only when attachToParent
     * is true. The cast assumes the layout's binding is of this type.
     */
    public static WithdrawCashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (WithdrawCashBinding) ViewDataBinding.inflateInternal(inflater, R.layout.libcommon_dialog_withdraw_cash, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }
}
