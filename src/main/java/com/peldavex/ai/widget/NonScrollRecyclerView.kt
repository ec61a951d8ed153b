/*
 * Gates every scroll path of RecyclerView on one flag: the canScroll checks, touch interception
 * and handling, programmatic scrollBy and smoothScrollBy, and fling. Turning the flag off also
 * halts any scroll already in progress.
 */
package com.peldavex.ai.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView whose own scrolling can be switched off, for a short list that sits inside a
 * scrolling page: with scrolling off it neither scrolls nor takes drags, so the page scrolls
 * instead. Taps still reach the items.
 */
class NonScrollRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var scrollEnabled = true

    fun setScrollEnabled(enabled: Boolean) {
        scrollEnabled = enabled
        // Stops a running fling or smooth scroll so the list does not keep moving after scrolling
        // is switched off.
        if (!enabled) stopScroll()
    }

    /**
     * Reporting that it cannot scroll makes callers of these checks treat the list as fixed.
     */
    override fun canScrollVertically(direction: Int): Boolean =
        scrollEnabled && super.canScrollVertically(direction)

    override fun canScrollHorizontally(direction: Int): Boolean =
        scrollEnabled && super.canScrollHorizontally(direction)

    /**
     * Never intercepting leaves touches to the item views, so their taps still work.
     */
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean =
        scrollEnabled && super.onInterceptTouchEvent(e)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean =
        scrollEnabled && super.onTouchEvent(e)

    override fun scrollBy(x: Int, y: Int) {
        if (scrollEnabled) super.scrollBy(x, y)
    }

    override fun smoothScrollBy(dx: Int, dy: Int) {
        if (scrollEnabled) super.smoothScrollBy(dx, dy)
    }

    override fun fling(velocityX: Int, velocityY: Int): Boolean =
        scrollEnabled && super.fling(velocityX, velocityY)
}
