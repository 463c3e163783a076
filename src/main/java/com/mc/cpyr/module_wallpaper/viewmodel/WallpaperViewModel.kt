/*
 * Loads wallpaper data once for the activity and shares it through LiveData. loadWallpapers runs
 * on construction. It fetches on the IO dispatcher and posts the same result to two LiveData
 * fields. processResult is called separately and derives a sorted list of distinct image types for
 * indexList.
 */
package com.mc.cpyr.module_wallpaper.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mc.cpyr.lib_camera.wallpaper.WallpaperArrResult
import com.mc.cpyr.lib_camera.wallpaper.WallpaperImgArr
import com.mc.cpyr.lib_camera.wallpaper.repository.WallpaperRepository
import com.mc.cpyr.lib_common.base.BaseViewModel
import kotlinx.coroutines.Dispatchers

class WallpaperViewModel : BaseViewModel() {
    private val repository by lazy { WallpaperRepository() }
    val wallpaperResult = MutableLiveData<WallpaperArrResult>()
    val tabWallpaperResult = MutableLiveData<WallpaperArrResult>()
    private val mutableIndexList = MutableLiveData<List<String>>()
    val indexList: LiveData<List<String>> get() = mutableIndexList

    init {
        // The fetch starts as soon as the view model is first created.
        loadWallpapers()
    }

    fun processResult(imageArrResult: WallpaperArrResult) {
        val indexList = mutableListOf<String>()
        // distinctBy keeps the first image seen for each type, so that image's typeSort decides
        // the order.
        val distinctList = imageArrResult.images.distinctBy { it.type }
        // The order is numeric, not by string. Images with typeSort "2" and "10" come out 2 then
        // 10, where a string sort would put "10" first.
        distinctList.sortedWith(IndexComparator()).forEach {
            indexList.add(it.type)
        }
        // setValue must run on the main thread, unlike the postValue calls in loadWallpapers.
        mutableIndexList.setValue(indexList)
    }

    fun loadWallpapers() {
        launch(Dispatchers.IO) {
            val result = repository.fetchWallpapers()
            wallpaperResult.postValue(result)
            tabWallpaperResult.postValue(result)
        }
    }

    // Orders images by the numeric value of their sort key.
    inner class IndexComparator<T> : Comparator<T> {
        /**
         * toInt throws NumberFormatException if a typeSort is not an integer string.
         */
        override fun compare(o1: T, o2: T): Int {
            return compareValues(
                (o1 as WallpaperImgArr).typeSort.toInt(),
                (o2 as WallpaperImgArr).typeSort.toInt()
            )
        }
    }


}
