package com.tz.gg.appproxy

import android.util.Log

/**
 * The app's analytics sink: each event goes to every reporter added here, and to the log.
 */
object EventTracker {
    val reporters: MutableList<(String, Map<String, String>) -> Unit> = mutableListOf()

    @JvmOverloads
    fun onEvent(event: String, params: Map<String, String> = emptyMap()) {
        Log.d("EventTracker", "$event $params")
        reporters.toList().forEach { it(event, params) }
    }
}
