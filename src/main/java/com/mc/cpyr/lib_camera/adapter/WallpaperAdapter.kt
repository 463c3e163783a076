/*
 * A BaseQuickAdapter over camera_item_grid. convert resizes each cell, sets its label, and loads
 * the picture with Glide, using the thumbnail when there is one and the full image otherwise. The
 * constructor copies the given list into a mutable one.
 */
package com.mc.cpyr.lib_camera.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.lib_camera.R
import com.mc.cpyr.lib_camera.model.CameraImageItem

/** Grid cells of catalogue pictures, each at the item's width and height, with its "N人在使用" label. */
open class WallpaperAdapter(data: List<CameraImageItem>) :
    BaseQuickAdapter<CameraImageItem, BaseViewHolder>(R.layout.camera_item_grid, data.toMutableList()) {

    /**
     * setList replaces the whole data set with the new list.
     */
    fun setData(list: List<CameraImageItem>) = setList(list)

    override fun convert(holder: BaseViewHolder, item: CameraImageItem) {
        val imageView = holder.getView<ImageView>(R.id.item_image)
        // The size is set on every bind, because a recycled view keeps the size of the last item
        // it showed.
        imageView.layoutParams = imageView.layoutParams.apply {
            width = item.width
            height = item.height
        }
        holder.setText(R.id.item_use_label, item.useLabel)
        // Glide's into cancels any earlier load aimed at this recycled ImageView, so a late image
        // cannot land in the wrong cell.
        Glide.with(imageView).load(item.thumbUrl ?: item.imageUrl).into(imageView)
    }
}
