/*
 * Holds the views of the reward red-packet layout as final fields and inflates that layout. The
 * fields are filled once by the constructor, which the implementing subclass calls with the views
 * it found by id; they cannot be reassigned afterwards.
 */
package com.mc.cpyr.lib_common.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.R;

/**
 * Binding of the layout libcommon_award_red_packet: its views by id.
 */
public abstract class AwardRedPacketBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout awardRoot;
    public final android.widget.TextView awardRedPacketMoney;
    public final android.widget.TextView awardRedPacketSubTitle;
    public final android.widget.TextView awardRedPacketBottomTips;
    public final androidx.appcompat.widget.AppCompatImageView awardRedPacketOpenIv;
    public final com.mc.cpyr.lib_common.widgets.CountDownCloseView awardRedPacketClose;

    /**
     * Stores each view argument in the field of the same name. localFieldCount goes to the base
     * class as the number of observed fields.
     */
    protected AwardRedPacketBinding(Object bindingComponent, View root, int localFieldCount, androidx.constraintlayout.widget.ConstraintLayout awardRoot, android.widget.TextView awardRedPacketMoney, android.widget.TextView awardRedPacketSubTitle, android.widget.TextView awardRedPacketBottomTips, androidx.appcompat.widget.AppCompatImageView awardRedPacketOpenIv, com.mc.cpyr.lib_common.widgets.CountDownCloseView awardRedPacketClose) {
        super(bindingComponent, root, localFieldCount);
        this.awardRoot = awardRoot;
        this.awardRedPacketMoney = awardRedPacketMoney;
        this.awardRedPacketSubTitle = awardRedPacketSubTitle;
        this.awardRedPacketBottomTips = awardRedPacketBottomTips;
        this.awardRedPacketOpenIv = awardRedPacketOpenIv;
        this.awardRedPacketClose = awardRedPacketClose;
    }

    public static AwardRedPacketBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // inflateInternal inflates the layout with the default binding component and returns the
        // binding built for it, which makes the cast hold. When attachToParent is true the
        // inflated root is added to parent.
        return (AwardRedPacketBinding) ViewDataBinding.inflateInternal(inflater, R.layout.libcommon_award_red_packet, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }
}
