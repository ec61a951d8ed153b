/*
 * Positions a RecyclerView: it checks the edges, jumps to an item, keeps the last row in view when
 * the list shrinks, and smooth-scrolls to the end with a time cap. Jumps are posted to the view's
 * queue, so they run after the current layout pass. Both jump paths set the list VISIBLE, which
 * lets callers keep it hidden until it is placed.
 */
package com.peldavex.ai.util

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

object RecyclerViewScrollHelper {

    /**
     * 判断RecyclerView是否滑到底部
     */
    fun isAtBottom(recyclerView: RecyclerView): Boolean {
        // This is false when no content remains below, which also holds when every row fits, so a
        // short list counts as both top and bottom.
        return !recyclerView.canScrollVertically(1) // 1表示向下
    }

    /**
     * 判断RecyclerView是否滑到最右侧
     */
    fun isAtRight(recyclerView: RecyclerView): Boolean {
        return !recyclerView.canScrollHorizontally(1) // 1表示向右
    }

    /**
     * 判断RecyclerView是否滑到最左侧
     */
    fun isAtLeft(recyclerView: RecyclerView): Boolean {
        return !recyclerView.canScrollHorizontally(-1) // -1表示向左
    }

    /**
     * 判断RecyclerView是否滑到顶部
     */
    fun isAtTop(recyclerView: RecyclerView): Boolean {
        return !recyclerView.canScrollVertically(-1) // -1表示向上
    }

    // ==================== 滚动到指定位置 ====================

    /**
     * 滚动到指定位置，带偏移量
     *
     * @param offset 偏移量，0表示滚动到屏幕顶部，正数向下偏移
     */
    @JvmOverloads
    fun scrollToPositionWithOffset(
        view: RecyclerView?,
        layoutManager: LinearLayoutManager?,
        index: Int,
        offset: Int = 0
    ) {
        // Null arguments and a negative index are ignored. An index past the adapter's last item
        // is not checked here.
        if (view == null || index < 0 || layoutManager == null) return
        try {
            view.post {
                scrollAndShowPosition(layoutManager, index, offset, view)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 延迟滚动（当元素不在当前可见范围内时才滚动）
     */
    fun scrollToPositionDelayed(
        view: RecyclerView?,
        layoutManager: LinearLayoutManager?,
        index: Int
    ) {
        if (view == null || index < 0 || layoutManager == null) return
        try {
            view.postDelayed({
                scrollIfHidden(layoutManager, index, view)
            }, 200)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // ==================== 私有滚动方法 ====================

    /**
     * 滚动到指定位置并显示，末项时补一次平滑滚动
     */
    private fun scrollAndShowPosition(
        layoutManager: LinearLayoutManager,
        index: Int,
        offset: Int,
        view: RecyclerView
    ) {
        // 滚动到指定位置并带偏移
        layoutManager.scrollToPositionWithOffset(index, offset)

        // 显示RecyclerView
        view.visibility = View.VISIBLE

        // 对于最后一项，额外执行一次平滑滚动确保到位
        if (index == view.adapter!!.getItemCount() - 1) {
            // After 150 ms for the jump to settle, the list scrolls smoothly only if it can still
            // move down, as when the last row is taller than the space below the offset.
            view.postDelayed({
                smoothScrollIfNotAtBottom(view, index)
            }, 150)
        }
    }

    /**
     * 如果不在底部，执行平滑滚动
     */
    private fun smoothScrollIfNotAtBottom(view: RecyclerView, index: Int) {
        if (!isAtBottom(view)) {
            view.smoothScrollToPosition(index)
        }
    }

    /**
     * 如果目标项不在可见范围内，才滚动
     */
    private fun scrollIfHidden(
        layoutManager: LinearLayoutManager,
        index: Int,
        view: RecyclerView
    ) {
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()

        // Example: with rows 3 to 8 visible, index 10 jumps to the top, while index 5 does nothing
        // and leaves visibility as it was. On an empty layout both finds return -1, so any index
        // counts as hidden.
        if (firstVisiblePosition > index || lastVisiblePosition < index) {
            layoutManager.scrollToPositionWithOffset(index, 0)
            view.visibility = View.VISIBLE
        }
    }

    // ==================== 聊天列表 ====================

    /**
     * Keeps the last row in view when the list gets shorter, as when the keyboard opens under it.
     */
    fun init(view: RecyclerView?) {
        // bottom and oldBottom are the fifth and ninth lambda parameters. The scroll is posted so
        // that it runs after the layout that shrank the list. Each call adds one more listener.
        view?.addOnLayoutChangeListener { v, _, _, _, bottom, _, _, _, oldBottom ->
            val list = v as RecyclerView
            val count = list.adapter?.itemCount ?: 0
            if (bottom < oldBottom && count > 0) list.post { list.scrollToPosition(count - 1) }
        }
    }

    /**
     * After [delayMillis], smoothly scrolls to the last row, taking at most [durationMillis].
     */
    fun scrollToBottom(view: RecyclerView?, delayMillis: Float, durationMillis: Float) {
        view ?: return
        view.postDelayed({
            val count = view.adapter?.itemCount ?: 0
            val layoutManager = view.layoutManager ?: return@postDelayed
            if (count <= 0) return@postDelayed
            val scroller = object : LinearSmoothScroller(view.context) {
                // Every duration the scroller computes is capped at durationMillis truncated to
                // whole milliseconds; for example, 300.9 becomes 300.
                override fun calculateTimeForScrolling(dx: Int): Int =
                    super.calculateTimeForScrolling(dx).coerceAtMost(durationMillis.toInt())
            }
            scroller.targetPosition = count - 1
            layoutManager.startSmoothScroll(scroller)
        }, delayMillis.toLong())
    }
}
