package com.dn.vi.app.base.app.kt

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter

/**
 * What a page needs to route on after it finishes: the router and the application context.
 */
class ARouterContext(activity: Activity) {
    private val appContext: Context = activity.applicationContext

    fun getRouter(): ARouter = ARouter.getInstance()

    fun getBaseContext(): Context = appContext
}
