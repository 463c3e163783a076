/*
 * Shows a category's pictures in a grid, one cell per ImageItem, loading each picture with Glide.
 * A cell takes the item's own pixel size only when that size is known.
 */
package com.mc.cpyr.molule_change_background.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.molule_change_background.R
import com.mc.cpyr.molule_change_background.bean.ImageItem

/** Grid cells of a category's pictures. */
class ChangeBgAdapter(data: List<ImageItem>) :
    BaseQuickAdapter<ImageItem, BaseViewHolder>(R.layout.change_bg_item_image, data.toMutableList()) {

    fun setData(list: List<ImageItem>) = setList(list)

    override fun convert(holder: BaseViewHolder, item: ImageItem) {
        val imageView = holder.getView<ImageView>(R.id.item_image)
        // A width of 0 means no size is known, and the cell keeps its current size. A known width
        // brings the item's height with it.
        if (item.width > 0) {
            imageView.layoutParams = imageView.layoutParams.apply {
                width = item.width
                height = item.height
            }
        }
        Glide.with(imageView).load(item.imageUrl).into(imageView)
    }
}
