package com.mc.cpyr.module_photo.host

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.vi.app.base.activity.BaseActivity

/** Hosts the camera preview page (/photo/camera) at the route the effect list opens. */
@Route(path = "/photo/preview")
class PhotoPreviewActivity : BaseActivity() {

    override fun initView() {
        hostRoute(this, "/photo/camera")
    }
}

/** Adds the fragment registered at path, with the activity's extras as its arguments. */
internal fun hostRoute(activity: BaseActivity, path: String) {
    val postcard = ARouter.getInstance().build(path)
    activity.intent.extras?.let { postcard.with(it) }
    val fragment = postcard.navigation() as? Fragment ?: return
    activity.supportFragmentManager.beginTransaction()
        .replace(android.R.id.content, fragment, fragment.javaClass.simpleName)
        .commit()
}
