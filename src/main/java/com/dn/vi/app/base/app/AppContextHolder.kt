package com.dn.vi.app.base.app

import android.app.Application
import android.content.Context

/**
 * The application context, set by [BaseApplication] when the app starts. Callers reach it as
 * `AppContextHolder.getContext()`, `AppContextHolder.INSTANCE/instance/Companion.getContext()`.
 */
class AppContextHolder private constructor() {
    companion object {
        @JvmStatic
        lateinit var context: Context

        @JvmStatic
        fun getAppContext(): Context = context

        @JvmStatic
        fun getApp(): Application = context.applicationContext as Application

        @JvmStatic
        fun getApplication(): Application = getApp()

        @JvmField
        val INSTANCE: Companion = this

        @JvmField
        val instance: Companion = this
    }
}
