package com.mc.cpyr.module_wallpaper;

/**
 * Data-binding variable ids of the wallpaper module: only BR._all (every variable).
 */
public final class WallpaperStateIds {
    public static final int all = 0;

    private WallpaperStateIds() {
    }
}
