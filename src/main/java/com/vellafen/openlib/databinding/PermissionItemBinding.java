/*
 * Declares the binding for one permission row: the label view and one bound variable, a
 * PermissionItem. Its setter is supplied by the generated implementation, and getItem() returns
 * the value that setter last stored. inflate() hands layout creation to
 * ViewDataBinding.inflateInternal with the default component, which builds the implementation for
 * this layout.
 */
package com.vellafen.openlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellafen.openlib.ui.welcome.PermissionItem;

import cn.clqandroidzh.itnctsratio.hm.R;

/**
 * Binding for R.layout.permission_item: one permission row of the agreement dialog.
 */
public abstract class PermissionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView permissionLabel;

  /**
   * Null until setItem() runs; with no item, the implementation shows an empty label.
   */
  protected PermissionItem mItem;

  protected PermissionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView permissionLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.permissionLabel = permissionLabel;
  }

  public abstract void setItem(@Nullable PermissionItem item);

  @Nullable
  public PermissionItem getItem() {
    return mItem;
  }

  @NonNull
  public static PermissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.permission_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
