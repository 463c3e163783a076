/*
 * Abstract holder for the lottie layout; it keeps the LottieAnimationView passed by its subclass
 * as a public field. Its static inflate entry point supplies the default component and routes
 * through inflateWithComponent to ViewDataBinding.inflateInternal with
 * WallpaperLayoutIds.wallpaper_layout_lottie.
 */
package com.mc.cpyr.module_wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

@SuppressWarnings("unchecked")
public abstract class WallpaperLottieBaseBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView animationView;

    /**
     * Positional parameters: a subclass passes the animation view first and the text view second.
     */
    protected WallpaperLottieBaseBinding(Object bindingComponent, View root, int localFieldCount
            , LottieAnimationView animationView
            , AppCompatTextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.animationView = animationView;
    }


    @NonNull
    @Deprecated
    public static WallpaperLottieBaseBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object object) {
        // With a null root, the layout is inflated without parent layout params, and attachToRoot
        // has no effect.
        return ViewDataBinding.<WallpaperLottieBaseBinding>inflateInternal(inflater, com.mc.cpyr.module_wallpaper.WallpaperLayoutIds.wallpaper_layout_lottie, root, attachToRoot, object);
    }

    public static WallpaperLottieBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default component from DataBindingUtil, null unless one was registered.
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
