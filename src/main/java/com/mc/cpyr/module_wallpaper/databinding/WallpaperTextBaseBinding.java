/*
 * Abstract holder for the text layout; it keeps four text views passed in by its subclass as
 * public final fields. The static inflate method supplies the default component and delegates
 * through inflateWithComponent to ViewDataBinding.inflateInternal with
 * WallpaperLayoutIds.wallpaper_layout_text, which returns the binding the library maps to that
 * layout.
 */
package com.mc.cpyr.module_wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class WallpaperTextBaseBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatTextView subtitleView;

    @NonNull
    public final AppCompatTextView captionView;

    @NonNull
    public final AppCompatTextView footerView;

    /**
     * All four parameters share one type, so passing views out of order compiles but swaps the
     * fields. Order must be title, subtitle, caption, footer.
     */
    protected WallpaperTextBaseBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatTextView titleView
            , AppCompatTextView subtitleView
            , AppCompatTextView captionView
            , AppCompatTextView footerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.captionView = captionView;
        this.footerView = footerView;
    }


    @NonNull
    @Deprecated
    public static WallpaperTextBaseBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object object) {
        // A null root inflates the layout without parent layout params.
        return ViewDataBinding.<WallpaperTextBaseBinding>inflateInternal(inflater, com.mc.cpyr.module_wallpaper.WallpaperLayoutIds.wallpaper_layout_text, root, attachToRoot, object);
    }

    public static WallpaperTextBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, null unless one was set through DataBindingUtil.
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
