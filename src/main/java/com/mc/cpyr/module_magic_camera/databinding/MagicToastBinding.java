/*
 * Abstract holder for the toast layout's button, icon and message views as public final fields,
 * assigned once by the protected constructor from the views a subclass supplies.
 */
package com.mc.cpyr.module_magic_camera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class MagicToastBinding extends ViewDataBinding {

  public final AppCompatButton toastButton;

  public final AppCompatImageView toastIcon;

  public final AppCompatTextView toastMessage;

  /**
   * Subclasses must pass the views in button, icon, message order.
   */
  protected MagicToastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton toastButton, AppCompatImageView toastIcon, AppCompatTextView toastMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toastButton = toastButton;
    this.toastIcon = toastIcon;
    this.toastMessage = toastMessage;
  }
}
