/*
 * Builds the absolute path of a fixed wallpaper.mp4 file in the app's external pictures directory.
 */
package com.mc.cpyr.lib_camera;

import android.os.Environment;

import com.dn.vi.app.base.app.AppContextHolder;

import java.io.File;

/**
 * 壁纸文件管理器，用于获取壁纸文件路径。
 */
public final class WallpaperFiles {

    public static final WallpaperFiles INSTANCE = new WallpaperFiles();

    private WallpaperFiles() {
        // prevents the construction of this class from outside
    }

    public static String getWallpaperPath() {

        File externalFilesDir = AppContextHolder.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        // getExternalFilesDir can return null. A null parent makes this File the bare name, so the
        // path resolves against the working directory.
        File file2 = new File(externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null, "wallpaper.mp4");

        return file2.getAbsolutePath();

    }

}
