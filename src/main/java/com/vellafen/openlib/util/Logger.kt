/*
 * Writes one debug-level message under the given tag.
 */
package com.vellafen.openlib.util

import android.util.Log

/**
 * Debug logging.
 */
object Logger {
    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
