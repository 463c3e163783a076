/*
 * Implements the toast binding. mapBindings fills a four-slot array with the root card in slot 0
 * and the icon, message and button in slots 1 to 3, and the private constructor casts the slots
 * into the superclass's button, icon, message order. With no variables to bind, the dirty flag
 * alone drives rebinding: invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is set.
 */
package com.mc.cpyr.module_magic_camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.module_magic_camera.MagicIds;

public class MagicToastBindingImpl extends MagicToastBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(MagicIds.TOAST_ICON, 1);
    sViewsWithIds.put(MagicIds.TOAST_MESSAGE, 2);
    sViewsWithIds.put(MagicIds.TOAST_BUTTON, 3);
  }
  private long dirtyFlags = -1L;
  private final CardView cardView;

  public MagicToastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private MagicToastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[3] holds the TOAST_BUTTON view yet comes first, matching the superclass parameter
    // order rather than slot order.
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[3]
        , (AppCompatImageView) bindings[1]
        , (AppCompatTextView) bindings[2]
        );
    this.cardView = (CardView) bindings[0];
    // Clears the card's tag before setRootTag records this binding on the root.
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

}
