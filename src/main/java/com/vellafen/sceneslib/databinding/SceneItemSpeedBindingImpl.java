/*
 * Binds one result row to its SpeedItem. setItem, or setVariable with BR.item, stores the item,
 * sets bit 0x1 and requests a pass. executeBindings then copies the item's title and description
 * into the two text views. Every method that touches mDirtyFlags does so under this object's lock.
 */
package com.vellafen.sceneslib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vellafen.sceneslib.BR;
import com.vellafen.sceneslib.state.model.SpeedItem;

public class SceneItemSpeedBindingImpl extends SceneItemSpeedBinding {

  /** Bit 0x1: item changed, 0x2: full invalidation. */
  private long mDirtyFlags = -1L;

  public SceneItemSpeedBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private SceneItemSpeedBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] mapBindings) {
    // The layout's bound views sit in slot 1 (title) and slot 2 (description), hence this argument
    // order and the 3 slots requested from mapBindings.
    super(bindingComponent, root, 0
        , (TextView) mapBindings[2]
        , (TextView) mapBindings[1]
    );
    ((View) mapBindings[0]).setTag(null);
    this.sceneItemDesc.setTag(null);
    this.sceneItemTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 0x2 alone; executeBindings tests both bits, so a full pass runs even when no
        // item was ever set.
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
      setItem((SpeedItem) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setItem(@Nullable SpeedItem Item) {
    this.mItem = Item;
    synchronized(this) {
        mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and zeroed in one locked step, so a setItem that arrives during the
    // pass marks a fresh pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String itemTitle = null;
    String itemDesc = null;
    SpeedItem Item = mItem;
    // For example, construction followed by setItem leaves the flags at 0x3, so the mask matches,
    // both texts are written and the flags end at 0.
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null item, both texts are set to null.
      if (Item != null) {
        itemTitle = Item.getTitle();
        itemDesc = Item.getDesc();
      }
      TextViewBindingAdapter.setText(this.sceneItemTitle, itemTitle);
      TextViewBindingAdapter.setText(this.sceneItemDesc, itemDesc);
    }
  }
}
