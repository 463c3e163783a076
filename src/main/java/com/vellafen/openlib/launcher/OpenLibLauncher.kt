package com.vellafen.openlib.launcher

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Takes the user to the app's main screen.
 */
object OpenLibLauncher {
    fun launch(context: Context) {
        ARouter.getInstance().build("/app/main").navigation(context)
    }
}
