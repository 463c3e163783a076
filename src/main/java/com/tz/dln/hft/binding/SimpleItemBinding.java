/*
 * Abstract binding for a list item that stores its name text, image and bottom divider as public
 * fields.
 */
package com.tz.dln.hft.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleItemBinding extends ViewDataBinding {
    public final View itemBottomDivider;
    public final ImageView itemIv;
    public final TextView itemNameTv;

    /**
     * The constructor takes the text first, then the divider, then the image, an order that
     * subclasses must follow.
     */
    protected SimpleItemBinding(Object bindingComponent, View root, int localFieldCount
        , TextView itemNameTv
        , View itemBottomDivider
        , ImageView itemIv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.itemBottomDivider = itemBottomDivider;
        this.itemIv = itemIv;
        this.itemNameTv = itemNameTv;
    }
}
