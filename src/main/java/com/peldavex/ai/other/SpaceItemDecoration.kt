/*
 * Adds spacing around items of a RecyclerView that uses a StaggeredGridLayoutManager. Every item
 * gets space on the left and bottom and spaceRight on the right. Only items in the first spanCount
 * adapter positions also get space on top, giving the top edge the same gap as between rows.
 */
package com.peldavex.ai.other

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class SpaceItemDecoration(private val space: Int, private val spaceRight: Int) : RecyclerView.ItemDecoration() {

    override fun onDraw(canvas: Canvas, recyclerView: RecyclerView, state: RecyclerView.State) {
        // 这里可以定制绘制逻辑（例如绘制分隔线）
    }

    override fun onDrawOver(canvas: Canvas, recyclerView: RecyclerView, state: RecyclerView.State) {
        // 在所有子视图绘制后调用
    }

    override fun getItemOffsets(rect: Rect,  view: View,  recyclerView: RecyclerView, state: RecyclerView.State) {
        val itemPosition = recyclerView.getChildAdapterPosition(view)
        // The cast throws ClassCastException if the RecyclerView uses any other layout manager.
        val layoutManager = recyclerView.layoutManager as StaggeredGridLayoutManager
        // With spanCount 2, positions 0 and 1 get top space. A view with no adapter position (-1)
        // also passes this check.
        if (itemPosition < layoutManager.spanCount) {
            rect.top = space
        }
        rect.right = spaceRight
        rect.left = space
        rect.bottom = space
    }
}
