// Stands in for the analytics back end (not served here): each event is written to the log and
// kept in a short in-memory list.
package com.tz.gg.appproxy

import android.util.Log

object EventTracker {
    private val recent = ArrayList<String>()

    @JvmStatic
    fun onEvent(name: String) = onEvent(name, emptyMap())

    @JvmStatic
    fun onEvent(name: String, params: Map<String, String>) {
        val line = if (params.isEmpty()) name else "$name $params"
        Log.i("EventTracker", line)
        synchronized(recent) {
            recent.add(line)
            if (recent.size > 200) recent.removeAt(0)
        }
    }

    @JvmStatic
    fun report(name: String, params: Map<String, String>) = onEvent(name, params)

    /** The events sent lately, oldest first. */
    @JvmStatic
    fun recentEvents(): List<String> = synchronized(recent) { ArrayList(recent) }
}
