/*
 * Filters a wallpaper result by category key, orders the matches and publishes them as sized items
 * through imageList.
 */
package com.mc.cpyr.molule_change_background.view.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dn.vi.app.base.app.AppContextHolder
import com.mc.cpyr.lib_camera.wallpaper.ImageArrResult
import com.mc.cpyr.lib_common.base.BaseViewModel
import com.mc.cpyr.lib_common.util.CommonDisplayUtils

/** The pictures of one category, in the category's imgSort order, sized for a two-column grid at 9:16. */
class ChangeBgTabViewModel : BaseViewModel() {

    private val imageListData = MutableLiveData<List<ImageItem>>()
    val imageList: LiveData<List<ImageItem>>
        get() = imageListData

    fun setImageData(result: ImageArrResult, key: String) {
        val screenWidth = AppContextHolder.getContext().resources.displayMetrics.widthPixels
        // Two columns share the screen width less 30dp; for a 1080px screen where 30dp is 90px,
        // width is (1080 - 90) / 2 = 495 and height 495 * 16 / 9 = 880, by integer division.
        val width = (screenWidth - CommonDisplayUtils.dp2px(30f)) / 2
        val height = width * 16 / 9
        val items = ArrayList<ImageItem>()
        result.images.filter { it.type == key }
            .sortedBy { it.imgSort.toInt() }
            .forEach { items.add(ImageItem(it.url, it.name, width, height)) }
        // Uses setValue, so callers must be on the main thread.
        imageListData.value = items
    }
}

private typealias ImageItem = com.mc.cpyr.molule_change_background.bean.ImageItem
