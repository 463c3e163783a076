package com.dn.vi.app.base.app

import android.content.Context

/**
 * The application context, set by [BaseApplication] when the app starts.
 */
object AppContextHolder {
    @JvmStatic
    lateinit var context: Context

    @JvmStatic
    fun getAppContext(): Context = context
}
