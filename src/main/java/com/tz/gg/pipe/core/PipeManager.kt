package com.tz.gg.pipe.core

import android.app.Application
import com.tz.gg.appproxy.AppProxy
import com.tz.gg.pipe.config.PipeConfig
import com.tz.gg.pipe.router.PageRouter
import com.tz.gg.pipe.sdk.TZGGSDKIniter
import sdk.platform.core.api.PlatformProvider

/**
 * Holds what the app handed the pipe at start.
 */
object PipeManager {
    var config: PipeConfig? = null
        private set
    var router: PageRouter? = null
        private set
    var platformProvider: PlatformProvider? = null
        private set
    var appCode: String = ""
        private set
    /** Whether the pipe's wallpaper is set. */
    val isEnabled: Boolean
        get() = TZGGSDKIniter.isWallpaperAvailable()
    var isLockWatcherStarted: Boolean = false
        private set

    fun start(app: Application, appCode: String, provider: PlatformProvider, config: PipeConfig, router: PageRouter) {
        this.appCode = appCode
        this.platformProvider = provider
        this.config = config
        this.router = router
        // The app services: config fetch and background works.
        AppProxy.initialize()
    }

    fun onLockWatcherStarted() {
        isLockWatcherStarted = true
    }
}
