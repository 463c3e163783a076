package com.mc.cpyr.lib_common.router

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dn.vi.app.base.app.AppContextHolder

/**
 * Opens the cornucopia (money) tab of the main screen, through the action the main screen handles.
 */
object CornucopiaRouter {
    @JvmStatic
    fun open() {
        LocalBroadcastManager.getInstance(AppContextHolder.getContext()).sendBroadcast(Intent("wifi_action_money"))
    }
}
