/*
 * Orders wallpaper images by their imgSort string parsed as an int, in ascending order; a
 * non-numeric value makes Integer.parseInt throw NumberFormatException.
 */
package com.mc.cpyr.lib_camera.viewmodel;

import com.mc.cpyr.lib_camera.wallpaper.WallpaperImgArr;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class IdComparator<T> implements Comparator<WallpaperImgArr> {
    @Override
    public final int compare(WallpaperImgArr t1, WallpaperImgArr t2) {
        return ComparisonsKt.compareValues(Integer.parseInt(t1.getImgSort()), Integer.parseInt(t2.getImgSort()));
    }
}
