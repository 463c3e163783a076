/*
 * Shows the answer candidates as fixed-height, centred text cells and passes taps to at most one
 * listener. updateData swaps the whole list and redraws every cell. onBindViewHolder takes each
 * cell's colour from the item's isShowRight flag. The click handler reads the holder's position
 * when the tap happens, so it reports the item now in that slot rather than the one bound earlier.
 */
package com.mc.cpyr.module_phrase.ui.adapter

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mc.cpyr.module_phrase.R
import com.mc.cpyr.module_phrase.data.AnswerItem

/**
 * The answer grid: the candidate characters; a tap reports the candidate, and the hinted one is
 * drawn in the accent colour.
 */
class AnswerAdapter(private var list: List<AnswerItem>) : RecyclerView.Adapter<AnswerAdapter.Holder>() {

    /**
     * Callback for a tapped cell. ele is null when the position no longer maps to an item in the
     * list.
     */
    interface OnAnswerClickListener {
        fun onAnswerClick(view: View, pos: Int, ele: AnswerItem?)
    }

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    /**
     * Only one listener is kept, so setting another replaces it. With none set, taps do nothing.
     */
    private var listener: OnAnswerClickListener? = null

    fun setOnAnswerClickListener(listener: OnAnswerClickListener) {
        this.listener = listener
    }

    /**
     * Replaces the list reference and redraws every cell. No diff is computed, so item positions
     * and animations are not kept.
     */
    fun updateData(data: List<AnswerItem>) {
        list = data
        notifyDataSetChanged()
    }

    /** The view of the candidate at position, when it is laid out. */
    fun findItemView(recyclerView: RecyclerView, position: Int): View? =
        recyclerView.findViewHolderForAdapterPosition(position)?.itemView

    override fun getItemCount(): Int = list.size

    /**
     * The cell height is 44dp in pixels; at density 2.0 that is 88 px. The width fills the grid
     * column.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val size = (parent.resources.displayMetrics.density * 44).toInt()
        return Holder(TextView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size)
            gravity = Gravity.CENTER
            textSize = 22f
        })
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = list[position]
        holder.text.text = item.text
        holder.text.setTextColor(ContextCompat.getColor(holder.text.context,
            if (item.isShowRight) R.color.color_FF863A else R.color.color_333333))
        // Each bind sets a new click listener, which replaces the one left from the cell's
        // previous item.
        holder.text.setOnClickListener { v ->
            val pos = holder.bindingAdapterPosition
            listener?.onAnswerClick(v, pos, list.getOrNull(pos))
        }
    }
}
