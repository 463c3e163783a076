/*
 * Flies small round views across a root view: each coin starts at the source's position relative
 * to the root, moves to the target's, and removes itself on arrival; a shared landed counter fires
 * the callback once the count-th coin finishes.
 */
package com.mc.cpyr.lib_common.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup

/**
 * Flies coins from one view to another inside a root view, one after the other; the callback runs
 * when the last has landed (at once when either view is missing).
 */
object CoinAnimHelper {
    @JvmStatic
    fun playCoinFly(root: ViewGroup, from: View?, to: View?, count: Int, callback: (() -> Unit)?) {
        // A count of zero or less also calls back at once.
        if (from == null || to == null || count <= 0) {
            callback?.invoke()
            return
        }
        // Window positions are taken minus the root's, so a root at y 100 and a source at y 400
        // give a starting translationY of 300.
        val origin = IntArray(2).also { root.getLocationInWindow(it) }
        val start = IntArray(2).also { from.getLocationInWindow(it) }
        val end = IntArray(2).also { to.getLocationInWindow(it) }
        // Each coin is 16 dp across, converted to pixels by the screen density.
        val size = (root.resources.displayMetrics.density * 16).toInt()
        var landed = 0
        repeat(count) { i ->
            val coin = View(root.context).apply {
                background = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(Color.parseColor("#FFC107"))
                }
                translationX = (start[0] - origin[0]).toFloat()
                translationY = (start[1] - origin[1]).toFloat()
            }
            root.addView(coin, ViewGroup.LayoutParams(size, size))
            // Coin i starts after i times 80 ms, so with a count of 5 the last one lands at 820
            // ms.
            coin.animate()
                .translationX((end[0] - origin[0]).toFloat())
                .translationY((end[1] - origin[1]).toFloat())
                .setStartDelay(i * 80L)
                .setDuration(500L)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        root.removeView(coin)
                        landed++
                        if (landed == count) callback?.invoke()
                    }
                })
                .start()
        }
    }
}
