/*
 * Reports how much of the device's memory is in use, as a whole percent.
 */
package com.vellafen.openlib.util

import android.app.ActivityManager
import android.content.Context
import com.dn.vi.app.base.app.AppContextHolder

/**
 * Memory use of the device.
 */
object MemoryUtil {
    /** Used share of the device's memory, 0..100. */
    @JvmStatic
    fun getMemoryUsagePercent(): Int {
        val manager = AppContextHolder.getContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val info = ActivityManager.MemoryInfo()
        manager.getMemoryInfo(info)
        // Guards the division when the system reports no total.
        if (info.totalMem <= 0L) return 0
        // Multiplying before dividing keeps the fraction: 6000 used of 8000 gives 600000 / 8000 =
        // 75.
        return ((info.totalMem - info.availMem) * 100 / info.totalMem).toInt()
    }
}
