/*
 * Gives typed access to the views of layout change_bg_activity_main: a tab strip, a page pager, an
 * error container and the binding of the network-error layout included in it. The static inflate
 * and bind methods hand the work to ViewDataBinding with the layout id, and that path returns the
 * concrete ChangeBgActivityMainBindingImpl. The constructor only stores the views, taken from the
 * view tree by that subclass.
 */
package com.mc.cpyr.molule_change_background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout change_bg_activity_main.
 */
public abstract class ChangeBgActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    @NonNull
    public final android.widget.LinearLayout llNetError;

    @NonNull
    public final com.mc.cpyr.lib_camera.databinding.LayoutNetworkErrorBinding layoutNetError;

    protected ChangeBgActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.tabs.TabLayout tabLayout,
            androidx.viewpager2.widget.ViewPager2 viewPager,
            android.widget.LinearLayout llNetError,
            com.mc.cpyr.lib_camera.databinding.LayoutNetworkErrorBinding layoutNetError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.llNetError = llNetError;
        this.layoutNetError = layoutNetError;
        // Makes the included binding follow this binding's lifecycle owner.
        setContainedBinding(this.layoutNetError);
    }

    @NonNull
    public static ChangeBgActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params, and the caller adds the
        // returned root view itself.
        return ViewDataBinding.<ChangeBgActivityMainBinding>inflateInternal(inflater, com.mc.cpyr.molule_change_background.R.layout.change_bg_activity_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChangeBgActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's own layout params are not applied.
        return ViewDataBinding.<ChangeBgActivityMainBinding>inflateInternal(inflater, com.mc.cpyr.molule_change_background.R.layout.change_bg_activity_main, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ChangeBgActivityMainBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout. The mapper throws if the view's tag
        // names another layout or is missing.
        return (ChangeBgActivityMainBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.mc.cpyr.molule_change_background.R.layout.change_bg_activity_main);
    }
}
