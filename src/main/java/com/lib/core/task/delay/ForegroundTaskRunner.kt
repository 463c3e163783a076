package com.lib.core.task.delay

import com.tz.gg.appproxy.data.HeartbeatTask

/**
 * The tasks run once the app has stayed in front a while: the heartbeat that asks for a config
 * update when its interval has passed.
 */
object ForegroundTaskRunner {
    private val tasks: List<Runnable> = listOf(HeartbeatTask())

    @JvmStatic
    fun execute() {
        tasks.forEach { it.run() }
    }
}
