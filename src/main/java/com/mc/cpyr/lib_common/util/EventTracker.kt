package com.mc.cpyr.lib_common.util

/**
 * Tracks the game entries through the app's analytics sink.
 */
object EventTracker {
    fun track(event: TrackEvent) = com.tz.gg.appproxy.EventTracker.onEvent(event.name.lowercase())
}
