/*
 * Holds the rule dialog's title, content and close views as public final fields and inflates that
 * layout through the data binding library.
 */
package com.mc.cpyr.lib_common.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.R;

/**
 * Binding of the layout libcommon_dialog_rule: its views by id.
 */
public abstract class RuleDialogBinding extends ViewDataBinding {

    public final android.widget.TextView ruleTitle;
    public final android.widget.TextView ruleContent;
    /**
     * Exposed only as a plain View.
     */
    public final android.view.View closeBtn;

    /**
     * Takes the three views in the subclass's slot order and passes localFieldCount on.
     */
    protected RuleDialogBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView ruleTitle, android.widget.TextView ruleContent, android.view.View closeBtn) {
        super(bindingComponent, root, localFieldCount);
        this.ruleTitle = ruleTitle;
        this.ruleContent = ruleContent;
        this.closeBtn = closeBtn;
    }

    /**
     * Inflates with the default component, attaching to parent when asked. The cast assumes the
     * layout's binding is of this type.
     */
    public static RuleDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (RuleDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.libcommon_dialog_rule, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }
}
