package com.mc.cpyr.module_magic_camera.util

import com.mc.cpyr.lib_camera.FaceEffect
import com.mc.cpyr.lib_camera.data.CameraResult
import com.mc.cpyr.module_magic_camera.bean.MagicImageItem

/**
 * The style list of the result page for the result's effect (回到童年 when there is no result yet):
 * the original photo first, then the effect's styles, each shown with the photo; the first style
 * starts selected.
 */
object MagicItemProvider {

    private fun styles(effect: FaceEffect): List<String> = when (effect) {
        FaceEffect.BACK_CHILDHOOD -> listOf("3岁", "6岁", "9岁", "12岁")
        FaceEffect.CARTOON -> listOf("漫画1", "漫画2", "漫画3")
        FaceEffect.AGE_CHANGE -> listOf("60岁")
        FaceEffect.SWAP_GENDER -> listOf("男生", "女生")
    }

    @JvmStatic
    fun createItems(result: CameraResult?): List<MagicImageItem> {
        val effect = result?.effect ?: FaceEffect.BACK_CHILDHOOD
        val photo = result?.imagePath ?: ""
        val items = mutableListOf(MagicImageItem(0L, "原图", photo))
        styles(effect).forEachIndexed { i, title -> items.add(MagicImageItem(i + 1L, title, photo)) }
        items[1].isSelected = true
        return items
    }
}
