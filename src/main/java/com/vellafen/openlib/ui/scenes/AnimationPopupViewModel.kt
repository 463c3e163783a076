package com.vellafen.openlib.ui.scenes

import androidx.lifecycle.ViewModel

/**
 * What the scene animation popup plays, shared by the activity and its fragments: the scene's id
 * (sent with the popup's events) and the state that steps through the scene's texts.
 */
class AnimationPopupViewModel : ViewModel() {
    var sceneId: String = ""
    var state: AnimationPopupState = AnimationPopupState(
        listOf(AnimationPopupState.Item("", "")),
        AnimationPopupState.Resource(null, "open/open_scene_popup.json", null, null, null),
        true
    )
}

/**
 * The popup's texts, one shown at a time, and its animation: a file in the assets and the frame
 * ranges ([min, max]) of its entry, next and previous steps.
 */
class AnimationPopupState(
    private val items: List<Item>,
    private val resource: Resource,
    private val closable: Boolean
) {
    class Item(val title: String, val description: String)

    class Resource(
        val folder: String?,
        val file: String,
        val entryFrames: List<Int>?,
        val nextFrames: List<Int>?,
        val previousFrames: List<Int>?
    )

    private var index = 0

    fun canClose(): Boolean = closable

    fun current(): Item = items[index]

    fun next(): Item {
        if (index < items.size - 1) index++
        return items[index]
    }

    fun previous(): Item {
        if (index > 0) index--
        return items[index]
    }

    fun resource(): Resource = resource
}
