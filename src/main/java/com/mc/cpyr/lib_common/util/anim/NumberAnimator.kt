package com.mc.cpyr.lib_common.util.anim

import android.animation.ValueAnimator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.Locale

/** How an animation's frames are given: as the animated value. */
enum class AnimType {
    VALUE
}

/** One frame of a number animation: the value as text (two decimals), and whether it changed. */
class AnimFrame(val isValueChanged: Boolean, val text: String)

/** Counts a number from one value to another; each frame goes to the live data handed to bind. */
class NumberAnimation internal constructor(private val owner: LifecycleOwner, private val frames: MutableLiveData<AnimFrame>) {

    fun start(view: TextView, duration: Long, from: Float, to: Float) {
        val animator = ValueAnimator.ofFloat(from, to).apply {
            this.duration = duration
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                frames.value = AnimFrame(true, String.format(Locale.US, "%.2f", it.animatedValue as Float))
            }
        }
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                animator.cancel()
            }
        })
        animator.start()
    }
}

class NumberAnimator {
    /** Hands the frames' live data to block, and returns the animation to start. */
    fun bind(owner: LifecycleOwner, type: AnimType, block: (LiveData<AnimFrame>) -> Unit): NumberAnimation {
        val frames = MutableLiveData<AnimFrame>()
        block(frames)
        return NumberAnimation(owner, frames)
    }
}
