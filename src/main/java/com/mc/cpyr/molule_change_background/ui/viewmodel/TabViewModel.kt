/*
 * Keeps one category's thumbnails. updateThumbnails keeps the images whose type equals key, orders
 * them by imgSort read as an integer, and publishes the list, which observers read through the
 * read-only thumbnails.
 */
package com.mc.cpyr.molule_change_background.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mc.cpyr.lib_camera.wallpaper.ImageArrResult
import com.mc.cpyr.lib_camera.wallpaper.ImgArr
import com.mc.cpyr.lib_common.base.BaseViewModel

/** The thumbnails of one category, in imgSort order. */
class TabViewModel : BaseViewModel() {
    private val thumbnailsData = MutableLiveData<List<ImgArr>>()
    val thumbnails: LiveData<List<ImgArr>>
        get() = thumbnailsData

    fun updateThumbnails(result: ImageArrResult, key: String) {
        // Uses value rather than postValue, so this must be called on the main thread; sortedBy
        // keeps equal imgSort values in their input order.
        thumbnailsData.value = result.images.filter { it.type == key }.sortedBy { it.imgSort.toInt() }
    }
}
