package com.tz.gg.pipe

/**
 * Watches the screen's state once started.
 */
interface ScreenWatcher : Watcher {
    fun start()
}
