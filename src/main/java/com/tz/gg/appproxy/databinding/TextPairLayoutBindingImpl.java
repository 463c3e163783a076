/*
 * Concrete binding that copies a TextPairViewModel's title and content into two text views.
 * Setting the model or invalidating sets a dirty bit and requests a rebind. executeBindings then
 * takes and clears the bits under the lock and, if any bit is set, writes both views. Fields
 * inside the model are not observed, so a changed title appears only after setViewModel or
 * invalidateAll is called again.
 */
package com.tz.gg.appproxy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tz.gg.appproxy.BR;
import com.tz.gg.appproxy.R;
import com.tz.gg.appproxy.viewmodel.pair.TextPairViewModel;

public class TextPairLayoutBindingImpl extends TextPairLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Bit 1 means the model changed and bit 2 means everything must be rebound. Starting at -1 makes
   * hasPendingBindings true before the first binding pass.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Gives the untagged Flow slot 3 in the four-entry array from mapBindings, after root at 0,
    // title at 1 and content at 2.
    sViewsWithIds.put(R.id.btn_layout, 3);
  }

  public TextPairLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private TextPairLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] mapBindings) {
    super(bindingComponent, root, 0
        , (Flow) mapBindings[3]
        , (TextView) mapBindings[2]
        , (TextView) mapBindings[1]
    );
    this.contentView.setTag(null);
    this.titleView.setTag(null);
    this.rootLayout = (ConstraintLayout) mapBindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because the full-rebind bit already covers any pending model
        // change.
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
  protected boolean onFieldChange(int localFieldId, @Nullable Object ObservableData, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the viewModel variable is accepted; any other id returns false, and an object of the
    // wrong type fails the cast.
    if (BR.viewModel == variableId) {
        setViewModel((TextPairViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable TextPairViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.CharSequence viewModelContent = null;
    java.lang.String viewModelTitle = null;
    TextPairViewModel ViewModel = mViewModel;

    // Mask 0x3 covers both bits, so right after construction (flags 2) the views are rebound. A
    // null model writes null to both views, which clears their text.
    if ((dirtyFlags & 0x3L) != 0) {
            if (ViewModel != null) {
                // read ViewModel.getContent
                viewModelContent = ViewModel.getContent();
                // read ViewModel.getTitle
                viewModelTitle = ViewModel.getTitle();
            }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.contentView, viewModelContent);
            TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
    }
  }
}
