/*
 * Fetches the background image catalogue and returns the response's data.
 */
package com.mc.cpyr.lib_camera.wallpaper.repository

import com.mc.cpyr.lib_camera.wallpaper.ImageArrResult
import com.mc.cpyr.lib_camera.wallpaper.RetrofitClient

/** Fetches the background image catalogue (imgCfg/v1). */
class Repository {
    suspend fun fetchImages(): ImageArrResult =
        RetrofitClient.companion.getInstance().createService().fetchImageConfig("").data
}
