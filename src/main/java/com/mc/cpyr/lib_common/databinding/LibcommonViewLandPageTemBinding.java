/*
 * Abstract data-binding class for the libcommon_view_land_page_tem layout. It holds the layout's
 * five id'd views as final fields, set once in the constructor. The static inflate asks the
 * data-binding framework, with its default component, to build the concrete binding.
 */
package com.mc.cpyr.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.R;

/**
 * Binding of the layout libcommon_view_land_page_tem: its views by id.
 */
public abstract class LibcommonViewLandPageTemBinding extends ViewDataBinding {

    public final android.widget.TextView btnActionTip;
    public final android.widget.TextView title;
    public final android.widget.ImageView logo;
    public final android.widget.FrameLayout media;
    public final android.view.View closeButton;

    /**
     * Subclasses pass in views already found in the inflated tree. localFieldCount is how many
     * observable fields the binding tracks.
     */
    protected LibcommonViewLandPageTemBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView btnActionTip, android.widget.TextView title, android.widget.ImageView logo, android.widget.FrameLayout media, android.view.View closeButton) {
        super(bindingComponent, root, localFieldCount);
        this.btnActionTip = btnActionTip;
        this.title = title;
        this.logo = logo;
        this.media = media;
        this.closeButton = closeButton;
    }

    public static LibcommonViewLandPageTemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // inflateInternal returns whatever binding the framework creates for this layout, so the
        // cast relies on that being this class or a subclass. attachToParent decides whether the
        // root is added to parent right away.
        return (LibcommonViewLandPageTemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.libcommon_view_land_page_tem, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }
}
