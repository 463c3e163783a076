package com.mc.cpyr.module_photo.util;

import android.content.Context;

import java.io.File;

/** Where the camera keeps its pictures. */
public final class PathConstraints {
    private PathConstraints() {
    }

    /** A new file path for a captured picture, in the app's cache. */
    public static String getImageCachePath(Context context) {
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        return new File(new File(dir, "camera"), "IMG_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }
}
