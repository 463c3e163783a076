/*
 * Keeps the tab bar and the pager as final fields that MainActivityBindingImpl fills once, passing
 * the rest on to ViewDataBinding.
 */
package com.tz.dln.hft.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding for activity_main: the pager and the bottom tab bar.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    public final TabLayout mainBottomLayout;
    public final ViewPager mainViewpager;

    /**
     * Tab bar comes before pager; subclasses must keep this order.
     */
    protected ActivityMainBinding(Object bindingComponent, View root, int localFieldCount
        , TabLayout mainBottomLayout
        , ViewPager mainViewpager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mainBottomLayout = mainBottomLayout;
        this.mainViewpager = mainViewpager;
    }
}
