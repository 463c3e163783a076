/*
 * Binds a row layout holding one progress bar and no observable variables. The static table gives
 * the progress bar slot 1, and mapBindings fills a two-slot array with the RelativeLayout root in
 * slot 0. The private constructor hands both views to ProgressBaseBinding. A single dirty flag,
 * set by invalidateAll and cleared by executeBindings, is all hasPendingBindings reports.
 */
package com.mc.cpyr.lib_common.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.ViewIdResources;

public class ProgressRowBinding extends ProgressBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    static {
        sIncludes = null;
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // Slot 1 must match the index read in the private constructor.
        viewsWithIds.put(ViewIdResources.progressBar, 1);
    }

    public ProgressRowBinding(DataBindingComponent component, View root) {
        // Two slots are the root plus the progress bar.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a field count of 0, no observable is registered, so nothing is handled.
        return false;
    }

    private ProgressRowBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (RelativeLayout) bindings[0], (ProgressBar) bindings[1]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which only clears the flag.
        this.invalidateAll();
    }
}
