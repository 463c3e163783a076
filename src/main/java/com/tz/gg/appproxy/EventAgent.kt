package com.tz.gg.appproxy

/**
 * Events with one value, passed on to [EventTracker].
 */
object EventAgent {
    @JvmStatic
    fun onEvent(event: String, value: String?) = EventTracker.onEvent(event, value)
}
