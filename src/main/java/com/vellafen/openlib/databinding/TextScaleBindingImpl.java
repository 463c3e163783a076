/*
 * Implementation of the text scale binding with no bound variables. It maps the layout's views
 * into the base class fields and keeps the dirty-flag protocol that ViewDataBinding expects.
 * setVariable() refuses every id and executeBindings() only clears the flag, so a rebind changes
 * no view.
 */
package com.vellafen.openlib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.clqandroidzh.itnctsratio.hm.R;

public class TextScaleBindingImpl extends TextScaleBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 1 to 5, and slot 0 is the root, which gives the count of 6 passed
        // to mapBindings.
        sViewsWithIds.put(R.id.text_scale_small_layout, 1);
        sViewsWithIds.put(R.id.text_scale_middle_layout, 2);
        sViewsWithIds.put(R.id.text_scale_large_layout, 3);
        sViewsWithIds.put(R.id.text_scale_seekbar, 4);
        sViewsWithIds.put(R.id.text_scale_btn, 5);
    }

    private long mDirtyFlags = -1;

    public TextScaleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TextScaleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor's argument order differs from the slot order: large is slot 3,
        // middle slot 2 and small slot 1.
        super(bindingComponent, root, 0,
                (Button) bindings[5],
                (LinearLayout) bindings[3],
                (LinearLayout) bindings[2],
                (SeekBar) bindings[4],
                (LinearLayout) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variables one bit is enough; it keeps hasPendingBindings() true until the
            // first pass clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
