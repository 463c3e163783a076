package com.mc.cpyr.lib_camera.event

import com.tz.gg.appproxy.EventTracker

/** Sends a camera-module event to the app's analytics. */
object PublicLogEventHelper {
    @JvmStatic
    fun logEvent(name: String) = EventTracker.onEvent(name)
}
