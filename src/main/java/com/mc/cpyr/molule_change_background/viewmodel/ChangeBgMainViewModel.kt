package com.mc.cpyr.molule_change_background.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mc.cpyr.lib_camera.wallpaper.ImageArrResult
import com.mc.cpyr.lib_camera.wallpaper.repository.Repository
import com.mc.cpyr.lib_common.base.BaseViewModel
import kotlinx.coroutines.Dispatchers

class ChangeBgMainViewModel : BaseViewModel() {

    private val repository by lazy { Repository() }

    val imageResult = MutableLiveData<ImageArrResult>()

    private val imageKeysData = MutableLiveData<List<String>>()
    val imageKeys: LiveData<List<String>>
        get() = imageKeysData

    init {
        // The fetch runs once, when this view model is created, so every observer sharing the
        // instance gets the same result.
        fetchImageData()
    }

    fun updateImageKeys(imageArrResult: ImageArrResult) {
        val imageKeys = mutableListOf<String>()
        // Duplicate URLs keep their first item only; the rest sort by numeric id, so "10" follows
        // "9". Every id must parse as an Int.
        imageArrResult.images
            .distinctBy { it.url }
            .sortedWith(compareBy { it.id.toInt() }).forEach {
                imageKeys.add(it.url)
            }

        imageKeysData.value = imageKeys
    }

    fun fetchImageData() {
        launch(Dispatchers.IO) {
            val imageArrResult = repository.fetchImages()
            imageResult.value = imageArrResult
        }
    }
}
