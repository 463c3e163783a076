/*
 * Base of the binding for the fragment_card layout, exposing its RecyclerView. The concrete
 * binding passes the found view to the constructor. inflate builds the binding from the layout
 * resource with the default binding component.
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
 * Binding for R.layout.fragment_card: the scene result list.
 */
public abstract class FragmentCardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cardRecycler;

  /**
   * The component, the root view and the count of observed fields go to ViewDataBinding unchanged.
   * The list view is kept final, so it is set once.
   */
  protected FragmentCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cardRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRecycler = cardRecycler;
  }

  @NonNull
  public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the inflated view is not added to root; root only supplies the
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_card, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
