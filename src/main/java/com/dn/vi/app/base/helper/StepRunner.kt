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

    /** Thrown by a step that failed: the runner drops the steps left and calls its fail action. */
    class Failed : Exception()

    private val steps = mutableListOf<Step>()
    private var failAction: Runnable? = null
    private var finishAction: Runnable? = null

    fun onFail(action: Runnable): StepRunner = apply { failAction = action }

    fun onFinish(action: Runnable): StepRunner = apply { finishAction = action }

    suspend fun run() = start()

    fun doOnFinish(action: () -> Unit): StepRunner = onFinish(Runnable(action))

    /** How the runner runs its steps: one after another (the only way there is). */
    class Config

    private var config = Config()

    fun getConfig(): Config = config

    fun setConfig(config: Config) {
        this.config = config
    }

    fun add(step: Step): StepRunner {
        steps.add(step)
        return this
    }

    suspend fun start() {
        while (steps.isNotEmpty()) {
            try {
                steps.removeAt(0).execute()
            } catch (e: Failed) {
                steps.clear()
                failAction?.run()
                return
            }
        }
        finishAction?.run()
    }

    companion object {
        @JvmStatic
        fun create(): StepRunner = StepRunner()
    }
}
