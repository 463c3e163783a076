package com.tz.gg.pipe.lock

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.tz.gg.pipe.ScreenWatcher

/**
 * The lock screen service, found by route.
 */
interface Locker : IProvider {
    var isEnabled: Boolean

    fun getScreenWatcher(): ScreenWatcher
}
