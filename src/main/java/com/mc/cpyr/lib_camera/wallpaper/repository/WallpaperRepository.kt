/*
 * Fetches the wallpaper catalogue for CameraViewModel and returns the response's data.
 */
package com.mc.cpyr.lib_camera.wallpaper.repository

import com.mc.cpyr.lib_camera.wallpaper.RetrofitClient
import com.mc.cpyr.lib_camera.wallpaper.WallpaperArrResult

/** Fetches the wallpaper catalogue (wallCfg/v1). */
class WallpaperRepository {
    suspend fun fetchWallpapers(): WallpaperArrResult =
        RetrofitClient.companion.getInstance().createService().fetchWallpaperConfig("").data
}
