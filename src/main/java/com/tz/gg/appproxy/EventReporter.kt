package com.tz.gg.appproxy

/**
 * Reports an analytics event by its name.
 */
object EventReporter {
    fun report(name: String) {
        EventTracker.onEvent(name)
    }
}
