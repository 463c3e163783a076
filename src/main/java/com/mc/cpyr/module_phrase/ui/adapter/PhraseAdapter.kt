/*
 * Renders the phrase grid as fixed-height, centred text cells, one per PhraseItem, with no click
 * handling. updateData replaces the list and redraws all cells. onBindViewHolder works out each
 * cell's text and colour from the item's isBlank and isFilled flags.
 */
package com.mc.cpyr.module_phrase.ui.adapter

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mc.cpyr.module_phrase.R
import com.mc.cpyr.module_phrase.data.PhraseItem

/**
 * The phrase grid: the idioms' characters, empty cells, and the blank ("?" until filled).
 */
class PhraseAdapter(private var list: List<PhraseItem>) : RecyclerView.Adapter<PhraseAdapter.Holder>() {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    fun updateData(data: List<PhraseItem>) {
        list = data
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // 44dp in pixels; at density 3.0 each cell is 132 px tall.
        val size = (parent.resources.displayMetrics.density * 44).toInt()
        return Holder(TextView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size)
            gravity = Gravity.CENTER
            textSize = 22f
        })
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = list[position]
        // A filled blank shows its own text. The colour below depends only on isBlank, so a blank
        // keeps the accent colour after it is filled.
        holder.text.text = if (item.isBlank && !item.isFilled) "?" else item.text
        holder.text.setTextColor(ContextCompat.getColor(holder.text.context,
            if (item.isBlank) R.color.color_FF863A else R.color.color_333333))
    }
}
