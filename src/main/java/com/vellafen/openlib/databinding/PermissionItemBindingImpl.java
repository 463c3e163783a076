/*
 * Binds a PermissionItem's label into the row's one text view. The constructor maps the root and
 * the label, clears their binding tags and invalidates, so a first pass always runs. setItem()
 * stores the item, sets bit 0x1 and asks for a rebind. executeBindings() clears the bits under the
 * lock and writes the label whenever either bit is present.
 */
package com.vellafen.openlib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vellafen.openlib.BR;
import com.vellafen.openlib.ui.welcome.PermissionItem;

public class PermissionItemBindingImpl extends PermissionItemBinding {

  /** Bit 0x1: item changed, 0x2: full invalidation. */
  private long mDirtyFlags = -1L;

  public PermissionItemBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two bindings with no ids or includes: index 0 is the root and index 1 the label, both
    // located by tag.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private PermissionItemBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] mapBindings) {
    super(bindingComponent, root, 0
        , (TextView) mapBindings[1]
    );
    this.permissionLabel.setTag(null);
    ((View) mapBindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 alone is enough, since the 0x3 mask in executeBindings accepts either bit.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.item == variableId) {
      setItem((PermissionItem) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setItem(@Nullable PermissionItem Item) {
    this.mItem = Item;
    synchronized(this) {
        mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object ObservableData, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CharSequence itemLabel = null;
    PermissionItem Item = mItem;
    if ((dirtyFlags & 0x3L) != 0) {
      // A null item leaves itemLabel null, so the label is cleared rather than keeping the
      // previous item's text.
      if (Item != null) {
        itemLabel = Item.getLabel();
      }
      TextViewBindingAdapter.setText(this.permissionLabel, itemLabel);
    }
  }
}
