package com.vellafen.openlib.util

import android.graphics.Color
import android.view.View
import android.view.Window

/**
 * Window helpers.
 */
object SystemUtils {
    /** Lets the content draw under a transparent status bar. */
    @JvmStatic
    fun transparentStatusBar(window: Window) {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }
}
