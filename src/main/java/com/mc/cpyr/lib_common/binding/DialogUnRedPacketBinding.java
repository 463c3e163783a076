/*
 * Holds the views of the unopened red-packet dialog layout, among them a CashProgressLayout, as
 * final fields and inflates that layout. The constructor fills each field once from the views the
 * implementing subclass passes in.
 */
package com.mc.cpyr.lib_common.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.R;

/**
 * Binding of the layout dialog_un_red_packet: its views by id.
 */
public abstract class DialogUnRedPacketBinding extends ViewDataBinding {

    public final android.view.View dialogUnRedPacketClose;
    public final com.mc.cpyr.lib_common.widgets.CashProgressLayout dialogUnRedPacketProgress;
    public final android.widget.TextView dialogUnRedPacketTipTv;
    public final android.widget.TextView dialogUnRedPacketContentTv;
    public final androidx.appcompat.widget.AppCompatButton dialogUnRedPacketBtn;

    /**
     * Stores each view argument in the field of the same name; dialogUnRedPacketClose is a plain
     * View, so any view type fits it.
     */
    protected DialogUnRedPacketBinding(Object bindingComponent, View root, int localFieldCount, android.view.View dialogUnRedPacketClose, com.mc.cpyr.lib_common.widgets.CashProgressLayout dialogUnRedPacketProgress, android.widget.TextView dialogUnRedPacketTipTv, android.widget.TextView dialogUnRedPacketContentTv, androidx.appcompat.widget.AppCompatButton dialogUnRedPacketBtn) {
        super(bindingComponent, root, localFieldCount);
        this.dialogUnRedPacketClose = dialogUnRedPacketClose;
        this.dialogUnRedPacketProgress = dialogUnRedPacketProgress;
        this.dialogUnRedPacketTipTv = dialogUnRedPacketTipTv;
        this.dialogUnRedPacketContentTv = dialogUnRedPacketContentTv;
        this.dialogUnRedPacketBtn = dialogUnRedPacketBtn;
    }

    public static DialogUnRedPacketBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // inflateInternal returns the binding built for this layout, so the cast holds. A true
        // attachToParent adds the inflated root to parent.
        return (DialogUnRedPacketBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_un_red_packet, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }
}
