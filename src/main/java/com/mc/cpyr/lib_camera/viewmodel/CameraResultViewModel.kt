package com.mc.cpyr.lib_camera.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mc.cpyr.lib_camera.FaceEffect
import com.mc.cpyr.lib_camera.face.FaceEffectService
import com.mc.cpyr.lib_common.base.BaseViewModel
import kotlinx.coroutines.Dispatchers

/**
 * Has the face-effect service apply an effect style to the photo; [resultUrl] then holds where the
 * effect picture is, or "" when the service could not apply it.
 */
class CameraResultViewModel : BaseViewModel() {
    val resultUrl = MutableLiveData<String?>()

    fun requestEffect(effect: FaceEffect, styleId: Long, imagePath: String) {
        launch(Dispatchers.IO) {
            resultUrl.postValue(FaceEffectService.apply(effect, styleId, imagePath).getOrDefault(""))
        }
    }
}
