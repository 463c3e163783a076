/*
 * Abstract data-binding class for text_pair_layout. It exposes the title and content text views
 * and the TextPairViewModel whose title and content TextPairLayoutBindingImpl copies into them.
 * inflate has the data-binding runtime resolve the concrete binding for that layout id.
 */
package com.tz.gg.appproxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tz.gg.appproxy.R;
import com.tz.gg.appproxy.viewmodel.pair.TextPairViewModel;

public abstract class TextPairLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView titleView;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel.
   */
  protected TextPairViewModel mViewModel;

  protected TextPairLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Flow btnLayout, TextView contentView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable TextPairViewModel viewModel);

  @Nullable
  public TextPairViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TextPairLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as calling the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextPairLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the view to root only when attachToRoot is true; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.text_pair_layout, root, attachToRoot, component);
  }
}
