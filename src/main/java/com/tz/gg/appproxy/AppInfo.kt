package com.tz.gg.appproxy

import com.dn.vi.app.base.app.AppContextHolder

/** Facts about the installed app. */
object AppInfo {
    @JvmStatic
    fun getAppPackageName(): String = AppContextHolder.getContext().packageName
}
