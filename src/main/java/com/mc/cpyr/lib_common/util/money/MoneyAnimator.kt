package com.mc.cpyr.lib_common.util.money

import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.Locale

/** How the money is animated: as its value. */
enum class MoneyAnimType {
    VALUE
}

/** One frame of a money animation: the amount (two decimals) and whether it changed. */
class MoneyAnimResult(val isChanged: Boolean, val money: String?)

/** Counts the shown money from one amount to another; the frames go to the builder's live data. */
class MoneyAnimator internal constructor(private val owner: LifecycleOwner, private val frames: MutableLiveData<MoneyAnimResult>) {
    private var animator: ValueAnimator? = null

    fun animate(view: View, duration: Long, from: Float, to: Float) {
        animator?.cancel()
        animator = ValueAnimator.ofFloat(from, to).apply {
            this.duration = duration
            addUpdateListener {
                frames.value = MoneyAnimResult(true, String.format(Locale.US, "%.2f", it.animatedValue as Float))
            }
            start()
        }
    }

    init {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                animator?.cancel()
            }
        })
    }
}

class MoneyAnimatorBuilder {
    fun build(owner: LifecycleOwner, type: MoneyAnimType, block: (LiveData<MoneyAnimResult>) -> Unit): MoneyAnimator {
        val frames = MutableLiveData<MoneyAnimResult>()
        block(frames)
        return MoneyAnimator(owner, frames)
    }
}
