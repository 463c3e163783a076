package com.mc.cpyr.module_photo.host

import com.alibaba.android.arouter.facade.annotation.Route
import com.dn.vi.app.base.activity.BaseActivity

/** Hosts the effect result page (/magic/camera/result) at the route the camera opens with its picture. */
@Route(path = "/photo/picture")
class PhotoPictureActivity : BaseActivity() {

    override fun initView() {
        hostRoute(this, "/magic/camera/result")
    }
}
