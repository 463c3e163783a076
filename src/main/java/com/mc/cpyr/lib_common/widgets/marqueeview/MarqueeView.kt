package com.mc.cpyr.lib_common.widgets.marqueeview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.ViewFlipper

/**
 * A one-line marquee: shows the lines of its list one after another, each for three seconds,
 * sliding in from below.
 */
class MarqueeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewFlipper(context, attrs) {

    /** The lines shown, in order. */
    val messages: MutableList<String> = mutableListOf()

    @JvmOverloads
    fun startWithList(
        list: List<String>,
        inAnim: Int = android.R.anim.fade_in,
        outAnim: Int = android.R.anim.fade_out
    ) {
        stopFlipping()
        removeAllViews()
        messages.clear()
        messages.addAll(list)
        for (message in list) {
            addView(TextView(context).apply {
                text = message
                gravity = Gravity.CENTER_VERTICAL
                maxLines = 1
            })
        }
        inAnimation = AnimationUtils.loadAnimation(context, inAnim)
        outAnimation = AnimationUtils.loadAnimation(context, outAnim)
        flipInterval = 3000
        if (list.size > 1) {
            startFlipping()
        }
    }

    companion object {
        /** The default-argument form Java callers use: a set bit in mask takes that default. */
        @JvmStatic
        fun startWithListDefault(view: MarqueeView, list: List<String>, inAnim: Int, outAnim: Int, mask: Int, marker: Any?) {
            view.startWithList(
                list,
                if (mask and 2 != 0) android.R.anim.fade_in else inAnim,
                if (mask and 4 != 0) android.R.anim.fade_out else outAnim
            )
        }
    }
}
