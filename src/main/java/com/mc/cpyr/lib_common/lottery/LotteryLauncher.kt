package com.mc.cpyr.lib_common.lottery

import com.alibaba.android.arouter.launcher.ARouter

/**
 * Opens the lottery page by its route.
 */
object LotteryLauncher {
    const val PATH = "/lottery/main"

    @JvmStatic
    fun launch() {
        ARouter.getInstance().build(PATH).navigation()
    }
}
