package com.dn.vi.app.base.app.kt

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.dn.vi.app.base.helper.StepRunner
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

/**
 * Adds a step that waits until [block] resumes the continuation it is given.
 */
fun addWaitStep(runner: StepRunner, block: (Continuation<Boolean>) -> Unit): StepRunner =
    runner.add(object : StepRunner.Step {
        override suspend fun execute() {
            suspendCoroutine<Boolean> { block(it) }
        }
    })

/**
 * Adds a step that waits until [block] resumes the continuation it is given; false fails the run.
 */
fun addStep(runner: StepRunner, block: (Continuation<Boolean>) -> Unit): StepRunner =
    runner.add(object : StepRunner.Step {
        override suspend fun execute() {
            if (!suspendCoroutine<Boolean> { block(it) }) throw StepRunner.Failed()
        }
    })

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

/**
 * Tasks posted here run on the main thread, after the current one.
 */
fun Activity.mainTasks(): Handler = mainHandler
