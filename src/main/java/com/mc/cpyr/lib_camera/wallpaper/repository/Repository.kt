package com.mc.cpyr.lib_camera.wallpaper.repository

import com.mc.cpyr.lib_camera.wallpaper.ImageArrResult
import com.mc.cpyr.lib_camera.wallpaper.RetrofitClient
import com.mc.cpyr.lib_camera.wallpaper.WallpaperApiService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Fetches the background image catalogue (imgCfg/v1). */
class Repository {
    suspend fun fetchImages(): ImageArrResult {
        val service = RetrofitClient.companion.getInstance().createService()
        return callSuspend<ImageArrResult> { service.fetchImageConfig("", it) }
    }
}

/**
 * The service's methods are suspend functions declared in Java (a Continuation last); Retrofit
 * runs them as such, and this calls them from Kotlin.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun <T> callSuspend(block: (Continuation<Any?>) -> Any?): T {
    val result = suspendCoroutineUninterceptedOrReturn<Any?> { cont -> block(cont) }
    val base = result as com.mc.cpyr.lib_camera.wallpaper.BaseResult<T>
    return base.data
}
