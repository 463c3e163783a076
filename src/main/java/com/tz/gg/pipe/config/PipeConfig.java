/*
 * Start-up settings handed to PipeManager.start, fixed at construction. The main activity class is
 * the one value worked out on demand: each getMainActivity call runs the stored Callable again and
 * returns what it yields, and none of the results is kept.
 */
package com.tz.gg.pipe.config;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * What the app hands the pipe at start: flags, the wallpaper previews, the main activity class and
 * the app's options.
 */
public final class PipeConfig {
    private final boolean debug;
    private final WallpaperPreviews wallpaperPreviews;
    /**
     * Evaluated on every getMainActivity call, not when the config is built.
     */
    private final Callable<Class<?>> mainActivity;
    private final Object extras;
    private final boolean restricted;
    private final AppOptions options;

    public PipeConfig(boolean debug, WallpaperPreviews wallpaperPreviews, Callable<Class<?>> mainActivity,
            Object extras, boolean restricted, AppOptions options) {
        this.debug = debug;
        this.wallpaperPreviews = wallpaperPreviews;
        this.mainActivity = mainActivity;
        this.extras = extras;
        this.restricted = restricted;
        this.options = options;
    }

    /**
     * Default-argument form: bit 8 of mask leaves extras unset.
     */
    public PipeConfig(boolean debug, WallpaperPreviews wallpaperPreviews, Callable<Class<?>> mainActivity,
            Object extras, boolean restricted, AppOptions options, int mask, DefaultConstructorMarker marker) {
        // Only bit 8 is checked, so other bits leave the arguments as passed: mask 9 still nulls
        // extras, while mask 1 keeps it.
        this(debug, wallpaperPreviews, mainActivity, (mask & 8) != 0 ? null : extras, restricted, options);
    }

    public boolean isDebug() {
        return debug;
    }

    public WallpaperPreviews getWallpaperPreviews() {
        return wallpaperPreviews;
    }

    public Class<?> getMainActivity() {
        // Any exception from the Callable, checked or not, is rethrown as IllegalStateException
        // with the original as its cause, so callers need no throws clause.
        try {
            return mainActivity.call();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public boolean isRestricted() {
        return restricted;
    }

    public AppOptions getOptions() {
        return options;
    }
}
