/*
 * Declares the binding for the welcome dialog: five views reached through fields and a
 * WelcomeViewModel variable. The generated implementation supplies that variable's setter and the
 * LiveData observation behind the two texts, and getViewModel() returns what the setter last
 * stored. inflate() delegates to ViewDataBinding.inflateInternal with the default component, which
 * creates the implementation matched to welcome_dialog.
 */
package com.vellafen.openlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vellafen.openlib.ui.welcome.WelcomeViewModel;

import cn.clqandroidzh.itnctsratio.hm.R;

/**
 * Binding for R.layout.welcome_dialog: the welcome line and the agreement text from the view
 * model, the permission list and the two buttons.
 */
public abstract class WelcomeDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button agreeButton;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * Null until setViewModel() runs; with no view model the implementation leaves both texts empty
   * and registers no LiveData.
   */
  protected WelcomeViewModel mViewModel;

  protected WelcomeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button agreeButton, Button closeButton, RecyclerView list, TextView text1, TextView text2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeButton = agreeButton;
    this.closeButton = closeButton;
    this.list = list;
    this.text1 = text1;
    this.text2 = text2;
  }

  public abstract void setViewModel(@Nullable WelcomeViewModel viewModel);

  @Nullable
  public WelcomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WelcomeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.welcome_dialog, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
