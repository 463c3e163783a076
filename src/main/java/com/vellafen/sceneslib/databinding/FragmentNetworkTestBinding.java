/*
 * Declares the views of the network speed test page for data binding: the included header as its
 * own binding, the Lottie animation and two text views. A subclass fills these fields from the
 * views it maps, and inflate builds the whole binding from the layout.
 */
package com.vellafen.sceneslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.vellafen.sceneslib.R;

/**
 * Binding for R.layout.fragment_network_test: the speed test page.
 */
public abstract class FragmentNetworkTestBinding extends ViewDataBinding {
  @NonNull
  public final SceneHeaderBinding headerLayout;

  @NonNull
  public final LottieAnimationView networkSpeedLottie;

  @NonNull
  public final TextView networkNameTv;

  @NonNull
  public final TextView networkSpeedTv;

  /**
   * Only the component, the root and the count of observed fields go to the base class; the four
   * views are kept exactly as given.
   */
  protected FragmentNetworkTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SceneHeaderBinding headerLayout, LottieAnimationView networkSpeedLottie,
      TextView networkNameTv, TextView networkSpeedTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.networkSpeedLottie = networkSpeedLottie;
    this.networkNameTv = networkNameTv;
    this.networkSpeedTv = networkSpeedTv;
  }

  @NonNull
  public static FragmentNetworkTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default binding component; attachToRoot has the usual LayoutInflater
    // meaning.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_network_test, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
