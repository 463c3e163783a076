/*
 * Wraps the scene header layout, whose root is itself the header LinearLayout and holds a toolbar.
 * bind looks up the toolbar under the given view and reuses that view as both the root and the
 * header.
 */
package com.vellafen.sceneslib.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.vellafen.sceneslib.R;

/**
 * View binding for R.layout.scene_header (included by the scene pages): the header and its toolbar.
 */
public final class SceneHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final Toolbar toolbar;

  private SceneHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout headerLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneHeaderBinding bind(@NonNull View rootView) {
    Toolbar toolbar = rootView.findViewById(R.id.toolbar);
    // A header without the toolbar id fails here, when bind is called, rather than later when the
    // toolbar is used.
    if (toolbar == null) {
      throw new NullPointerException("Missing required view with ID: toolbar");
    }
    // The view passed in must itself be a LinearLayout, or this cast throws.
    LinearLayout headerLayout = (LinearLayout) rootView;
    return new SceneHeaderBinding(headerLayout, headerLayout, toolbar);
  }
}
