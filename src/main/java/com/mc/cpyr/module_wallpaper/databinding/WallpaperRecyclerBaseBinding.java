/*
 * Abstract holder for the recycler layout; it keeps the RecyclerView its subclass passes in as a
 * public field. The static inflate method adds the default component and goes through
 * inflateWithComponent to ViewDataBinding.inflateInternal with
 * WallpaperLayoutIds.wallpaper_layout_recycler.
 */
package com.mc.cpyr.module_wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("unchecked")
public abstract class WallpaperRecyclerBaseBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A subclass supplies the RecyclerView it has already located, and localFieldCount sizes the
     * observed-field table.
     */
    protected WallpaperRecyclerBaseBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }


    @NonNull
    @Deprecated
    public static WallpaperRecyclerBaseBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object object) {
        // With attachToRoot true and a non-null root, the inflated view is added to root.
        return ViewDataBinding.<WallpaperRecyclerBaseBinding>inflateInternal(inflater, com.mc.cpyr.module_wallpaper.WallpaperLayoutIds.wallpaper_layout_recycler, root, attachToRoot, object);
    }

    public static WallpaperRecyclerBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, null unless DataBindingUtil.setDefaultComponent was
        // called.
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
