/*
 * Enlarges a view's tappable area by registering a TouchDelegate on its direct parent, using a hit
 * rectangle grown by a dp margin on every side.
 */
package com.peldavex.ai.util

import android.content.Context
import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

/**
 * 增加View的触摸区域
 */
object ExpandTouchUtils {
    fun expandTouchView(view: View, context: Context, expandDp: Int = 10) {
        // 将 dp 值转换为像素值
        val expandPixels = DisplayUtils.dpToPx(context, expandDp.toFloat())
        // A view without a View parent is left unchanged.
        val parentView = view.parent as? View // 获取直接父布局
        if (parentView != null) {
            // 确保在 UI 线程布局完成后再设置 touchDelegate
            parentView.post {
                applyTouchDelegate(view, expandPixels, parentView)

            }
        }
    }

    private fun applyTouchDelegate(thisView: View, expandPixels: Int, parentView: View) {
        // 获取当前视图在其父视图中的相对位置和大小
        // Rect 用于表示视图的边界
        val hitRect = Rect()
        thisView.getHitRect(hitRect) // 获取子视图相对于父视图的点击区域

        // 向外扩展视图的点击区域
        hitRect.left -= expandPixels
        hitRect.top -= expandPixels
        hitRect.right += expandPixels
        hitRect.bottom += expandPixels

        // 创建 TouchDelegate 并将其设置给父布局
        // 当触摸事件发生在扩展后的 hitRect 区域内时，
        // TouchDelegate 会将事件转发给该控件
        val touchDelegate = TouchDelegate(hitRect, thisView)
        // A parent holds a single delegate, so expanding a second child of the same parent
        // replaces the first child's expansion.
        parentView.touchDelegate = touchDelegate
    }
}
