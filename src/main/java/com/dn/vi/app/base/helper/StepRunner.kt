package com.dn.vi.app.base.helper

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Runs suspending steps one after another, in the order they were added.
 */
class StepRunner private constructor() {

    interface Step {
        suspend fun execute()
    }

    /**
     * Hands a step on to the next one: the step's continuation is resumed at once.
     */
    class Next(cont: Continuation<Unit>) {
        init {
            cont.resume(Unit)
        }
    }

    private val steps = mutableListOf<Step>()

    fun add(step: Step): StepRunner {
        steps.add(step)
        return this
    }

    suspend fun start() {
        while (steps.isNotEmpty()) {
            steps.removeAt(0).execute()
        }
    }

    companion object {
        @JvmStatic
        fun create(): StepRunner = StepRunner()
    }
}
