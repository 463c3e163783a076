/*
 * Data-binding holder for the wallpaper_tab layout that exposes its views as final fields, so
 * callers reach them without looking them up by id. Callers use inflate, which passes the default
 * binding component to inflateWithComponent. That method asks ViewDataBinding.inflateInternal to
 * inflate the layout and return an instance of a concrete subclass, since this class is abstract.
 */
package com.mc.cpyr.module_wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.tabs.TabLayout;
import com.mc.cpyr.module_wallpaper.WallpaperLayoutIds;

public abstract class WallpaperTabBinding extends ViewDataBinding {
  /**
   * A nested binding for an included layout rather than a plain view, so its child views are
   * reached through it.
   */
  @NonNull
  public final WallpaperButtonBaseBinding header;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final SpinKitView loadingView;

  @NonNull
  public final TextView secondTitleView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Subclasses pass in the views they have already located, and each is stored once in a final
   * field.
   */
  protected WallpaperTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WallpaperButtonBaseBinding header, LinearLayout container, SpinKitView loadingView,
      TextView secondTitleView, TabLayout tabLayout, TextView titleView, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.container = container;
    this.loadingView = loadingView;
    this.secondTitleView = secondTitleView;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }

  /**
   * Deprecated in favour of inflate; the component argument sets the binding component used while
   * the layout binds.
   */
  @NonNull
  @Deprecated
  public static WallpaperTabBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, WallpaperLayoutIds.wallpaper_tab, root, attachToRoot, component);
  }

  @NonNull
  public static WallpaperTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
