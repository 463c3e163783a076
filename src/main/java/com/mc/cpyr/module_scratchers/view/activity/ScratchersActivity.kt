package com.mc.cpyr.module_scratchers.view.activity

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

/**
 * The scratch card page as the main screen opens it ("/scratchers/pages/main"): the page's fragment
 * ("/scratchers/pages/home") in an activity of its own.
 */
@Route(path = "/scratchers/pages/main")
class ScratchersActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = android.R.id.content + 1 }
        setContentView(container)
        if (savedInstanceState == null) {
            val page = ARouter.getInstance().build("/scratchers/pages/home").navigation() as Fragment
            supportFragmentManager.beginTransaction().add(container.id, page).commitNow()
        }
    }
}
