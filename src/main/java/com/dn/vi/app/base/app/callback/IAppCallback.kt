package com.dn.vi.app.base.app.callback

import android.app.Application
import android.content.Context

/**
 * A part of the app that follows the application's lifecycle. The application finds its callbacks
 * in the manifest (application meta-data with the value "IAppCallback", named by class) and calls
 * them in order of [getPriority], highest first.
 */
interface IAppCallback {
    fun getPriority(): Int

    fun attachBaseContext(application: Application, context: Context)

    fun onCreate(application: Application)

    fun onTerminate(application: Application)

    fun onLowMemory(application: Application)

    fun onTrimMemory(application: Application, everyTime: Int)
}
