/*
 * Concrete binding for the ConstraintLayout-rooted lottie layout. mapBindings fills 3 slots: root
 * 0, lottie_animation 1 and lottie_text 2. The private constructor casts these and hands them to
 * WallpaperLottieBaseBinding. No variables or observed fields exist, so mDirtyFlags only records a
 * requested rebind. invalidateAll sets it, executeBindings clears it and hasPendingBindings reads
 * it.
 */
package com.mc.cpyr.module_wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class WallpaperLottieBinding extends WallpaperLottieBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Every bit set at first; the constructor's invalidateAll overwrites it with 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mc.cpyr.module_wallpaper.WallpaperViewIds.lottie_animation, 1);
        // Slot numbers must match the casts in the private constructor: 1 is the animation view, 2
        // the text view.
        sViewsWithIds.put(com.mc.cpyr.module_wallpaper.WallpaperViewIds.lottie_text, 2);
    }

    public WallpaperLottieBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root plus the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    private WallpaperLottieBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view with id lottie_animation that is not a LottieAnimationView would throw
        // ClassCastException here.
        super(bindingComponent, root, 0
                , (com.airbnb.lottie.LottieAnimationView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so the first scheduled rebind follows full construction.
        invalidateAll();
    }

    @Override

    public boolean setVariable(int variableId, Object variable) {

        // Returns true for every id without storing anything.
        return true;

    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so there is nothing to observe and the result is always false.
        return false;
    }
}
