/*
 * Binds the network speed test page, which has no variables. The public constructor maps the root
 * and four views with ids into five slots. The private one wraps the header view with
 * SceneHeaderBinding.bind, casts the other views, clears the root's tag and marks the binding
 * dirty. invalidateAll, hasPendingBindings and executeBindings read and write the dirty flags
 * under this object's lock, and executeBindings only clears them.
 */
package com.vellafen.sceneslib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.vellafen.sceneslib.R;

public class FragmentNetworkTestBindingImpl extends FragmentNetworkTestBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /** Bit 0x1: full invalidation (no variables). */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 4 follow these ids and slot 0 holds the root, which is why 5 slots are requested
    // below.
    sViewsWithIds.put(R.id.header_layout, 1);
    sViewsWithIds.put(R.id.network_speed_lottie, 2);
    sViewsWithIds.put(R.id.network_name_tv, 3);
    sViewsWithIds.put(R.id.network_speed_tv, 4);
  }

  public FragmentNetworkTestBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentNetworkTestBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] mapBindings) {
    // The header is wrapped only when its view was found; SceneHeaderBinding.bind then requires a
    // toolbar inside that view.
    super(bindingComponent, root, 0
        , (mapBindings[1] != null) ? SceneHeaderBinding.bind((View) mapBindings[1]) : null
        , (LottieAnimationView) mapBindings[2]
        , (TextView) mapBindings[3]
        , (TextView) mapBindings[4]
    );
    ((View) mapBindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so a pass only marks the binding clean.
      mDirtyFlags = 0;
    }
  }
}
