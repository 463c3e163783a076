/*
 * Maps reward-ad statuses to actions: CLOSE runs the given onClose callback, ERROR shows a
 * load-failure toast, and every other status is ignored.
 */
package com.mc.cpyr.module_wallpaper.view.fragment

import com.mc.cpyr.lib_common.util.ToastUtil as Toaster
import com.vellafen.api.ad.core.callback.status.AdStatus

//广告回调
class RewardAdListener(private val onClose: () -> Unit) : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
        when (status) {
            AdStatus.CLOSE -> onClose()
            AdStatus.ERROR -> Toaster.show("视频加载失败")
            else -> {}
        }
    }
}
