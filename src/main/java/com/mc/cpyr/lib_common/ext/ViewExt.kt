@file:JvmName("ViewExt")

package com.mc.cpyr.lib_common.ext

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.app.Activity
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Breathing animation: the view scales between from and to and back, endlessly, until the owner
 * is destroyed.
 */
fun View.startScaleAnim(owner: LifecycleOwner, from: Float = 1f, to: Float = 1.1f, duration: Long = 800L) {
    val animator = ObjectAnimator.ofPropertyValuesHolder(
        this,
        PropertyValuesHolder.ofFloat(View.SCALE_X, from, to),
        PropertyValuesHolder.ofFloat(View.SCALE_Y, from, to)
    ).apply {
        this.duration = duration
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.REVERSE
    }
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            animator.cancel()
        }
    })
    animator.start()
}

/** The breathing animation with its defaults, for a view inside an activity. */
fun startScaleAnim(view: View, activity: Activity) {
    if (activity is LifecycleOwner) {
        view.startScaleAnim(activity)
    }
}

fun View.pulse(owner: LifecycleOwner, from: Float, to: Float, duration: Long) =
    startScaleAnim(owner, from, to, duration)

/** A vertical list. */
fun RecyclerView.setupRecycler() {
    layoutManager = LinearLayoutManager(context)
}
