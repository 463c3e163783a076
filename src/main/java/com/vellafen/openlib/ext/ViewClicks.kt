/*
 * Wraps a click action in a listener that drops taps arriving sooner than INTERVAL_MS after the
 * last accepted one. The three object functions and the three View extensions all route to
 * clicks().
 */
package com.vellafen.openlib.ext

import android.os.SystemClock
import android.view.View

/** Click listeners that ignore a second tap within [ViewClicks.INTERVAL_MS] of the last one. */
object ViewClicks {
    const val INTERVAL_MS = 500L

    @JvmStatic
    fun clicks(view: View, block: (View) -> Unit) {
        // Captured per listener, so each view keeps its own timer. For example, if a tap is
        // accepted at 1000 ms, a tap at 1300 is dropped and one at 1500 runs.
        var last = 0L
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (last == 0L || now - last >= INTERVAL_MS) {
                last = now
                block(it)
            }
        }
    }

    @JvmStatic
    fun setOnClick(view: View, block: (View) -> Unit) = clicks(view, block)

    @JvmStatic
    fun setClickListener(view: View, block: (View) -> Unit) = clicks(view, block)
}

fun View.click(block: (View) -> Unit) = ViewClicks.clicks(this, block)

fun View.onSingleClick(block: (View) -> Unit) = ViewClicks.clicks(this, block)

fun View.setClickListener(block: (View) -> Unit) = ViewClicks.clicks(this, block)
