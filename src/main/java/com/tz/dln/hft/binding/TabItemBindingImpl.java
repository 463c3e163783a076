/*
 * Binds a tab item layout into TabItemBinding without variables or expressions. It maps five views
 * into an array, passes four to the superclass as the badge text, badge view, icon and label, and
 * keeps slot 0 as the root ConstraintLayout. invalidateAll sets the dirty flag and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it remains set.
 */
package com.tz.dln.hft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.clqandroidzh.itnctsratio.hm.R;

import com.tz.gg.kits.textscale.TextScaleTextView;

public class TabItemBindingImpl extends TabItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The constructor casts read these slot numbers; item_tab_badge_tv sits in slot 3 yet is
        // the first superclass argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_tab_iv, 1);
        sViewsWithIds.put(R.id.item_tab_tv, 2);
        sViewsWithIds.put(R.id.item_tab_badge_tv, 3);
        sViewsWithIds.put(R.id.item_tab_badge_view, 4);
    }
    // views
    private final ConstraintLayout mboundView0;

    public TabItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 is the root slot plus the four ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TabItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (View) bindings[4]
            , (ImageView) bindings[1]
            , (TextScaleTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the fields and root tag are set, and leaves the binding dirty until the first
        // scheduled pass.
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
