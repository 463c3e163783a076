package com.vellafen.openlib.util

import android.graphics.Color
import android.view.Window
import android.view.WindowManager

/** Status-bar helpers. */
object StatusBarUtil {
    /** Lets the content draw under a transparent status bar. */
    @JvmStatic
    fun transparentStatusBar(window: Window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
    }
}
