/*
 * Holds the red packet lottery dialog's three views as public final fields and inflates its layout
 * through the data binding library, with the views supplied by a subclass.
 */
package com.mc.cpyr.lib_common.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.R;

/**
 * Binding of the layout lottery_dialog_red_packet: its views by id.
 */
public abstract class LotteryRedPacketBinding extends ViewDataBinding {

    /**
     * Exposed only as a View, whatever class the layout uses.
     */
    public final android.view.View lotteryRedPacketCloseIv;
    public final android.widget.ImageView lotteryRedPacketOpenBtn;
    public final android.widget.TextView lotteryRedPacketTv;

    /**
     * Stores the three views in the subclass's slot order.
     */
    protected LotteryRedPacketBinding(Object bindingComponent, View root, int localFieldCount, android.view.View lotteryRedPacketCloseIv, android.widget.ImageView lotteryRedPacketOpenBtn, android.widget.TextView lotteryRedPacketTv) {
        super(bindingComponent, root, localFieldCount);
        this.lotteryRedPacketCloseIv = lotteryRedPacketCloseIv;
        this.lotteryRedPacketOpenBtn = lotteryRedPacketOpenBtn;
        this.lotteryRedPacketTv = lotteryRedPacketTv;
    }

    /**
     * Inflates with the default binding component, attaching to parent only when asked. The cast
     * assumes the layout's binding is of this type.
     */
    public static LotteryRedPacketBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (LotteryRedPacketBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lottery_dialog_red_packet, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }
}
