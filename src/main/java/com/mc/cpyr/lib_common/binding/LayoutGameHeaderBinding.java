/*
 * Holds the game header's seven views as public final fields, assigned once by the constructor. It
 * inflates the header layout through the data binding library, and a subclass supplies the found
 * views.
 */
package com.mc.cpyr.lib_common.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.R;

/**
 * Binding of the layout layout_game_header: its views by id.
 */
public abstract class LayoutGameHeaderBinding extends ViewDataBinding {

    public final android.widget.ImageView headerIv;
    public final android.widget.TextView headerBtn;
    /**
     * Typed only as View, so callers reach only View methods on it unless they cast.
     */
    public final android.view.View headerLayout;
    public final android.widget.TextView headerMoney;
    public final android.widget.TextView headerMyMoney;
    public final android.widget.TextView headerMoneyUnit;
    /**
     * Like headerLayout, exposed only as a plain View.
     */
    public final android.view.View headerWithdraw;

    /**
     * Stores each view argument in the field of the same name. The subclass must pass them in this
     * exact order, since seven views of similar types can easily be swapped.
     */
    protected LayoutGameHeaderBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView headerIv, android.widget.TextView headerBtn, android.view.View headerLayout, android.widget.TextView headerMoney, android.widget.TextView headerMyMoney, android.widget.TextView headerMoneyUnit, android.view.View headerWithdraw) {
        super(bindingComponent, root, localFieldCount);
        this.headerIv = headerIv;
        this.headerBtn = headerBtn;
        this.headerLayout = headerLayout;
        this.headerMoney = headerMoney;
        this.headerMyMoney = headerMyMoney;
        this.headerMoneyUnit = headerMoneyUnit;
        this.headerWithdraw = headerWithdraw;
    }

    /**
     * Uses the default binding component and adds the root to parent only when attachToParent is
     * true. The cast assumes the layout's binding is of this type.
     */
    public static LayoutGameHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (LayoutGameHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_game_header, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }
}
