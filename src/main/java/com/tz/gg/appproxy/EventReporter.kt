package com.tz.gg.appproxy

import android.util.Log

/**
 * Reports an analytics event by its name.
 */
object EventReporter {
    fun report(name: String) {
        Log.d("EventReporter", name)
    }
}
