package com.mc.cpyr.molule_change_background.ui.viewmodel

import android.app.Activity
import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import com.dn.vi.app.base.data.DataResult
import com.mc.cpyr.lib_camera.bean.CutoutResult
import com.mc.cpyr.lib_camera.cutout.CutoutService
import com.mc.cpyr.lib_common.base.BaseViewModel
import com.mc.cpyr.lib_common.state.ErrorState
import com.mc.cpyr.lib_common.state.UiState
import kotlinx.coroutines.Dispatchers

/** The editor's state: the face picture, its cut-out, the background and the saved result. */
class ChangeBgEditViewModel : BaseViewModel() {
    val faceImage = MutableLiveData<String>()
    val imageName = MutableLiveData<String>()
    val backgroundUrl = MutableLiveData<String>()
    val savedBitmap = MutableLiveData<Bitmap>()
    val cutoutResult = MutableLiveData<DataResult<CutoutResult>>()
    val cutoutImage = MutableLiveData<String?>()
    val uiState = MutableLiveData<UiState>()

    /** Sends the face picture at [path] to the cut-out service. */
    fun cutout(activity: Activity, path: String, type: Int, index: Int) {
        launch(Dispatchers.IO) {
            CutoutService.cutout(path)
                .onSuccess { cutoutResult.postValue(DataResult.success(it)) }
                .onFailure { uiState.postValue(ErrorState(it.message ?: "")) }
        }
    }

    /** The cut-out at [url] becomes the sticker picture. */
    fun handleCutoutResult(url: String) {
        cutoutImage.value = url
    }
}
