/*
 * Fills the battery popup binding. The constructor maps eight views, three text views by binding
 * tag and four by id, then invalidates all so the first pass writes every text. Each setter stores
 * its value, sets a dirty bit under the object lock and, except setOpenLib(), asks for a rebind.
 * executeBindings() takes and clears the bits in one locked step and updates only the texts whose
 * own bit or the full-invalidation bit is set.
 */
package com.vellafen.openlib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.vellafen.openlib.BR;
import com.vellafen.openlib.OpenLib;

import cn.clqandroidzh.itnctsratio.hm.R;

public class OpenLayoutBatteryChangedBindingImpl extends OpenLayoutBatteryChangedBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  private final TextView titleText;

  @NonNull
  private final TextView descText;

  @NonNull
  private final TextView contentText;

  /** Bits 0x1 title, 0x2 desc, 0x4 content, 0x8 openLib, 0x10 full invalidation. */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Indices 4 to 7 are the views with ids; index 0 is the root and 1 to 3 are the three text
    // views located by their binding tags, which gives the count of 8 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.anim1, 4);
    sViewsWithIds.put(R.id.ad_container, 5);
    sViewsWithIds.put(R.id.close, 6);
    sViewsWithIds.put(R.id.iv_close, 7);
  }

  public OpenLayoutBatteryChangedBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private OpenLayoutBatteryChangedBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] mapBindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) mapBindings[5]
        , (LottieAnimationView) mapBindings[4]
        , (View) mapBindings[6]
        , (View) mapBindings[7]
    );
    this.rootLayout = (FrameLayout) mapBindings[0];
    this.rootLayout.setTag(null);
    this.titleText = (TextView) mapBindings[1];
    this.titleText.setTag(null);
    this.descText = (TextView) mapBindings[2];
    this.descText.setTag(null);
    this.contentText = (TextView) mapBindings[3];
    this.contentText.setTag(null);
    setRootTag(root);
    // Sets bit 0x10, which every mask in executeBindings includes, so the first binding pass
    // writes all three texts even while the variables are still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the bits rather than ORing them, dropping the -1 start value; 0x10 alone
        // reaches every view.
        mDirtyFlags = 0x10L;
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
    if (BR.title == variableId) {
      setTitle((String) variable);
    } else if (BR.desc == variableId) {
      setDesc((String) variable);
    } else if (BR.content == variableId) {
      setContent((String) variable);
    } else if (BR.openLib == variableId) {
      setOpenLib((OpenLib) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Override
  public void setDesc(@Nullable String Desc) {
    this.mDesc = Desc;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.desc);
    super.requestRebind();
  }

  @Override
  public void setContent(@Nullable String Content) {
    this.mContent = Content;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.content);
    super.requestRebind();
  }

  @Override
  public void setOpenLib(@Nullable OpenLib OpenLib) {
    this.mOpenLib = OpenLib;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    // No rebind is requested here, and no view depends on bit 0x8, so the flag is cleared by the
    // next pass that something else starts.
    notifyPropertyChanged(BR.openLib);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object ObservableData, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means a setter running during the view updates sets a
      // fresh bit that the following pass handles, so no change is lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each mask pairs one text with its variable bit and the full bit. After only setDesc(), the
    // flags are 0x2, so 0x2 & 0x11 and 0x2 & 0x14 are zero and just the description view changes.
    if ((dirtyFlags & 0x11L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, mTitle);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      TextViewBindingAdapter.setText(this.descText, mDesc);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      TextViewBindingAdapter.setText(this.contentText, mContent);
    }
  }
}
