package com.dn.vi.app.base.view.drawable

import android.content.Context
import android.graphics.drawable.GradientDrawable

/**
 * A solid rectangle of [color]; callers round its corners with setCornerRadius.
 */
class RoundDrawable(context: Context?, color: Int) : GradientDrawable() {
    init {
        setColor(color)
    }
}
