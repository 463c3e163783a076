/*
 * Lays out a list one page at a time, with a PagerSnapHelper snapping every scroll to a whole
 * page, and turns list events into PageListener calls. onAttachedToWindow wires the snap helper
 * and a child attach listener onto the list. The first child attached while currentPosition is
 * unset fires onInitComplete. Idle scrolls and scrollToPosition report a page when it differs from
 * currentPosition.
 */
package com.mc.cpyr.module_wallpaper.view.widget

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * A list that shows one page at a time and snaps to pages. It reports [PageListener.onInitComplete]
 * once the first page is laid out, then each newly settled page and each page scrolled away.
 */
class ViewPagerLayoutManager(context: Context?) : LinearLayoutManager(context) {

    private val snapHelper = PagerSnapHelper()
    private var listener: PageListener? = null
    private var recyclerView: RecyclerView? = null
    private var childListener: RecyclerView.OnChildAttachStateChangeListener? = null
    /**
     * NO_POSITION means no page has been seen yet; both the init callback and the report in
     * scrollToPosition test for it.
     */
    private var currentPosition = RecyclerView.NO_POSITION
    /**
     * The dx of the last horizontal scroll. Zero or positive is reported to onPageRelease as
     * moving to the next page.
     */
    private var drift = 0

    fun setOnPageListener(listener: PageListener) {
        this.listener = listener
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        // Removes the listener from the list it was added to before, so attaching again does not
        // leave a second one reporting.
        childListener?.let { recyclerView?.removeOnChildAttachStateChangeListener(it) }
        recyclerView = view
        snapHelper.attachToRecyclerView(view)
        childListener = object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                // The start page is taken from the first child attached while no position is
                // known, and init is reported at that moment.
                if (currentPosition == RecyclerView.NO_POSITION && childCount >= 1) {
                    currentPosition = getPosition(view)
                    listener?.onInitComplete()
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) {
                listener?.onPageRelease(drift >= 0, getPosition(view))
            }
        }.also { view.addOnChildAttachStateChangeListener(it) }
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            // Stops here if the snap helper finds no view to snap to, such as in an empty list.
            val snap = snapHelper.findSnapView(this) ?: return
            val position = getPosition(snap)
            if (position != currentPosition) {
                currentPosition = position
                // isBottom marks the last item, e.g. with 5 items, settling on position 4 reports
                // true.
                listener?.onPageSelected(position, position == itemCount - 1)
            }
        }
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        drift = dx
        return super.scrollHorizontallyBy(dx, recycler, state)
    }

    override fun scrollToPosition(position: Int) {
        super.scrollToPosition(position)
        if (currentPosition != RecyclerView.NO_POSITION && position != currentPosition) {
            currentPosition = position
            // Posted so the callback runs after this call returns, with itemCount read at that
            // time. With no attached list nothing is reported, though currentPosition still
            // changes.
            recyclerView?.post { listener?.onPageSelected(position, position == itemCount - 1) }
        }
    }
}
