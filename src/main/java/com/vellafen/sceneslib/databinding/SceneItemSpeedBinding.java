/*
 * Declares the row of a scene result list for data binding: a title text view, a description text
 * view and the SpeedItem they show. setItem is left to the subclass, which stores the item in
 * mItem and schedules the update of both texts; getItem reads the item back.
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

import com.vellafen.sceneslib.R;
import com.vellafen.sceneslib.state.model.SpeedItem;

/**
 * Binding for R.layout.scene_item_speed: one row of a scene result list.
 */
public abstract class SceneItemSpeedBinding extends ViewDataBinding {
  @NonNull
  public final TextView sceneItemTitle;

  @NonNull
  public final TextView sceneItemDesc;

  protected SpeedItem mItem;

  /**
   * The description comes before the title in this parameter list, so subclasses must pass the two
   * views in that order.
   */
  protected SceneItemSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sceneItemDesc, TextView sceneItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sceneItemDesc = sceneItemDesc;
    this.sceneItemTitle = sceneItemTitle;
  }

  public abstract void setItem(@Nullable SpeedItem item);

  @Nullable
  public SpeedItem getItem() {
    return mItem;
  }

  @NonNull
  public static SceneItemSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.scene_item_speed, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
