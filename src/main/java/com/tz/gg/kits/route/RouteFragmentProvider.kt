package com.tz.gg.kits.route

import androidx.fragment.app.Fragment
import appcore.func.provider.api.Provider
import com.alibaba.android.arouter.launcher.ARouter

/**
 * The fragment registered at [path]; a blank page when no fragment answers there.
 */
class RouteFragmentProvider(private val path: String) : Provider<Fragment> {
    override fun get(): Fragment = ARouter.getInstance().build(path).navigation() as? Fragment ?: Fragment()
}
