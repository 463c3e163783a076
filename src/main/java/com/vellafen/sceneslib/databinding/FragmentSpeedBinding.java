/*
 * Declares the single view of the speed result page, its recycler, for data binding. A subclass
 * supplies the view it maps, and inflate builds the binding from the layout with the default
 * component.
 */
package com.vellafen.sceneslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vellafen.sceneslib.R;

/**
 * Binding for R.layout.fragment_speed: the scene result list.
 */
public abstract class FragmentSpeedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView speedRecycler;

  protected FragmentSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView speedRecycler) {
    // Only the component, the root and the count of observed fields go to the base class; the
    // recycler is kept as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.speedRecycler = speedRecycler;
  }

  @NonNull
  public static FragmentSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_speed, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
