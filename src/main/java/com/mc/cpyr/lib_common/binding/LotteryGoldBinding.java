/*
 * Holds the four views of the lottery gold dialog as public final fields and inflates that layout
 * through the data binding library. The subclass finds the views and passes them to the
 * constructor.
 */
package com.mc.cpyr.lib_common.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.R;

/**
 * Binding of the layout lottery_dialog_gold: its views by id.
 */
public abstract class LotteryGoldBinding extends ViewDataBinding {

    /**
     * Typed as AppCompatTextView even though the name ends in Iv, so its text methods are
     * available.
     */
    public final androidx.appcompat.widget.AppCompatTextView lotteryRedPacketSucCloseIv;
    public final android.widget.TextView lotteryRedPacketSucNumTv;
    /**
     * Exposed only as a plain View.
     */
    public final android.view.View lotteryRedPacketSucBtn;
    /**
     * Typed as the project's MySelfGoldView, so that widget's methods are reachable without a
     * cast.
     */
    public final com.mc.cpyr.lib_common.widgets.MySelfGoldView lotteryGoldView;

    /**
     * Assigns the four views in the subclass's slot order.
     */
    protected LotteryGoldBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatTextView lotteryRedPacketSucCloseIv, android.widget.TextView lotteryRedPacketSucNumTv, android.view.View lotteryRedPacketSucBtn, com.mc.cpyr.lib_common.widgets.MySelfGoldView lotteryGoldView) {
        super(bindingComponent, root, localFieldCount);
        this.lotteryRedPacketSucCloseIv = lotteryRedPacketSucCloseIv;
        this.lotteryRedPacketSucNumTv = lotteryRedPacketSucNumTv;
        this.lotteryRedPacketSucBtn = lotteryRedPacketSucBtn;
        this.lotteryGoldView = lotteryGoldView;
    }

    /**
     * Uses the default binding component and adds the root to parent when attachToParent is true.
     * The cast assumes the layout's binding is of this type.
     */
    public static LotteryGoldBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (LotteryGoldBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lottery_dialog_gold, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }
}
