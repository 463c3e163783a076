package com.mc.cpyr.module_magic_camera.bean

import android.graphics.Bitmap

/**
 * One style of the result page's list: [id] is the style sent with the effect request; the effect's
 * bitmap is kept in [result] once it has come back.
 */
class MagicImageItem(val id: Long, val title: String, val imageUrl: String) {
    var isSelected: Boolean = false
    var isSaved: Boolean = false
    var result: EffectResult? = null

    class EffectResult(val isSuccess: Boolean, val bitmap: Bitmap?)
}
