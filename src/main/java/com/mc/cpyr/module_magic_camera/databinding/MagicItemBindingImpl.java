package com.mc.cpyr.module_magic_camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.module_magic_camera.MagicIds;

/**
 * Binding for the toast dialog layout: a root plus the animation and tips views.
 */
public class MagicItemBindingImpl extends MagicFragmentToastDialogBinding {

  private static final ViewDataBinding.oooo00Oo_2 sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(MagicIds.TOAST_DIALOG_ANIMATION, 1);
    sViewsWithIds.put(MagicIds.TOAST_DIALOG_TIPS, 2);
  }
  private long dirtyFlags = -1L;
  private final ConstraintLayout rootLayout;

  public MagicItemBindingImpl(androidx.databinding.o0O0OO0o_2 bindingComponent, View root) {
    // 3 is the array size: the root plus two id slots.
    this(bindingComponent, root, ViewDataBinding.OooOoo0(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private MagicItemBindingImpl(androidx.databinding.o0O0OO0o_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LottieAnimationView) bindings[1]
        , (AppCompatTextView) bindings[2]
        );
    // The parent does not hold the slot 0 root, so it is kept here.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    oOO0oOOo(root);
    o0oo0ooo();
  }

  @Override
  public void o0oo0ooo() {
    // Replaces the all-dirty -1 with one pending flag before the binding pass.
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    O0OoO0o();
  }

  @Override
  protected void O00oOoO0() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
  }

  @Override
  public boolean oo00O0oo() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean o0OOOoO(int localFieldId, Object variable, int fieldId) {
    // No observable fields exist, so nothing triggers a rebind.
    return false;
  }

}
