package com.tz.gg.pipe.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A container that keeps its content clear of the status bar: it takes the top system-window inset
 * as top padding.
 */
class AutoInsetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        setOnApplyWindowInsetsListener { view, insets ->
            view.setPadding(paddingLeft, insets.systemWindowInsetTop, paddingRight, paddingBottom)
            insets
        }
    }
}
