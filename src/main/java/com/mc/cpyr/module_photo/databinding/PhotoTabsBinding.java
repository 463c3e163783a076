/*
 * Abstract binding for a tabbed screen that exposes a back button, a content ConstraintLayout, a
 * TabLayout and a ViewPager2. A subclass passes these views to the protected constructor, which
 * stores them in public final fields.
 */
package com.mc.cpyr.module_photo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class PhotoTabsBinding extends ViewDataBinding {

    public final AppCompatImageButton backButton;

    public final ConstraintLayout contentLayout;

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    /**
     * The LinearLayout argument sits between contentLayout and tabLayout, so a subclass must pass
     * it in that third position.
     */
    protected PhotoTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageButton backButton, ConstraintLayout contentLayout,
            LinearLayout bottomBar, TabLayout tabLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
