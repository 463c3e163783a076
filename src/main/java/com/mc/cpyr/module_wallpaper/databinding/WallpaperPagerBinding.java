/*
 * Concrete binding for a ConstraintLayout-rooted paging screen that embeds the network error
 * layout as an included button binding, named header. mapBindings fills 8 slots: root 0, the
 * container LinearLayout 1, the included binding 2, and id-mapped views 3 to 7, which the
 * constructor casts and passes to WallpaperTabBinding. setLifecycleOwner, invalidateAll,
 * executeBindings and hasPendingBindings each handle this binding's own state first and then
 * forward to header, so the two act as one unit. Dirty bit 0x1 marks a whole-object change
 * reported for header, and 0x2 marks a full invalidation.
 */
package com.mc.cpyr.module_wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class WallpaperPagerBinding extends WallpaperTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        // Capacity 8 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The network error layout is included inside view 1 and bound at index 2.
        sIncludes.setIncludes(1, new String[]{"wallpaper_layout_network_error"}, new int[]{2}, new int[]{com.mc.cpyr.module_wallpaper.WallpaperLayoutIds.wallpaper_layout_network_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mc.cpyr.module_wallpaper.WallpaperViewIds.pager_title, 3);
        sViewsWithIds.put(com.mc.cpyr.module_wallpaper.WallpaperViewIds.pager_tab_layout, 4);
        sViewsWithIds.put(com.mc.cpyr.module_wallpaper.WallpaperViewIds.pager_view_pager, 5);
        sViewsWithIds.put(com.mc.cpyr.module_wallpaper.WallpaperViewIds.pager_spin_kit, 6);
        sViewsWithIds.put(com.mc.cpyr.module_wallpaper.WallpaperViewIds.pager_loading_text, 7);
    }

    public WallpaperPagerBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: root, container, included header and the five id-mapped views at 3 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private WallpaperPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field. onFieldChange treats local field 0 as the included button binding.
        super(bindingComponent, root, 1
                , (com.mc.cpyr.module_wallpaper.databinding.WallpaperButtonBaseBinding) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (com.github.ybq.android.spinkit.SpinKitView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (com.google.android.material.tabs.TabLayout) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (androidx.viewpager2.widget.ViewPager2) bindings[5]
        );
        // Makes header a child of this binding, so a rebind that header requests is routed through
        // this binding.
        setContainedBinding(this.header);
        // container is slot 1, the parent of the include, and its tag is cleared like the root's.
        this.container.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onIncludeFieldChange(com.mc.cpyr.module_wallpaper.databinding.WallpaperButtonBaseBinding includedBinding, int fieldId) {
        // Only a whole-object notification is handled. It sets bit 0x1 and returns true to signal
        // a change. Any other field id returns false and leaves the flags untouched.
        if (fieldId == com.mc.cpyr.module_wallpaper.WallpaperStateIds.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Clears the flags first and then lets header apply its own pending bindings within the
        // same pass.
        executeBindingsOn(header);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // header receives the same owner, so both bindings follow one lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override

    public boolean setVariable(int variableId, Object variable) {

        // Every variable id is accepted and the value ignored.
        return true;

    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the only observed field; any other id falls through to false.
        switch (localFieldId) {
            case 0:
                return onIncludeFieldChange((com.mc.cpyr.module_wallpaper.databinding.WallpaperButtonBaseBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // header is invalidated before requestRebind, so the scheduled pass, which calls
        // executeBindingsOn(header), finds work waiting in it.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Queried after the lock is released, so this binding's lock is not held while header
        // takes its own.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
