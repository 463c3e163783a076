package com.mc.cpyr.lib_common.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator

/**
 * Flies a view to another one (both inside root) over 800 ms, then leaves it with the visibility
 * asked for and puts it back where it was; without a target it stays in place.
 */
object FlyAnimHelper {

    interface AnimListener {
        fun onAnimEnd(animation: Animator)
        fun onAnimUpdate(value: Float)
        fun onAnimStart(animation: Animator)
    }

    fun flyTo(root: ViewGroup, from: View, to: View?, visibilityAfter: Int, listener: AnimListener) {
        val start = IntArray(2).also { from.getLocationInWindow(it) }
        val end = IntArray(2).also { (to ?: from).getLocationInWindow(it) }
        val dx = (end[0] - start[0]).toFloat()
        val dy = (end[1] - start[1]).toFloat()
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 800L
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                val value = it.animatedValue as Float
                from.translationX = dx * value
                from.translationY = dy * value
                listener.onAnimUpdate(value)
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) = listener.onAnimStart(animation)
                override fun onAnimationEnd(animation: Animator) {
                    from.visibility = visibilityAfter
                    from.translationX = 0f
                    from.translationY = 0f
                    listener.onAnimEnd(animation)
                }
            })
        }.start()
    }
}
