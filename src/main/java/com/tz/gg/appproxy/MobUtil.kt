package com.tz.gg.appproxy

/**
 * Hands events on to [EventTracker].
 */
object MobUtil {
    @JvmStatic
    fun newEvent(event: String) = EventTracker.onEvent(event)
}
