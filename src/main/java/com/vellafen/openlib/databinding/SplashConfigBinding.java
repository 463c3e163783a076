/*
 * View binding for the splash_config layout, holding the root and the required loading_layout
 * child. inflate() creates the layout unattached, optionally adds it to the parent, and delegates
 * to bind(). bind() looks up the child once and fails at once if the layout lacks it.
 */
package com.vellafen.openlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.clqandroidzh.itnctsratio.hm.R;

/**
 * View binding of R.layout.splash_config.
 */
public final class SplashConfigBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View loadingLayout;

  private SplashConfigBinding(@NonNull View rootView, @NonNull View loadingLayout) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.splash_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashConfigBinding bind(@NonNull View rootView) {
    View loadingLayout = ViewBindings.findChildViewById(rootView, R.id.loading_layout);
    if (loadingLayout == null) {
      // The exception names the missing id by its resource name, so a layout edit that drops the
      // view fails here at bind time instead of at first use.
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.loading_layout)));
    }
    return new SplashConfigBinding(rootView, loadingLayout);
  }
}
