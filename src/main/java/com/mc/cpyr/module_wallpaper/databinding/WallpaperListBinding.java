/*
 * Concrete binding for the ConstraintLayout-rooted list screen. mapBindings fills 11 slots, the
 * root at 0 and the ten id-mapped views at 1 to 10. The private constructor casts each slot to its
 * view type and reorders the views into WallpaperBaseBinding's parameter order. No variables or
 * observed fields exist, so the dirty flag only tracks a requested rebind. invalidateAll sets the
 * flag, executeBindings clears it and hasPendingBindings reads it, each under the instance lock.
 */
package com.mc.cpyr.module_wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class WallpaperListBinding extends WallpaperBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * All bits set until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a fixed slot, and the private constructor casts slots by number. Moving
        // an id to another slot without changing the matching cast throws ClassCastException
        // during construction.
        sViewsWithIds.put(com.mc.cpyr.module_wallpaper.WallpaperViewIds.list_recycler, 1);
        sViewsWithIds.put(com.mc.cpyr.module_wallpaper.WallpaperViewIds.list_next_button, 2);
        sViewsWithIds.put(com.mc.cpyr.module_wallpaper.WallpaperViewIds.list_title, 3);
        sViewsWithIds.put(com.mc.cpyr.module_wallpaper.WallpaperViewIds.list_back_button, 4);
        sViewsWithIds.put(com.mc.cpyr.module_wallpaper.WallpaperViewIds.list_close_button, 5);
        sViewsWithIds.put(com.mc.cpyr.module_wallpaper.WallpaperViewIds.list_action_button, 6);
        sViewsWithIds.put(com.mc.cpyr.module_wallpaper.WallpaperViewIds.list_background, 7);
        sViewsWithIds.put(com.mc.cpyr.module_wallpaper.WallpaperViewIds.list_thumbnail, 8);
        sViewsWithIds.put(com.mc.cpyr.module_wallpaper.WallpaperViewIds.list_date, 9);
        sViewsWithIds.put(com.mc.cpyr.module_wallpaper.WallpaperViewIds.list_group, 10);
    }

    public WallpaperListBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0 plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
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

    private WallpaperListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the superclass order. For example, slot 6 (list_action_button)
        // becomes actionButton, slot 1 (list_recycler) becomes listView, and slot 10 (list_group)
        // becomes groupView.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.constraintlayout.widget.Group) bindings[10]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's inflation tag before setRootTag stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after every field is set, so the scheduled pass never sees a partly built
        // binding.
        invalidateAll();
    }

    @Override

    public boolean setVariable(int variableId, Object variable) {

        // Any variable id is accepted and its value ignored.
        return true;

    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so field changes never mark this binding dirty.
        return false;
    }
}
