/*
 * Reads the screen's width and height in pixels from the application context's display metrics on
 * each call; screenWidth and screenHeight give the same values.
 */
package com.dn.vi.app.base.util

import com.dn.vi.app.base.app.AppContextHolder

/** The screen's size in pixels. */
object ScreenInfo {
    @JvmStatic
    fun getScreenWidth(): Int = AppContextHolder.getContext().resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(): Int = AppContextHolder.getContext().resources.displayMetrics.heightPixels

    @JvmStatic
    fun screenWidth(): Int = getScreenWidth()

    @JvmStatic
    fun screenHeight(): Int = getScreenHeight()
}
