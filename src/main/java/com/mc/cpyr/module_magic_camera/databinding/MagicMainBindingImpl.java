/*
 * Implements the main-screen binding. The public constructor asks mapBindings for a ten-slot array
 * holding the root in slot 0 and the nine id-tagged views in slots 1 to 9, and the private
 * constructor casts each slot into the superclass's parameter order. No variables are bound, so
 * invalidateAll, executeBindings and hasPendingBindings only set, clear and test a dirty flag
 * under the instance lock.
 */
package com.mc.cpyr.module_magic_camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.module_magic_camera.MagicIds;
import com.tz.gg.pipe.view.AutoInsetView;

public class MagicMainBindingImpl extends MagicMainBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot; for example ANIMATION_VIEW goes to slot 6, which the private
   * constructor casts to LottieAnimationView and the superclass stores as animationView.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(MagicIds.INSET_VIEW, 1);
    sViewsWithIds.put(MagicIds.TOOLBAR, 2);
    sViewsWithIds.put(MagicIds.CLOSE_IMAGE, 3);
    sViewsWithIds.put(MagicIds.TITLE_TEXT, 4);
    sViewsWithIds.put(MagicIds.BACK_IMAGE, 5);
    sViewsWithIds.put(MagicIds.ANIMATION_VIEW, 6);
    sViewsWithIds.put(MagicIds.RECYCLER_VIEW, 7);
    sViewsWithIds.put(MagicIds.SUBTITLE_TEXT, 8);
    sViewsWithIds.put(MagicIds.TIPS_TEXT, 9);
  }
  private long dirtyFlags = -1L;

  public MagicMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private MagicMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 (INSET_VIEW) fills the toolbar parameter while slot 2 (TOOLBAR) becomes topBar, so
    // changing the id table means changing these casts too.
    super(bindingComponent, root, 0
        , (LottieAnimationView) bindings[6]
        , (AutoInsetView) bindings[1]
        , (ImageView) bindings[5]
        , (RecyclerView) bindings[7]
        , (TextView) bindings[9]
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[3]
        , (TextView) bindings[8]
        , (Toolbar) bindings[2]
        , (TextView) bindings[4]
        );
    // wrapperRootLayout is the root from slot 0; its tag is cleared before setRootTag records this
    // binding on the root.
    this.wrapperRootLayout.setTag(null);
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
