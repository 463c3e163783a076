/*
 * Binds the gold detail layout, which has no observable variables, so the binding only locates its
 * views and tracks whether a first pass is still due. The static table maps ten view ids to slots
 * 1 to 10, and mapBindings fills an eleven-slot array with the root in slot 0. The private
 * constructor passes slots 1 to 10 to GoldBaseBinding and keeps the root. invalidateAll,
 * executeBindings and hasPendingBindings only set, clear and test a single dirty flag.
 */
package com.mc.cpyr.lib_common.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.ViewIdResources;
import com.mc.cpyr.lib_common.widgets.MySelfGoldView;

public class GoldDetailBinding extends GoldBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        // With nothing to bind, a pass only clears the flag, which turns hasPendingBindings false.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flag to 1 and requesting a rebind makes the framework run
            // executeBindings once more.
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
        // The slot numbers must match the indices the private constructor reads; the order of the
        // puts does not matter.
        viewsWithIds.put(ViewIdResources.detailLayout, 1);
        sViewsWithIds.put(ViewIdResources.titleText, 2);
        sViewsWithIds.put(ViewIdResources.iconImage, 3);
        sViewsWithIds.put(ViewIdResources.valueText, 4);
        sViewsWithIds.put(ViewIdResources.labelText, 5);
        sViewsWithIds.put(ViewIdResources.actionButton, 6);
        sViewsWithIds.put(ViewIdResources.goldView, 7);
        sViewsWithIds.put(ViewIdResources.descriptionText, 8);
        sViewsWithIds.put(ViewIdResources.closeImage, 9);
        sViewsWithIds.put(ViewIdResources.container, 10);
    }

    public GoldDetailBinding(DataBindingComponent component, View root) {
        // Eleven slots are the root plus the ten id-mapped views.
        this(component, root, ViewDataBinding.mapBindings(component, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are ever registered, since the base is given a field count of 0, so no change
        // is handled.
        return false;
    }

    private GoldDetailBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (FrameLayout) bindings[10], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[8], (AppCompatButton) bindings[6], (MySelfGoldView) bindings[7], (ConstraintLayout) bindings[1], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        // The root's tag served only mapBindings and is cleared here.
        constraintLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }
}
