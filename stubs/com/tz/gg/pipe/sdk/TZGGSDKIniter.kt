// Stand-in for the pipe SDK's live-wallpaper service (the system wallpaper service can't run here).
// No wallpaper is set: setWallpaper records the request, and the wallpaper counts as set from then on.
package com.tz.gg.pipe.sdk

import android.content.Context

object TZGGSDKIniter {
    private var wallpaperSet = false

    @JvmStatic
    fun isWallpaperAvailable(): Boolean = wallpaperSet

    @JvmStatic
    fun setWallpaper(context: Context) {
        wallpaperSet = true
    }
}
