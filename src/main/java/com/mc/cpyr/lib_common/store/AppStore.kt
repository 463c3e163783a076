/*
 * Prefs wraps the app_store preferences file with typed properties. Each get reads the file, and
 * each set writes asynchronously through apply.
 */
package com.mc.cpyr.lib_common.store

import android.content.Context
import android.content.SharedPreferences
import com.dn.vi.app.base.app.AppContextHolder

/**
 * The app's own key-value store (its preferences file): the games' counters kept between runs.
 */
class AppStore {
    class Prefs(private val sp: SharedPreferences) {
        /**
         * An unset or null value reads as the empty string.
         */
        var totalConfigJson: String
            get() = sp.getString("total_config_json", "") ?: ""
            set(value) = sp.edit().putString("total_config_json", value).apply()

        var dayConfigJson: String
            get() = sp.getString("day_config_json", "") ?: ""
            set(value) = sp.edit().putString("day_config_json", value).apply()

        var remainingCount: Int
            get() = sp.getInt("remaining_count", 0)
            set(value) = sp.edit().putInt("remaining_count", value).apply()
    }

    companion object {
        /**
         * A new wrapper is made on each access. All wrappers read the same file, so the wrapper
         * itself holds no state.
         */
        val prefs: Prefs
            get() = Prefs(AppContextHolder.getContext().getSharedPreferences("app_store", Context.MODE_PRIVATE))
    }
}
