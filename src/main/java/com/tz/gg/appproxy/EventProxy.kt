package com.tz.gg.appproxy

/**
 * Hands events on to [EventTracker].
 */
object EventProxy {
    fun onEvent(event: String) = EventTracker.onEvent(event)
}
