package com.dn.vi.app.base.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Runs an action after a timeout in a scope (so it is dropped with the scope), unless cancelled.
 */
class TimeoutScheduler(private val scope: CoroutineScope) {

    fun schedule(timeoutMillis: Long, action: Runnable): Task {
        val job = scope.launch {
            delay(timeoutMillis)
            action.run()
        }
        return Task(job)
    }

    class Task(private val job: Job) {
        fun cancel() {
            job.cancel()
        }
    }
}
