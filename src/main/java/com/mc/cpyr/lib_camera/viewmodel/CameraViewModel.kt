package com.mc.cpyr.lib_camera.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mc.cpyr.lib_camera.wallpaper.WallpaperArrResult
import com.mc.cpyr.lib_camera.wallpaper.repository.WallpaperRepository
import com.mc.cpyr.lib_common.base.BaseViewModel
import com.mc.cpyr.lib_common.state.ErrorState
import com.mc.cpyr.lib_common.state.LoadingState
import com.mc.cpyr.lib_common.state.SuccessState
import com.mc.cpyr.lib_common.state.UiState
import kotlinx.coroutines.Dispatchers

/**
 * The camera home's wallpaper catalogue, shared by the home screen and its tabs (activity scope):
 * fetched once at construction; the tab names are the catalogue's types in typeSort order; the
 * tabs read [wallpaperResult], which the home screen fills with [updateWallpaperArr].
 */
class CameraViewModel : BaseViewModel() {
    private val repository by lazy { WallpaperRepository() }
    private val wallpapers = MutableLiveData<WallpaperArrResult>()
    private val tabs = MutableLiveData<List<String>>()
    private val state = MutableLiveData<UiState>()
    val wallpaperResult = MutableLiveData<WallpaperArrResult>()

    init {
        loadWallpapers()
    }

    fun wallPaperLiveData(): LiveData<WallpaperArrResult> = wallpapers

    fun tabTextList(): LiveData<List<String>> = tabs

    fun loadState(): LiveData<UiState> = state

    fun updateWallpaperArr(result: WallpaperArrResult) {
        wallpaperResult.value = result
    }

    fun loadWallpapers() {
        state.value = LoadingState
        launch(Dispatchers.IO) {
            try {
                val result = repository.fetchWallpapers()
                wallpapers.postValue(result)
                tabs.postValue(result.images.distinctBy { it.type }
                    .sortedBy { it.typeSort.toIntOrNull() ?: Int.MAX_VALUE }.map { it.type })
                state.postValue(SuccessState)
            } catch (e: Exception) {
                state.postValue(ErrorState(e.message ?: ""))
            }
        }
    }
}
