/*
 * Holds typed references to the views of the cash-progress layout and inflates that layout through
 * the data binding framework. The static inflate passes the default binding component to
 * inflateInternal, which asks ViewDataBinding to inflate the cashProgress layout id and casts the
 * result. Concrete subclasses supply the views through one of the two constructors, and only the
 * longer one fills amountText.
 */
package com.mc.cpyr.lib_common.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.LayoutIdResources;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

public abstract class CashProgressBinding extends ViewDataBinding {

    public final AppCompatImageButton closeButton;

    public final AppCompatButton confirmButton;

    public final AppCompatTextView hintText;

    public final AppCompatTextView labelText;

    public final CashProgressLayout progressLayout;

    public final AppCompatTextView valueText;

    public final AppCompatTextView amountText;

    /**
     * Leaves amountText null, so any code reading amountText from a binding built this way has to
     * handle null.
     */
    protected CashProgressBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageButton closeButton, AppCompatButton confirmButton, CashProgressLayout progressLayout, AppCompatTextView labelText, AppCompatTextView valueText, AppCompatTextView hintText) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.progressLayout = progressLayout;
        this.labelText = labelText;
        this.valueText = valueText;
        this.hintText = hintText;
        this.amountText = null;
    }

    /**
     * Makes the same assignments as the shorter constructor, plus amountText.
     */
    protected CashProgressBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageButton closeButton, AppCompatButton confirmButton, CashProgressLayout progressLayout, AppCompatTextView labelText, AppCompatTextView valueText, AppCompatTextView hintText, AppCompatTextView amountText) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.progressLayout = progressLayout;
        this.labelText = labelText;
        this.valueText = valueText;
        this.hintText = hintText;
        this.amountText = amountText;
    }

    @Deprecated
    public static CashProgressBinding inflateInternal(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return (CashProgressBinding) ViewDataBinding.inflateInternal(inflater, LayoutIdResources.cashProgress, parent, attachToParent, bindingComponent);
    }

    public static CashProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Uses DataBindingUtil's default component, so binding adapters come from whatever
        // component was set globally, if any.
        return inflateInternal(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
