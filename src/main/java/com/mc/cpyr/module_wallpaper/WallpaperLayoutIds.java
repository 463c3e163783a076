/*
 * Re-exports the module's seven layout resource ids as public constants named after each layout.
 * The private constructor keeps the class from being instantiated.
 */
package com.mc.cpyr.module_wallpaper;

/**
 * Layout resource ids of the wallpaper module.
 */
public final class WallpaperLayoutIds {
    /**
     * wallpaper_item is the one layout here with no entry in the module's DataBinderMapperImpl
     * tables.
     */
    public static final int wallpaper_item = R.layout.wallpaper_item;
    public static final int wallpaper_layout_list = R.layout.wallpaper_layout_list;
    public static final int wallpaper_layout_lottie = R.layout.wallpaper_layout_lottie;
    public static final int wallpaper_layout_network_error = R.layout.wallpaper_layout_network_error;
    public static final int wallpaper_layout_recycler = R.layout.wallpaper_layout_recycler;
    public static final int wallpaper_layout_text = R.layout.wallpaper_layout_text;
    public static final int wallpaper_tab = R.layout.wallpaper_tab;

    private WallpaperLayoutIds() {
    }
}
