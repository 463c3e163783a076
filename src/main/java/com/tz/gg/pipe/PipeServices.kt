package com.tz.gg.pipe

import com.alibaba.android.arouter.launcher.ARouter

/**
 * Finds the pipe's services by their route.
 */
object PipeServices {
    fun find(path: String): Any? = ARouter.getInstance().build(path).navigation()
}
