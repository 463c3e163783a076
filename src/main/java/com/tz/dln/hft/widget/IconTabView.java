/*
 * Icon-only tab item: inflates item_tab_middle into itself through data binding and keeps the
 * binding, so setMResId can swap the image later.
 */
package com.tz.dln.hft.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import cn.clqandroidzh.itnctsratio.hm.R;
import com.tz.dln.hft.binding.TabItemMiddleBindingImpl;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The bottom tab bar's item view, inflated from item_tab_middle.
 */
public class IconTabView extends FrameLayout {
    private final TabItemMiddleBindingImpl binding;

    public IconTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the layout's views become children of this FrameLayout, and the
        // binding must exist before setMResId is called.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_tab_middle, this, true);
    }

    /**
     * Default-argument form: bit 2 leaves attrs unset, bit 4 defStyleAttr.
     */
    public IconTabView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // For example, mask 6 passes null attrs and defStyleAttr 0, while mask 2 drops only attrs
        // and keeps the given style.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public void setMResId(int resId) {
        binding.itemTabIv.setImageResource(resId);
    }
}
