/*
 * Decides, for each gesture, who owns a drag over the pager. On ACTION_DOWN the parent is barred
 * from intercepting. Once the finger passes the touch slop, the bar stays only for a mostly
 * horizontal movement. UP or CANCEL lifts it. Both touch methods apply this rule, since a move may
 * reach either one.
 */
package com.peldavex.widget.layout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

/**
 * A ViewPager that keeps a sideways drag for itself once it has started, so a vertically
 * scrolling parent (a refresh layout, a NestedScrollView, an AppBarLayout) does not take the
 * gesture over half way through a page swipe. Vertical drags are left to the parent.
 */
class NestedViewPager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    /**
     * Set in onTouchEvent once the direction is chosen, so a drag that later drifts diagonally
     * keeps its first owner; reset on DOWN.
     */
    private var dragDecided = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                dragDecided = false
                // Until the direction is known, the parent may not take the gesture.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = abs(ev.x - downX)
                val dy = abs(ev.y - downY)
                // Example with a slop of 16: dx 30 and dy 10 keep the parent out, while dx 5 and
                // dy 20 let it intercept.
                if (dx > touchSlop || dy > touchSlop) {
                    // Mostly horizontal: the pager keeps it. Mostly vertical: the parent may have it.
                    parent?.requestDisallowInterceptTouchEvent(dx > dy)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                parent?.requestDisallowInterceptTouchEvent(false)
        }
        return try {
            // A caught exception yields false, so the pager does not intercept that event.
            super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            // ViewPager throws "pointerIndex out of range" on some multi-touch sequences.
            false
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                val dx = abs(ev.x - downX)
                val dy = abs(ev.y - downY)
                if (!dragDecided && (dx > touchSlop || dy > touchSlop)) {
                    dragDecided = true
                    parent?.requestDisallowInterceptTouchEvent(dx > dy)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                parent?.requestDisallowInterceptTouchEvent(false)
        }
        return try {
            super.onTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            // Here false reports the event as not handled.
            false
        }
    }
}
