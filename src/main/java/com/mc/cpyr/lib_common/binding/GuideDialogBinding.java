/*
 * Holds the guide dialog's three views as public final fields, set once through the constructor,
 * and inflates that layout with the data binding library. A subclass finds the views in the
 * inflated tree and passes them up.
 */
package com.mc.cpyr.lib_common.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.R;

/**
 * Binding of the layout libcommon_dialog_guide: its views by id.
 */
public abstract class GuideDialogBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView guideMainIv;
    public final android.widget.Button guideBtn;
    public final android.view.View closeBtn;

    /**
     * Receives views the subclass has already looked up, in the order of its slot table.
     * localFieldCount is handed unchanged to the base class as the number of observed fields.
     */
    protected GuideDialogBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatImageView guideMainIv, android.widget.Button guideBtn, android.view.View closeBtn) {
        super(bindingComponent, root, localFieldCount);
        this.guideMainIv = guideMainIv;
        this.guideBtn = guideBtn;
        this.closeBtn = closeBtn;
    }

    /**
     * Uses the default binding component. When attachToParent is true, the inflated root is added
     * to parent. The cast assumes the binding built for this layout is of this type.
     */
    public static GuideDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (GuideDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.libcommon_dialog_guide, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }
}
