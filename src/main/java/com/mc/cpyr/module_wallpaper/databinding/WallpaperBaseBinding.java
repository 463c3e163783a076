/*
 * Abstract holder for the list screen's views; a subclass locates the views in the inflated tree
 * and passes them to the constructor, which keeps seven of them as public final fields. The static
 * entry point inflate supplies DataBindingUtil's default component and delegates to
 * inflateWithComponent. That method asks ViewDataBinding.inflateInternal to inflate
 * WallpaperLayoutIds.wallpaper_layout_list and returns the binding the data binding library builds
 * for that layout.
 */
package com.mc.cpyr.module_wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("unchecked")
public abstract class WallpaperBaseBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final AppCompatImageButton backButton;

    @NonNull
    public final AppCompatImageButton closeButton;

    @NonNull
    public final AppCompatImageButton nextButton;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final Group groupView;

    /**
     * Arguments are matched by position, so a subclass must pass its views in exactly this order.
     * localFieldCount sizes the superclass table of observed fields.
     */
    protected WallpaperBaseBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatButton actionButton
            , AppCompatImageButton backButton
            , AppCompatImageButton closeButton
            , AppCompatImageButton nextButton
            , RecyclerView listView
            , TextView titleView
            , AppCompatImageView thumbnailView
            , AppCompatImageView dateView
            , AppCompatImageView backgroundView
            , Group groupView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.nextButton = nextButton;
        this.listView = listView;
        this.titleView = titleView;
        this.groupView = groupView;
    }


    @NonNull
    @Deprecated
    public static WallpaperBaseBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object object) {
        // The type argument is an unchecked cast, which the class-level suppression covers. With
        // attachToRoot true, LayoutInflater adds the inflated view to root. With root null, the
        // view is inflated without parent layout params.
        return ViewDataBinding.<WallpaperBaseBinding>inflateInternal(inflater, com.mc.cpyr.module_wallpaper.WallpaperLayoutIds.wallpaper_layout_list, root, attachToRoot, object);
    }

    public static WallpaperBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, which stays null unless
        // DataBindingUtil.setDefaultComponent was called.
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
