package com.peldavex.ai.other

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * A gap of [space] px around every item of a grid (or list): on the left of each item, on the
 * right of the last column, above the first row and below every row, so all gaps are equal.
 */
class SpaceItemDecoration2(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = when (val manager = parent.layoutManager) {
            is GridLayoutManager -> manager.spanCount
            is StaggeredGridLayoutManager -> manager.spanCount
            else -> 1
        }
        outRect.left = space
        if ((position + 1) % spanCount == 0) outRect.right = space
        if (position < spanCount) outRect.top = space
        outRect.bottom = space
    }
}
