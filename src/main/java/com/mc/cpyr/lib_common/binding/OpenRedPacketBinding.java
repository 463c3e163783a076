/*
 * Holds the open red packet fragment's four views as public final fields and inflates that layout
 * through the data binding library. A subclass locates the views, including one project widget for
 * the close button.
 */
package com.mc.cpyr.lib_common.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.R;

/**
 * Binding of the layout libcommon_fragment_open_red_packet: its views by id.
 */
public abstract class OpenRedPacketBinding extends ViewDataBinding {

    public final android.widget.TextView openRedPacketTv;
    /**
     * Typed as AppCompatButton, so button styling and click handling apply directly.
     */
    public final androidx.appcompat.widget.AppCompatButton openRedPacketBtn;
    public final android.widget.TextView openRedPacketAwardMoneyTv;
    /**
     * The project's CountDownCloseView, reachable with its own methods without a cast.
     */
    public final com.mc.cpyr.lib_common.widgets.CountDownCloseView closeBtn;

    /**
     * Receives the four views in slot order and passes localFieldCount to the base class.
     */
    protected OpenRedPacketBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView openRedPacketTv, androidx.appcompat.widget.AppCompatButton openRedPacketBtn, android.widget.TextView openRedPacketAwardMoneyTv, com.mc.cpyr.lib_common.widgets.CountDownCloseView closeBtn) {
        super(bindingComponent, root, localFieldCount);
        this.openRedPacketTv = openRedPacketTv;
        this.openRedPacketBtn = openRedPacketBtn;
        this.openRedPacketAwardMoneyTv = openRedPacketAwardMoneyTv;
        this.closeBtn = closeBtn;
    }

    /**
     * Uses the default binding component, and the root joins parent only if attachToParent is
     * true. The cast assumes the layout's binding is of this type.
     */
    public static OpenRedPacketBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (OpenRedPacketBinding) ViewDataBinding.inflateInternal(inflater, R.layout.libcommon_fragment_open_red_packet, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }
}
