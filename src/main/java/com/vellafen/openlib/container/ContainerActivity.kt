package com.vellafen.openlib.container

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.openlib.util.RouteUtil

/**
 * Hosts the fragment registered at the route given in [RouteUtil.KEY_FRAGMENT_PATH]; the other
 * extras are handed on to it as its arguments. A path that opens no fragment closes it.
 */
@Route(path = "/open/activity/container_title")
class ContainerActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val path = intent.getStringExtra(RouteUtil.KEY_FRAGMENT_PATH) ?: return finish()
            (ARouter.getInstance().build(path).with(intent.extras).navigation() as? Fragment)?.let {
                supportFragmentManager.beginTransaction()
                    .replace(android.R.id.content, it, it.javaClass.simpleName)
                    .commit()
            } ?: finish()
        }
    }
}
