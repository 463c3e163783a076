package com.mc.cpyr.lib_common.navigation

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dn.vi.app.base.app.AppContextHolder

/**
 * Opens the other games from the money tab's task list, by the broadcasts the main screen handles:
 * the lottery, the idiom quiz and the scratch card.
 */
object FeatureNavigator {

    @JvmStatic
    fun openWallpaper() = send("m_action_lottery")

    @JvmStatic
    fun openRingtone() = send("m_action_phrase")

    @JvmStatic
    fun openGame() = send("m_action_scratch")

    private fun send(action: String) {
        LocalBroadcastManager.getInstance(AppContextHolder.getContext()).sendBroadcast(Intent(action))
    }
}
