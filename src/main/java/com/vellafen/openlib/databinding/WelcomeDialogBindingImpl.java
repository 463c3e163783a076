/*
 * Binds the welcome dialog's two texts to LiveData held by a WelcomeViewModel. setViewModel()
 * marks bit 0x4 and requests a rebind. executeBindings() then fetches both LiveData from the
 * model, registers them in local slots 0 and 1, and copies their current values into the texts.
 * When a registered LiveData changes, onFieldChange() turns its slot into bit 0x1 or 0x2, so the
 * next pass rewrites just the matching text.
 */
package com.vellafen.openlib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.vellafen.openlib.BR;
import com.vellafen.openlib.ui.welcome.WelcomeViewModel;

import cn.clqandroidzh.itnctsratio.hm.R;

public class WelcomeDialogBindingImpl extends WelcomeDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Bit 0x1: welcomeMessage changed, 0x2: agreementText changed, 0x4: view model changed,
   * 0x8: full invalidation.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.list, 3);
    sViewsWithIds.put(R.id.agree_button, 4);
    sViewsWithIds.put(R.id.close_button, 5);
  }

  public WelcomeDialogBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six bindings: slot 0 is the root, slots 1 and 2 are the texts located by tag, and slots 3 to
    // 5 are the list and the two buttons located by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private WelcomeDialogBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] mapBindings) {
    // The local field count of 2 reserves the two LiveData slots that updateLiveDataRegistration
    // fills.
    super(bindingComponent, root, 2
        , (Button) mapBindings[4]
        , (Button) mapBindings[5]
        , (RecyclerView) mapBindings[3]
        , (TextView) mapBindings[1]
        , (TextView) mapBindings[2]
    );
    this.text1.setTag(null);
    this.text2.setTag(null);
    this.rootLayout = (LinearLayout) mapBindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 8L;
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
    if (BR.viewModel == variableId) {
      setViewModel((WelcomeViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable WelcomeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    if (fieldId != BR._all) {
      return false;
    }
    synchronized(this) {
        // Only a whole-value change (BR._all) counts. Slot 0 is the welcome message, and any other
        // slot is the agreement text. Returning true makes the base class request a rebind.
        mDirtyFlags |= localFieldId == 0 ? 1L : 2L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CharSequence welcomeMessage = null;
    CharSequence agreementText = null;
    WelcomeViewModel ViewModel = mViewModel;

    // Any set bit re-reads and re-registers both LiveData, so swapping the view model moves both
    // registrations to the new model's objects.
    if ((dirtyFlags & 0xfL) != 0) {
      MutableLiveData<CharSequence> welcomeLive = ViewModel != null ? ViewModel.getWelcomeMessage() : null;
      MutableLiveData<CharSequence> agreementLive = ViewModel != null ? ViewModel.getAgreementText() : null;
      updateLiveDataRegistration(0, welcomeLive);
      updateLiveDataRegistration(1, agreementLive);
      if (welcomeLive != null) {
        welcomeMessage = welcomeLive.getValue();
      }
      if (agreementLive != null) {
        agreementText = agreementLive.getValue();
      }
    }
    // 0xd combines the welcome bit with the model and full bits. For example, a welcome-only
    // change gives flags 0x1, which passes 0xd but not 0xe, so text2 keeps its text.
    if ((dirtyFlags & 0xdL) != 0) {
      TextViewBindingAdapter.setText(this.text1, welcomeMessage);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      TextViewBindingAdapter.setText(this.text2, agreementText);
    }
  }
}
