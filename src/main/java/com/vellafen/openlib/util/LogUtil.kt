/*
 * Three names for the same debug log call, all static for Java callers.
 */
package com.vellafen.openlib.util

import android.util.Log

/**
 * Debug logging.
 */
object LogUtil {
    @JvmStatic
    fun logd(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    @JvmStatic
    fun d(tag: String, msg: String) = logd(tag, msg)

    @JvmStatic
    fun log(tag: String, msg: String) = logd(tag, msg)
}
