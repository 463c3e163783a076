/*
 * Provides the full-size pages of a picture pager, one ImageView page per ImageItem, with each
 * picture loaded by Glide.
 */
package com.mc.cpyr.molule_change_background.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mc.cpyr.molule_change_background.bean.ImageItem

/** Full-size pages of the preview pager, one picture each. */
class ImagePagerAdapter(private val images: ArrayList<ImageItem>) :
    RecyclerView.Adapter<ImagePagerAdapter.PageHolder>() {

    class PageHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val imageView = ImageView(parent.context)
        /**
         * Each page fills its parent; CENTER_CROP then scales the picture to cover the whole page,
         * cutting off what overflows.
         */
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return PageHolder(imageView)
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        Glide.with(holder.imageView).load(images[position].imageUrl).into(holder.imageView)
    }

    override fun getItemCount(): Int = images.size
}
