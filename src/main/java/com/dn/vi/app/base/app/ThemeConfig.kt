package com.dn.vi.app.base.app

import cn.clqandroidzh.itnctsratio.hm.R

/** The app's themes for its own windows. */
object ThemeConfig {
    fun getDialogTheme(): Int = R.style.AppDialogTheme
}
