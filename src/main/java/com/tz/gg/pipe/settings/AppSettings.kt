package com.tz.gg.pipe.settings

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dn.vi.app.base.app.AppContextHolder

/**
 * The user's app settings, kept in shared preferences: the text scale step (0 small, 1 middle,
 * 2 large), also as live data for the views that follow it.
 */
class AppSettings private constructor(context: Context) {
    private val prefs = context.getSharedPreferences("app_settings", Context.MODE_PRIVATE)
    private val textScaleLive = MutableLiveData(prefs.getInt(KEY_TEXT_SCALE, 1))

    var textScale: Int
        get() = prefs.getInt(KEY_TEXT_SCALE, 1)
        set(value) {
            prefs.edit().putInt(KEY_TEXT_SCALE, value).apply()
            textScaleLive.value = value
        }

    fun textScaleData(): LiveData<Int> = textScaleLive

    companion object {
        private const val KEY_TEXT_SCALE = "text_scale"
        private var instance: AppSettings? = null

        @JvmStatic
        fun getInstance(): AppSettings = instance ?: AppSettings(AppContextHolder.getContext()).also { instance = it }
    }
}
