package com.dn.vi.app.base.view.drawable

import android.graphics.drawable.GradientDrawable

/** Plain shape drawables made in code. */
object Shapes {

    /** A solid rectangle of [color] with corners of [radius] pixels. */
    fun roundRectDrawable(color: Int, radius: Int): GradientDrawable = GradientDrawable().apply {
        setColor(color)
        cornerRadius = radius.toFloat()
    }
}
