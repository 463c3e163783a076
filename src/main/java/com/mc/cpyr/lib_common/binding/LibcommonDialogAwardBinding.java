/*
 * Holds the award dialog's eight views as public final fields and inflates that layout through the
 * data binding library. The subclass looks up the views and passes them to the constructor. Two of
 * the views are the project's own widget classes rather than framework views.
 */
package com.mc.cpyr.lib_common.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.R;

/**
 * Binding of the layout libcommon_dialog_award: its views by id.
 */
public abstract class LibcommonDialogAwardBinding extends ViewDataBinding {

    /**
     * This view sits in its own slot, 1, apart from the root at slot 0.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout awardDialogRoot;
    public final androidx.appcompat.widget.AppCompatImageView awardBtnIv;
    public final android.widget.TextView awardBtnTv;
    /**
     * Typed as the project's CountDownCloseView, so its own methods can be called without a cast.
     */
    public final com.mc.cpyr.lib_common.widgets.CountDownCloseView closeBtn;
    /**
     * A FrameLayout, so callers can add child views to it at run time.
     */
    public final android.widget.FrameLayout awardAd;
    public final android.widget.TextView awardMyselfMoney;
    public final android.widget.TextView awardTitle;
    public final android.widget.TextView awardSubTitle;

    /**
     * Takes all eight views in the subclass's slot order and passes localFieldCount to the base
     * class.
     */
    protected LibcommonDialogAwardBinding(Object bindingComponent, View root, int localFieldCount, androidx.constraintlayout.widget.ConstraintLayout awardDialogRoot, androidx.appcompat.widget.AppCompatImageView awardBtnIv, android.widget.TextView awardBtnTv, com.mc.cpyr.lib_common.widgets.CountDownCloseView closeBtn, android.widget.FrameLayout awardAd, android.widget.TextView awardMyselfMoney, android.widget.TextView awardTitle, android.widget.TextView awardSubTitle) {
        super(bindingComponent, root, localFieldCount);
        this.awardDialogRoot = awardDialogRoot;
        this.awardBtnIv = awardBtnIv;
        this.awardBtnTv = awardBtnTv;
        this.closeBtn = closeBtn;
        this.awardAd = awardAd;
        this.awardMyselfMoney = awardMyselfMoney;
        this.awardTitle = awardTitle;
        this.awardSubTitle = awardSubTitle;
    }

    /**
     * Inflates with the default component and attaches the root to parent only when asked. The
     * cast assumes this layout's binding is of this type.
     */
    public static LibcommonDialogAwardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (LibcommonDialogAwardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.libcommon_dialog_award, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }
}
