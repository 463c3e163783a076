/*
 * Concrete data binding that turns the root view and nineteen id-tagged views into an array and
 * hands them to HomeContentBaseBinding. The public constructor runs mapBindings with the static
 * id-to-index map, then the private constructor casts each slot to its view type and passes it on.
 * The layout has no variables and nothing observed, so the dirty flag only records whether a
 * rebind is pending: invalidateAll sets it and asks for a rebind, and executeBindings clears it
 * without touching any view.
 */
package com.mc.cpye.vest.base.binding;

import android.view.View;

public class HomeContentBinding extends HomeContentBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 holds the root ConstraintLayout,
     * so ids fill slots 1 through 19, and that is why 20 is passed as the array size to
     * mapBindings.
     */
    private static final android.util.SparseIntArray idIndexMap = new android.util.SparseIntArray();


    static {
        idIndexMap.put(com.mc.cornucopia.vest.base.ViewIds.iconStart, 1);
        idIndexMap.put(com.mc.cornucopia.vest.base.ViewIds.marqueeBar, 2);
        idIndexMap.put(com.mc.cornucopia.vest.base.ViewIds.close, 3);
        idIndexMap.put(com.mc.cornucopia.vest.base.ViewIds.title, 4);
        idIndexMap.put(com.mc.cornucopia.vest.base.ViewIds.pbLow, 5);
        idIndexMap.put(com.mc.cornucopia.vest.base.ViewIds.middleIcon, 6);
        idIndexMap.put(com.mc.cornucopia.vest.base.ViewIds.leftIcon, 7);
        idIndexMap.put(com.mc.cornucopia.vest.base.ViewIds.rightCenter, 8);
        idIndexMap.put(com.mc.cornucopia.vest.base.ViewIds.introLink, 9);
        idIndexMap.put(com.mc.cornucopia.vest.base.ViewIds.leftText, 10);
        idIndexMap.put(com.mc.cornucopia.vest.base.ViewIds.group, 11);
        idIndexMap.put(com.mc.cornucopia.vest.base.ViewIds.shovelCenter, 12);
        idIndexMap.put(com.mc.cornucopia.vest.base.ViewIds.pbLoad, 13);
        idIndexMap.put(com.mc.cornucopia.vest.base.ViewIds.pbZiOne, 14);
        idIndexMap.put(com.mc.cornucopia.vest.base.ViewIds.progressDustBinBottom, 15);
        idIndexMap.put(com.mc.cornucopia.vest.base.ViewIds.subTitle, 16);
        idIndexMap.put(com.mc.cornucopia.vest.base.ViewIds.shovelTop, 17);
        idIndexMap.put(com.mc.cornucopia.vest.base.ViewIds.startBtn, 18);
        idIndexMap.put(com.mc.cornucopia.vest.base.ViewIds.bottomLinkText, 19);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts at -1 (all bits set), so hasPendingBindings reports true before any executeBindings
     * has run; every read and write happens under the instance lock.
     */
    private long dirtyFlags = -1L;

    public HomeContentBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        // mapBindings walks root and fills a 20-slot array using idIndexMap; includes is null
        // because there are no included layouts. Example: the view whose id is group lands at
        // index 11 and is later passed as group.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent,
                root,
                20,
                includes,
                idIndexMap));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so false comes back for every call.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole binding step, since there are no expressions to
            // evaluate.
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Any nonzero value counts as pending, so 2 here behaves the same as 1 for
        // hasPendingBindings.
        synchronized (this) {
            // dirty flag
            dirtyFlags = 2;
        }
        // requestRebind is called after the lock is released, so scheduling the rebind does not
        // happen while the lock is held.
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

    private HomeContentBinding(androidx.databinding.DataBindingComponent bindingComponent,
                               View root,
                               Object[] bindings) {
        // The argument order follows the base constructor's parameters, not the slot numbers. A
        // slot whose view has a different type in the layout throws ClassCastException here.
        super(bindingComponent,
                root,
                0,
                ((androidx.constraintlayout.widget.Group) bindings[11]),
                ((androidx.appcompat.widget.AppCompatImageView) bindings[7]),
                ((androidx.appcompat.widget.AppCompatImageView) bindings[8]),
                ((androidx.appcompat.widget.AppCompatTextView) bindings[10]),
                ((androidx.appcompat.widget.AppCompatTextView) bindings[9]),
                ((androidx.appcompat.widget.AppCompatImageView) bindings[6]),
                ((androidx.appcompat.widget.AppCompatTextView) bindings[19]),
                ((com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView) bindings[2]),
                ((androidx.appcompat.widget.AppCompatImageView) bindings[1]),
                ((android.widget.LinearLayout) bindings[15]),
                ((androidx.appcompat.widget.AppCompatButton) bindings[18]),
                ((androidx.appcompat.widget.AppCompatImageView) bindings[12]),
                ((androidx.appcompat.widget.AppCompatTextView) bindings[17]),
                ((androidx.appcompat.widget.AppCompatTextView) bindings[16]),
                ((androidx.appcompat.widget.AppCompatImageView) bindings[3]),
                ((android.widget.ProgressBar) bindings[5]),
                ((com.airbnb.lottie.LottieAnimationView) bindings[14]),
                ((com.airbnb.lottie.LottieAnimationView) bindings[13]),
                ((androidx.appcompat.widget.AppCompatTextView) bindings[4]));
        this.rootLayout =
                ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        // The root's plain tag is cleared once mapping has read the views.
        this.rootLayout.setTag(null);
        // setRootTag attaches this binding to the root view so it can be found from that view
        // later.
        setRootTag(root);
        // Runs last, after every field is set, so the first rebind sees a fully built binding.
        invalidateAll();
    }

}
