package com.mc.cpyr.lib_common.util

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * Draws a guide frame over a target view inside a parent (a FrameLayout holding the target), and
 * takes it away again.
 */
class GuideHelper {
    /** The guide added over target, or null when the target lies outside the parent. */
    fun showGuide(parent: ViewGroup, target: View): View? {
        val at = IntArray(2).also { target.getLocationInWindow(it) }
        val origin = IntArray(2).also { parent.getLocationInWindow(it) }
        val guide = View(parent.context).apply {
            background = GradientDrawable().apply {
                setStroke((resources.displayMetrics.density * 2).toInt(), Color.parseColor("#FF863A"))
            }
        }
        val params = FrameLayout.LayoutParams(target.width, target.height).apply {
            leftMargin = at[0] - origin[0]
            topMargin = at[1] - origin[1]
        }
        if (params.leftMargin < 0 || params.topMargin < 0) return null
        parent.addView(guide, params)
        return guide
    }

    fun removeGuide(guide: View?) {
        (guide?.parent as? ViewGroup)?.removeView(guide)
    }
}
