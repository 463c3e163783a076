/*
 * Lists background thumbnails with Glide and marks the row at selectedPosition as selected, so its
 * view can draw a selected state.
 */
package com.mc.cpyr.molule_change_background.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.lib_camera.wallpaper.ImgArr
import com.mc.cpyr.molule_change_background.R

/** The background thumbnails; the selected one is drawn selected. */
class ThumbnailAdapter(data: MutableList<ImgArr>) :
    BaseQuickAdapter<ImgArr, BaseViewHolder>(R.layout.change_bg_item_thumbnail, data) {

    /**
     * -1 means no thumbnail is selected.
     */
    var selectedPosition = -1
        private set

    /**
     * Only stores the position. The old and new rows stay as drawn until they are bound again, for
     * example after a notify call on them.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    override fun convert(holder: BaseViewHolder, item: ImgArr) {
        val imageView = holder.getView<ImageView>(R.id.item_image)
        // Compared with the holder's position at bind time, so it is right only for rows bound
        // after the last setSelectedPosition.
        imageView.isSelected = holder.bindingAdapterPosition == selectedPosition
        Glide.with(imageView).load(item.url).into(imageView)
    }
}
