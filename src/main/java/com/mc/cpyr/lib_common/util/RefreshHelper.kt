package com.mc.cpyr.lib_common.util

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Tells the other screens that the player's money changed, so they show it anew.
 */
object RefreshHelper {
    const val ACTION_REFRESH = "action_money_refresh"

    fun refresh(context: Context) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(ACTION_REFRESH))
    }
}
