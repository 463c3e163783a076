/*
 * Tab item with icon, label and badge. It inflates item_tab_default into itself and hands the
 * layout's badge count text and dot views to BadgeTabView through getCountView and getDotView.
 * setSelected recolours the label from TabStyle's selected colour and uses fixed grey otherwise.
 */
package com.tz.dln.hft.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import cn.clqandroidzh.itnctsratio.hm.R;
import com.tz.dln.hft.binding.TabItemBinding;
import com.tz.gg.kits.newtab.entity.TabStyle;
import com.tz.gg.kits.newtab.view.BadgeTabView;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The bottom tab bar's item view, inflated from item_tab_default; its badge follows the tab's
 * badge messages.
 */
public class IconTextTabView extends BadgeTabView {
    private final TabItemBinding binding;

    public IconTextTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the inflated views are added under this BadgeTabView.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_tab_default, this, true);
    }

    /**
     * Default-argument form: bit 2 leaves attrs unset, bit 4 defStyleAttr.
     */
    public IconTextTabView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // For example, mask 4 keeps attrs but passes defStyleAttr 0.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @Override
    protected TextView getCountView() {
        return binding.itemTabBadgeTv;
    }

    @Override
    protected View getDotView() {
        return binding.itemTabBadgeView;
    }

    public void setMResId(int resId) {
        binding.itemTabIv.setImageResource(resId);
    }

    public void setMName(String name) {
        binding.itemTabTv.setText(name);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // The value is a colour resource id resolved through ContextCompat.getColor, and 0 means
        // no selected colour is configured.
        int color = TabStyle.INSTANCE.getSelectedTextColor();
        // Only a selected tab with a configured colour gets it; selected with colour 0, or not
        // selected, both fall to the grey.
        if (selected && color != 0) {
            binding.itemTabTv.setTextColor(ContextCompat.getColor(getContext(), color));
        } else {
            // Opaque grey written as ARGB, not a resource id, so it is not passed through
            // getColor.
            binding.itemTabTv.setTextColor(0xFF666666);
        }
    }
}
