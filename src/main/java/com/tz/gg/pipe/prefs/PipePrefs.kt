/*
 * A lazily created single instance over the "pipe_prefs" shared preferences, built on the first
 * getInstance call with the context from AppContextHolder.
 */
package com.tz.gg.pipe.prefs

import android.content.Context
import com.dn.vi.app.base.app.AppContextHolder

/**
 * The pipe's stored settings.
 */
class PipePrefs private constructor(context: Context) {
    private val prefs = context.getSharedPreferences("pipe_prefs", Context.MODE_PRIVATE)

    /**
     * An unset mode reads as 0. A write through apply() is seen by later reads at once, while the
     * save to disk happens in the background.
     */
    var mode: Int
        get() = prefs.getInt("mode", 0)
        set(value) = prefs.edit().putInt("mode", value).apply()

    companion object {
        private var instance: PipePrefs? = null

        fun getInstance(): PipePrefs =
            instance ?: PipePrefs(AppContextHolder.getContext()).also { instance = it }
    }
}
