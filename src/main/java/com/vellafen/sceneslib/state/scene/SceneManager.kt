package com.vellafen.sceneslib.state.scene

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Holds the scene being run, for the pages that show its name.
 */
class SceneManager private constructor() {
    private val currentScene = MutableLiveData<SceneInfo>()

    fun getCurrentScene(): LiveData<SceneInfo> = currentScene

    fun setCurrentScene(scene: SceneInfo?) {
        currentScene.postValue(scene)
    }

    companion object {
        private val manager by lazy { SceneManager() }

        fun getInstance(): SceneManager = manager
    }
}
