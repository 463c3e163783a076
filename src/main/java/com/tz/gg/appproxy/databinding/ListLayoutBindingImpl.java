/*
 * Binds the list dialog's layout to its views without any expressions. The public constructor has
 * the data-binding library fill a seven-slot array with the root and the six views listed by id,
 * then passes each slot to the base binding's fields in the order the base constructor expects.
 * The binding starts with a rebind pending. Because nothing reads the view model, setViewModel
 * only stores it, and a rebind only clears the dirty flag. mDirtyFlags, guarded by this, is the
 * one state that invalidateAll, hasPendingBindings and executeBindings share.
 */
package com.tz.gg.appproxy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.appproxy.BR;
import com.tz.gg.appproxy.R;
import com.tz.gg.appproxy.viewmodel.ListViewModel;

public class ListLayoutBindingImpl extends ListLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array mapBindings fills; the slot numbers must match
    // the casts in the private constructor.
    sViewsWithIds = new SparseIntArray();
    // No view carries a binding expression: all are found by id. Slot 0 is the root (layout).
    sViewsWithIds.put(R.id.check_box, 1);
    sViewsWithIds.put(R.id.recycler_view, 2);
    sViewsWithIds.put(R.id.ok_button, 3);
    sViewsWithIds.put(R.id.btn_layout, 4);
    sViewsWithIds.put(R.id.title_view, 5);
    sViewsWithIds.put(R.id.cancel_button, 6);
  }

  /**
   * Nonzero means a rebind is pending: it starts at -1, invalidateAll sets it to 2 and
   * executeBindings clears it to 0.
   */
  private long mDirtyFlags = -1L;

  public ListLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the slot count: the root in slot 0 plus the six ids in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ListLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] mapBindings) {
    super(bindingComponent, root, 0
        , (CheckBox) mapBindings[1]
        , (RecyclerView) mapBindings[2]
        , (Button) mapBindings[3]
        , (Flow) mapBindings[4]
        , (ConstraintLayout) mapBindings[0]
        , (TextView) mapBindings[5]
        , (Button) mapBindings[6]
    );
    ((View) mapBindings[0]).setTag(null);
    // Tagging the root lets the library find this binding again from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
        setViewModel((ListViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ListViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object ObservableData, int fieldId) {
    // No observable field is bound, so a change never marks the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag under the lock makes hasPendingBindings report false until the next
      // invalidateAll.
      mDirtyFlags = 0;
    }
    // batch finished
  }
}
