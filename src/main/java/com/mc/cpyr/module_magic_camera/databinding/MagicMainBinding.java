/*
 * Abstract holder for the main screen's views, kept as public final fields that are set once from
 * the views a subclass passes to the protected constructor.
 */
package com.mc.cpyr.module_magic_camera.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.tz.gg.pipe.view.AutoInsetView;

public abstract class MagicMainBinding extends ViewDataBinding {
  public final LottieAnimationView animationView;
  public final ImageView backImage;
  public final ImageView closeImage;
  public final TextView subtitleText;
  public final TextView tipsText;
  public final Toolbar topBar;
  public final RecyclerView wrapperRecyclerView;
  public final ConstraintLayout wrapperRootLayout;

  /**
   * Parameters arrive in a different order from the fields, so a subclass must pass each view in
   * this exact position; toolbar and titleText are received but not assigned to any field.
   */
  protected MagicMainBinding(Object bindingComponent, View root, int localFieldCount
  , LottieAnimationView animationView
  , AutoInsetView toolbar
  , ImageView backImage
  , RecyclerView wrapperRecyclerView
  , TextView tipsText
  , ConstraintLayout wrapperRootLayout
  , ImageView closeImage
  , TextView subtitleText
  , Toolbar topBar
  , TextView titleText
   ) {
    super(bindingComponent, root, localFieldCount);
    this.animationView = animationView;
    this.backImage = backImage;
    this.closeImage = closeImage;
    this.subtitleText = subtitleText;
    this.tipsText = tipsText;
    this.topBar = topBar;
    this.wrapperRecyclerView = wrapperRecyclerView;
    this.wrapperRootLayout = wrapperRootLayout;
  }
}
