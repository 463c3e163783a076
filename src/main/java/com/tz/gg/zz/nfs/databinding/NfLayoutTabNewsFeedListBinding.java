/*
 * Binds the tabbed news-feed layout's four required views: a category loading view, an inset view,
 * the pager and its tab strip. inflate builds the tree and passes it to bind, which looks up every
 * id before checking any, then builds the binding or throws.
 */
package com.tz.gg.zz.nfs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import cn.clqandroidzh.itnctsratio.hm.R;

/**
 * View binding of R.layout.nf_layout_tab_news_feed_list.
 */
public final class NfLayoutTabNewsFeedListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View cateLoading;

  @NonNull
  public final View fitInset;

  @NonNull
  public final ViewPager2 pagers;

  @NonNull
  public final TabLayout tabs;

  private NfLayoutTabNewsFeedListBinding(@NonNull View rootView, @NonNull View cateLoading,
      @NonNull View fitInset, @NonNull ViewPager2 pagers, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.cateLoading = cateLoading;
    this.fitInset = fitInset;
    this.pagers = pagers;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NfLayoutTabNewsFeedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent's layout params apply, then added by hand; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.nf_layout_tab_news_feed_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NfLayoutTabNewsFeedListBinding bind(@NonNull View rootView) {
    // Each lookup searches the root's descendants, not the root, and yields null when the id is
    // absent.
    View cateLoading = ViewBindings.findChildViewById(rootView, R.id.cate_loading);
    View fitInset = ViewBindings.findChildViewById(rootView, R.id.fit_inset);
    ViewPager2 pagers = ViewBindings.findChildViewById(rootView, R.id.pagers);
    TabLayout tabs = ViewBindings.findChildViewById(rootView, R.id.tabs);
    if (cateLoading == null || fitInset == null || pagers == null || tabs == null) {
      // One message covers all four views, so it does not name which id was missing.
      throw new NullPointerException("Missing required view in nf_layout_tab_news_feed_list");
    }
    return new NfLayoutTabNewsFeedListBinding(rootView, cateLoading, fitInset, pagers, tabs);
  }
}
