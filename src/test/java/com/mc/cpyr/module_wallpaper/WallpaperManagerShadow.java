package com.mc.cpyr.module_wallpaper;

// Stands in, in the tests, for the system's WallpaperManager: Robolectric 4.18.1 cannot load its own
// at sdk 35 (android/app/wallpaper/WallpaperDescription is missing). Only the calls the app makes,
// getInstance, setBitmap with a `which` and getWallpaperInfo, and clearWallpaper, which it must not
// make. It keeps each bitmap set with its `which` and whether the wallpaper was cleared; no live
// wallpaper is ever set, as the system's picker that would set one does not run.

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

@Implements(WallpaperManager.class)
public class WallpaperManagerShadow {
    static final List<Bitmap> bitmaps = new ArrayList<>();
    static final List<Integer> which = new ArrayList<>();
    static boolean cleared;

    @Implementation
    protected static WallpaperManager getInstance(Context context) {
        return Shadow.newInstanceOf(WallpaperManager.class);
    }

    @Implementation
    protected int setBitmap(Bitmap bitmap, Rect visibleCrop, boolean allowBackup, int which) {
        bitmaps.add(bitmap);
        WallpaperManagerShadow.which.add(which);
        return bitmaps.size();
    }

    @Implementation
    protected void clearWallpaper() {
        cleared = true;
    }

    @Implementation
    protected WallpaperInfo getWallpaperInfo() {
        return null;
    }
}
