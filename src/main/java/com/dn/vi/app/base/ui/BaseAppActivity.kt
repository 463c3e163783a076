/*
 * Gives activities a fixed start-up order and a coroutine scope tied to their life: onCreate lets
 * super restore state, then calls onPreInit with the saved bundle, then onInit; onDestroy cancels
 * mainScope.
 */
package com.dn.vi.app.base.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * Activity base: onCreate runs [onPreInit] with the saved state, then [onInit].
 */
abstract class BaseAppActivity : AppCompatActivity(), com.dn.vi.app.base.activity.ViActivity {

    val mainScope: CoroutineScope = MainScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onPreInit(savedInstanceState)
        onInit()
    }

    protected open fun onPreInit(savedInstanceState: Bundle?) {
    }

    protected abstract fun onInit()

    open fun finishPage() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops any coroutine still running in mainScope once the activity is
        // gone.
        mainScope.cancel()
    }
}
