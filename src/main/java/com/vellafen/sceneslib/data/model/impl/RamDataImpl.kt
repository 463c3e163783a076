/*
 * Waits two seconds on the IO dispatcher, then returns the memory usage percent read from
 * MemoryUtil.
 */
package com.vellafen.sceneslib.data.model.impl

import com.vellafen.openlib.util.MemoryUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class RamDataImpl {
    suspend fun killAllProcessesToPercent() = withContext(Dispatchers.IO) {
        delay(2000)
        MemoryUtil.getMemoryUsagePercent()
    }
}
