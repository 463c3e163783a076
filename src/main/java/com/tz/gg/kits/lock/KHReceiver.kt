package com.tz.gg.kits.lock

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Receives the codes sent with the local broadcast [ACTION] (extra [EXTRA_CODE]) and hands each to
 * its callback.
 */
class KHReceiver(private val callback: Callback) : BroadcastReceiver() {

    interface Callback {
        fun onCode(code: String)
    }

    fun register(context: Context) {
        LocalBroadcastManager.getInstance(context).registerReceiver(this, IntentFilter(ACTION))
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        callback.onCode(intent?.getStringExtra(EXTRA_CODE) ?: "")
    }

    companion object {
        const val ACTION = "com.tz.gg.kits.lock.KH"
        const val EXTRA_CODE = "code"
    }
}
