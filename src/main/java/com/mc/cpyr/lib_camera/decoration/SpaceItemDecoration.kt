/*
 * Gives every RecyclerView item an equal margin on all four sides.
 */
package com.mc.cpyr.lib_camera.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** [space] pixels around each grid cell. */
class SpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The halves add up between neighbours: space 9 gives 4 per side, so the gap is 8.
        outRect.set(space / 2, space / 2, space / 2, space / 2)
    }
}
