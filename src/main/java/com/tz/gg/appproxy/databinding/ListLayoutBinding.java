/*
 * Abstract data-binding class for the list_layout resource. It exposes the check box, the OK and
 * cancel buttons and the recycler view as fields, and holds the ListViewModel that a concrete
 * subclass binds. Callers get an instance through inflate, which has the data-binding runtime
 * construct the generated subclass for that layout.
 */
package com.tz.gg.appproxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.appproxy.R;
import com.tz.gg.appproxy.viewmodel.ListViewModel;

public abstract class ListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final Button okButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button cancelButton;

  /**
   * Written by the subclass's setViewModel and null until a model is bound.
   */
  protected ListViewModel mViewModel;

  protected ListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, RecyclerView recyclerView, Button okButton, Flow btnLayout,
      ConstraintLayout layout, TextView titleView, Button cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.recyclerView = recyclerView;
    this.okButton = okButton;
    this.cancelButton = cancelButton;
  }

  public abstract void setViewModel(@Nullable ListViewModel viewModel);

  @NonNull
  public static ListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the globally configured default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for its id, attaching
    // it to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_layout, root, attachToRoot, component);
  }
}
