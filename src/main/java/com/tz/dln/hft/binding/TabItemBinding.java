/*
 * Abstract binding for a tab item that stores its badge text, badge view, icon and label as public
 * fields, the label being a TextScaleTextView.
 */
package com.tz.dln.hft.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tz.gg.kits.textscale.TextScaleTextView;

public abstract class TabItemBinding extends ViewDataBinding {
    public final TextView itemTabBadgeTv;
    public final View itemTabBadgeView;
    public final ImageView itemTabIv;
    public final TextScaleTextView itemTabTv;

    /**
     * Subclasses such as TabItemBindingImpl must pass views in this parameter order, since each
     * one is assigned by position.
     */
    protected TabItemBinding(Object bindingComponent, View root, int localFieldCount
        , TextView itemTabBadgeTv
        , View itemTabBadgeView
        , ImageView itemTabIv
        , TextScaleTextView itemTabTv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.itemTabBadgeTv = itemTabBadgeTv;
        this.itemTabBadgeView = itemTabBadgeView;
        this.itemTabIv = itemTabIv;
        this.itemTabTv = itemTabTv;
    }
}
