/*
 * Holds the views of the card-reissue dialog layout as final fields and inflates that layout with
 * the default binding component. The fields are set once by the constructor, which the
 * implementing subclass calls with the views mapped from the layout.
 */
package com.mc.cpyr.lib_common.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.R;

/**
 * Binding of the layout dialog_card_reissue: its views by id.
 */
public abstract class DialogCardReissueBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout reissueRoot;
    public final android.widget.TextView reissueAwardTv;
    public final androidx.appcompat.widget.AppCompatTextView reissueBtnTv;
    public final androidx.appcompat.widget.AppCompatImageView reissueBtnIv;
    public final android.widget.TextView reissueTips;
    public final android.view.View reissueClose;

    /**
     * Stores each view argument in the field of the same name. reissueClose is typed as a plain
     * View, so any view type in the layout fits it.
     */
    protected DialogCardReissueBinding(Object bindingComponent, View root, int localFieldCount, androidx.constraintlayout.widget.ConstraintLayout reissueRoot, android.widget.TextView reissueAwardTv, androidx.appcompat.widget.AppCompatTextView reissueBtnTv, androidx.appcompat.widget.AppCompatImageView reissueBtnIv, android.widget.TextView reissueTips, android.view.View reissueClose) {
        super(bindingComponent, root, localFieldCount);
        this.reissueRoot = reissueRoot;
        this.reissueAwardTv = reissueAwardTv;
        this.reissueBtnTv = reissueBtnTv;
        this.reissueBtnIv = reissueBtnIv;
        this.reissueTips = reissueTips;
        this.reissueClose = reissueClose;
    }

    public static DialogCardReissueBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The cast holds because inflateInternal returns the binding built for this layout. With
        // attachToParent true, the inflated root is added to parent.
        return (DialogCardReissueBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_card_reissue, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }
}
