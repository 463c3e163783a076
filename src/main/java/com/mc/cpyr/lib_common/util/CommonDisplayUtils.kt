package com.mc.cpyr.lib_common.util

import com.dn.vi.app.base.app.AppContextHolder

/** Unit conversions with the application's display metrics. */
object CommonDisplayUtils {
    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * AppContextHolder.getContext().resources.displayMetrics.density + 0.5f).toInt()
}
