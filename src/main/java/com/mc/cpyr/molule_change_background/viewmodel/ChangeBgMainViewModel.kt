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

    val imageError = MutableLiveData<Throwable>()

    private val imageKeysData = MutableLiveData<List<String>>()
    val imageKeys: LiveData<List<String>>
        get() = imageKeysData

    val materialData = MutableLiveData<ImageArrResult>()

    val tabNames = MutableLiveData<List<String>>()

    private var savedMaterials: ImageArrResult? = null

    init {
        // The fetch runs once, when this view model is created, so every observer sharing the
        // instance gets the same result.
        fetchImageData()
    }

    fun updateImageKeys(imageArrResult: ImageArrResult) {
        val imageKeys = mutableListOf<String>()
        // One key a category (type), ordered by the category's numeric typeSort, so "10" follows
        // "9". Every typeSort must parse as an Int.
        imageArrResult.images
            .distinctBy { it.type }
            .sortedWith(compareBy { it.typeSort.toInt() }).forEach {
                imageKeys.add(it.type)
            }

        // The same keys again (a refresh) leave the tabs as they are.
        if (imageKeys != imageKeysData.value) imageKeysData.value = imageKeys
    }

    fun fetchImageData() {
        launch(Dispatchers.IO) {
            // Offline, the request fails and the failure is published on imageError for the screen's error view.
            runCatching { repository.fetchImages() }.onSuccess { imageResult.postValue(it) }
                .onFailure { imageError.postValue(it) }
        }
    }

    /** The editor's materials: every image, grouped by category in category order, and the category names. */
    fun loadMaterials() {
        launch(Dispatchers.IO) {
            runCatching { repository.fetchImages() }.onSuccess { result ->
                val sorted = result.images.sortedWith(compareBy({ it.typeSort.toInt() }, { it.imgSort.toInt() }))
                tabNames.postValue(sorted.map { it.type }.distinct())
                materialData.postValue(ImageArrResult(sorted))
            }
        }
    }

    fun saveMaterialData(data: ImageArrResult) {
        savedMaterials = data
    }
}
