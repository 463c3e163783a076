/*
 * On first creation only, fills the content view with whatever ARouter builds for the route; a
 * restored instance relies on the fragment manager to bring the fragment back.
 */
package com.qq.z.xp

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Hosts the idiom quiz page (route "/phrase/new") as the screen MainActivity opens by "/phrase/main".
 */
@Route(path = "/phrase/main")
class OhHEX : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            (ARouter.getInstance().build("/phrase/new").navigation() as? Fragment)?.let {
                supportFragmentManager.beginTransaction()
                    .replace(android.R.id.content, it, it.javaClass.simpleName)
                    .commit()
            }
        }
    }
}
