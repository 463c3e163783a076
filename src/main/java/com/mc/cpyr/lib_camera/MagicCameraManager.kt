package com.mc.cpyr.lib_camera

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dn.vi.app.base.data.DataResult
import com.mc.cpyr.lib_camera.data.CameraResult
import com.mc.cpyr.lib_camera.effect.EffectManager

/** Carries the camera's capture to the result page. */
object MagicCameraManager {

    /** The last capture; the camera page sets it, the result page observes it. */
    @JvmStatic
    val resultData = MutableLiveData<DataResult<CameraResult>>()

    /** The scan page waits for the capture under this name. */
    @JvmStatic
    val sceneResult: LiveData<DataResult<CameraResult>>
        get() = resultData

    @JvmStatic
    val currentEffect: FaceEffect
        get() = EffectManager.getCurrentEffect()

    @JvmStatic
    fun onEvent(event: String) {
        EffectManager.onEvent(event)
    }
}
