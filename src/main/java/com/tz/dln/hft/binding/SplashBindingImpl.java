/*
 * Binds the splash layout into a LoadingBinding with no variables or expressions. Five views are
 * mapped into an array, four are passed to the superclass, and slot 0 stays as the root
 * ConstraintLayout. invalidateAll marks the binding dirty and requests a rebind, executeBindings
 * only clears the flag, and hasPendingBindings checks it.
 */
package com.tz.dln.hft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.clqandroidzh.itnctsratio.hm.R;

public class SplashBindingImpl extends LoadingBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots must match the constructor casts: splash_desc_tv in slot 4 is the first argument,
        // as the description text, and splash_progress in slot 1 becomes the progress bar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.splash_progress, 1);
        sViewsWithIds.put(R.id.splash_icon_iv, 2);
        sViewsWithIds.put(R.id.splash_title_iv, 3);
        sViewsWithIds.put(R.id.splash_desc_tv, 4);
    }
    // views
    private final ConstraintLayout mboundView0;

    public SplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows LoadingBinding's parameters, so only the icon (slot 2) and the
        // progress bar (slot 1) end up as fields.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ImageView) bindings[2]
            , (ProgressBar) bindings[1]
            , (ImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing here triggers a rebind.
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
