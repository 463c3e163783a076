/*
 * Header bar that inflates a data-bound layout into this ConstraintLayout and forwards each setter
 * to one child of that binding. Both constructors reach initBinding, so the binding exists before
 * any setter or getHeaderImage can be called on it.
 */
package com.mc.cpyr.lib_common.widgets.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.mc.cpyr.lib_common.LayoutIdResources;
import com.mc.cpyr.lib_common.binding.LayoutGameHeaderBinding;

public final class GameHeaderView extends ConstraintLayout implements GameHeader {

    /**
     * Set once in initBinding during construction and holds the inflated children that all setters
     * write to.
     */
    private LayoutGameHeaderBinding binding;

    private void initBinding() {
        // Inflates with attachToRoot true, so the layout's views become children of this header
        // rather than a separate tree.
        binding = (LayoutGameHeaderBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), LayoutIdResources.layout_game_header, this, true);
    }

    @Override
    public View getHeaderImage() {
        return binding.headerIv;
    }

    @Override
    public void setGo2CornucopiaBackground(int color) {
        // The value is applied as a background resource id on the header button, not as a raw
        // colour.
        org.jetbrains.anko.Sdk27PropertiesKt.setBackgroundResource(binding.headerBtn, color);
    }

    @Override
    public void setGo2CornucopiaClickListener(View.OnClickListener onClickListener) {
        binding.headerBtn.setOnClickListener(onClickListener);
    }

    public void setGo2CornucopiaText(String text) {
        binding.headerBtn.setText(text);
    }

    public void setIcon(int resId) {
        org.jetbrains.anko.Sdk27PropertiesKt.setImageResource(binding.headerIv, resId);
    }

    public void setImageBackground(int resId) {
        org.jetbrains.anko.Sdk27PropertiesKt.setBackgroundResource(binding.headerLayout, resId);
    }

    @Override
    public void setImageBackgroundColor(int color) {
        // The value is treated as a colour resource id, which is resolved and applied to the
        // header layout's background.
        org.jetbrains.anko.CustomViewPropertiesKt.setBackgroundColorResource(binding.headerLayout, color);
    }

    @Override
    public void setMoney(String money) {
        binding.headerMoney.setText(money);
    }

    @Override
    public void setTxColor(int color) {
        // Applies the same colour to all three money-related texts, so the label, the amount and
        // the unit stay matched.
        org.jetbrains.anko.Sdk27PropertiesKt.setTextColor(binding.headerMyMoney, color);
        org.jetbrains.anko.Sdk27PropertiesKt.setTextColor(binding.headerMoney, color);
        org.jetbrains.anko.Sdk27PropertiesKt.setTextColor(binding.headerMoneyUnit, color);
    }

    @Override
    public void setWithdrawClickListener(View.OnClickListener onClickListener) {
        binding.headerWithdraw.setOnClickListener(onClickListener);
    }

    public GameHeaderView(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);

        // Initialize view.
        initBinding();
    }

    public GameHeaderView(Context context) {
        this(context,null, 0);
    }

    @Override
    public ViewGroup getView() {
        // The header is itself the view group that callers add to a parent.
        return this;
    }
}
