package com.mc.cpyr.lib_common.util.anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/** One state of a value animation: its start, a frame (the value as text) or its end. */
class AnimState(val isStart: Boolean, val isUpdate: Boolean, val isEnd: Boolean, val value: String?, val animator: Animator)

/** Runs a value animation whose states go to the live data handed to prepare's block. */
class AnimHelper {
    private var owner: LifecycleOwner? = null
    private val states = MutableLiveData<AnimState>()

    fun prepare(owner: LifecycleOwner, type: AnimType, block: (MutableLiveData<AnimState>) -> Unit): AnimHelper {
        this.owner = owner
        block(states)
        return this
    }

    fun start(delay: Long, duration: Long, interpolator: TimeInterpolator, from: Float, to: Float) {
        val animator = ValueAnimator.ofFloat(from, to)
        animator.startDelay = delay
        animator.duration = duration
        animator.interpolator = interpolator
        animator.addUpdateListener { states.value = AnimState(false, true, false, it.animatedValue.toString(), it) }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(a: Animator) {
                states.value = AnimState(true, false, false, null, a)
            }

            override fun onAnimationEnd(a: Animator) {
                states.value = AnimState(false, false, true, null, a)
            }
        })
        owner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                animator.cancel()
            }
        })
        animator.start()
    }
}
