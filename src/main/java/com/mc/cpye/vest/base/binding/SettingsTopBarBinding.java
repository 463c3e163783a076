/*
 * Concrete top-bar binding that maps the root plus seven id-tagged views into an eight-slot array.
 * It passes them, cast to their types, to TopBarBinding. mapBindings in the public constructor
 * must run before the private constructor can read the slots. The private constructor then clears
 * the root's tag, registers the binding on the root and calls invalidateAll. With no variables or
 * observed fields, executeBindings only resets the dirty flag.
 */
package com.mc.cpye.vest.base.binding;

import android.view.View;

public class SettingsTopBarBinding extends TopBarBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot numbers here differ from the base constructor's parameter order. For example, backIcon
     * is slot 2 but the first view argument, and leftHolder is slot 7 but the second.
     */
    private static final android.util.SparseIntArray idIndexMap = new android.util.SparseIntArray();


    static {
        idIndexMap.put(com.mc.cornucopia.vest.base.ViewIds.contentView, 1);
        idIndexMap.put(com.mc.cornucopia.vest.base.ViewIds.backIcon, 2);
        idIndexMap.put(com.mc.cornucopia.vest.base.ViewIds.regionLayout, 3);
        idIndexMap.put(com.mc.cornucopia.vest.base.ViewIds.backButton, 4);
        idIndexMap.put(com.mc.cornucopia.vest.base.ViewIds.titleText, 5);
        idIndexMap.put(com.mc.cornucopia.vest.base.ViewIds.rightHolder, 6);
        idIndexMap.put(com.mc.cornucopia.vest.base.ViewIds.leftHolder, 7);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts at -1 so a new binding reports pending work; every access is made under the instance
     * lock.
     */
    private long dirtyFlags = -1L;

    public SettingsTopBarBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent,
                root,
                8,
                includes,
                idIndexMap));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is recognised, so false is returned for all.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is all the binding does, because no view has a bound expression.
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // dirty flag
            dirtyFlags = 1;
        }
        // Scheduling happens after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Check if fields are dirtied.
            if (dirtyFlags != 0) {
                return true;
            }

            // Not dirty.
            return false;
        }
    }

    // Nothing in this layout is observed.
    @Override
    protected boolean onFieldChange(int localFieldId,
                                    Object object,
                                    int fieldId) {
        return false;
    }

    private SettingsTopBarBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                  View root,
                                  Object[] bindings) {
        // Slots map to TopBarBinding parameters as backIcon 2, leftHolder 7, rightHolder 6,
        // contentView 1, regionLayout 3, titleText 5 and backButton 4. A view whose type in the
        // layout differs from its cast fails here with ClassCastException.
        super(bindingComponent,
                root,
                0,
                ((androidx.appcompat.widget.AppCompatImageView) bindings[2]),
                ((android.widget.FrameLayout) bindings[7]),
                ((android.widget.FrameLayout) bindings[6]),
                ((com.tz.gg.pipe.view.AutoInsetView) bindings[1]),
                ((android.widget.LinearLayout) bindings[3]),
                ((androidx.appcompat.widget.AppCompatTextView) bindings[5]),
                ((androidx.appcompat.widget.AppCompatImageButton) bindings[4]));
        this.rootLayout =
                ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after the root tag is set, so the requested rebind applies to a registered
        // binding.
        invalidateAll();
    }

}
