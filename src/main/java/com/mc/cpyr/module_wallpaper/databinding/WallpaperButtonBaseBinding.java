/*
 * Abstract holder for a layout whose single exposed view is an action button; the concrete
 * subclass finds the button and passes it in, and the constructor stores it after the superclass
 * records the root and the observed-field count.
 */
package com.mc.cpyr.module_wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class WallpaperButtonBaseBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton actionButton;

    protected WallpaperButtonBaseBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatButton actionButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
    }
}
