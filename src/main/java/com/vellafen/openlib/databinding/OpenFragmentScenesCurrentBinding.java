/*
 * Inflates the open_fragment_scenes_current layout and holds its FrameLayout root plus four child
 * views looked up by id: an animation view, a close image and two texts. inflate() builds the
 * layout without attaching it, optionally adds it to the parent, then hands the root to the
 * private constructor. The constructor does every lookup once, so callers read fields instead of
 * searching the view tree.
 */
package com.vellafen.openlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import cn.clqandroidzh.itnctsratio.hm.R;

public final class OpenFragmentScenesCurrentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView currentCloseIv;

  @NonNull
  public final TextView currentDescTv;

  @NonNull
  public final TextView currentTitleTv;

  private OpenFragmentScenesCurrentBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    this.animationView = rootView.findViewById(R.id.animation_view);
    this.currentCloseIv = rootView.findViewById(R.id.current_close_iv);
    this.currentDescTv = rootView.findViewById(R.id.current_desc_tv);
    this.currentTitleTv = rootView.findViewById(R.id.current_title_tv);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenFragmentScenesCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which the
    // constructor needs for its FrameLayout cast and id lookups.
    View root = inflater.inflate(R.layout.open_fragment_scenes_current, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new OpenFragmentScenesCurrentBinding((FrameLayout) root);
  }
}
