/*
 * Finds the nine id'd views of fragment_calendar in one pass and hands them to
 * FragmentCalendarBinding; with no variables or observed fields, its rebind cycle only sets and
 * clears a dirty flag.
 */
package com.test.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.test.calendar.R;
import com.tool.calendar.widget.PullCoverLayout;

public class FragmentCalendarBindingImpl extends FragmentCalendarBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings fills; slot 0 is the root, so the ids
     * use 1 to 9.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title_iv, 2);
        sViewsWithIds.put(R.id.refresh_button, 3);
        sViewsWithIds.put(R.id.new_top_layout, 4);
        sViewsWithIds.put(R.id.reset_button, 5);
        sViewsWithIds.put(R.id.pull_cover, 6);
        sViewsWithIds.put(R.id.refreshing, 7);
        sViewsWithIds.put(R.id.recycle_view, 8);
        sViewsWithIds.put(R.id.fragment_container, 9);
    }
    // views
    private final LinearLayout mboundView0;

    public FragmentCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 slots cover the root plus the nine ids; sIncludes is null, so no included layouts are
        // mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read back by the numbers above: R.id.fragment_container was put at 9, so
        // bindings[9] becomes fragmentContainer.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[9]
            , (LinearLayout) bindings[4]
            , (PullCoverLayout) bindings[6]
            , (RecyclerView) bindings[8]
            , (ImageView) bindings[3]
            , (SwipeRefreshLayout) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag the mapper matched on; setRootTag then ties this binding to the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A flag of 1 marks a pending rebind; requestRebind schedules executeBindings,
                // which sets it back to 0.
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
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
