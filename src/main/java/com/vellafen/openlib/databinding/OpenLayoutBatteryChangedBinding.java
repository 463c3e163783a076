/*
 * Declares the data-binding contract for the battery scene popup: fields for the four views
 * reached by id, and four bound variables whose setters are abstract and supplied by the generated
 * implementation. The getters return whatever those setters last stored in the protected fields.
 * inflate() goes through ViewDataBinding.inflateInternal with the default binding component, which
 * creates the implementation class for this layout and ties it to the inflated root.
 */
package com.vellafen.openlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.vellafen.openlib.OpenLib;

import cn.clqandroidzh.itnctsratio.hm.R;

/**
 * Binding for R.layout.open_layout_battery_changed: a scene popup with its animation, title,
 * description and content texts, an ad container and two close views.
 */
public abstract class OpenLayoutBatteryChangedBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LottieAnimationView anim1;

  @NonNull
  public final View close;

  @NonNull
  public final View ivClose;

  /**
   * Null until the first setTitle() call.
   */
  protected String mTitle;

  protected String mDesc;

  protected String mContent;

  /**
   * Stored by setOpenLib(); the implementation's view updates never read it, so it is reachable
   * only through getOpenLib().
   */
  protected OpenLib mOpenLib;

  protected OpenLayoutBatteryChangedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, LottieAnimationView anim1, View close, View ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.anim1 = anim1;
    this.close = close;
    this.ivClose = ivClose;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setDesc(@Nullable String desc);

  public abstract void setContent(@Nullable String content);

  public abstract void setOpenLib(@Nullable OpenLib openLib);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Nullable
  public String getDesc() {
    return mDesc;
  }

  @Nullable
  public String getContent() {
    return mContent;
  }

  @Nullable
  public OpenLib getOpenLib() {
    return mOpenLib;
  }

  @NonNull
  public static OpenLayoutBatteryChangedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.open_layout_battery_changed, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
