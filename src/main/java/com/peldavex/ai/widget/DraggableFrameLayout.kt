/*
 * Follows a drag from the raw screen coordinates of the down event and the view's x/y at that
 * moment, so the offset does not depend on the view's own movement. Touches that start on a child
 * go through onInterceptTouchEvent, touches on the layout itself through onTouchEvent; both switch
 * to dragging once the slop is passed and then block parent interception. Moves are clamped to the
 * parent's padded area, and on up or cancel a 200 ms animation slides x to the padded left or
 * right edge.
 */
package com.peldavex.ai.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * A floating FrameLayout the user can drag around inside its parent. When let go it slides to
 * the nearer side edge. A touch that doesn't move past the touch slop stays a normal tap, so
 * its click listener (and those of its children) still work.
 */
class DraggableFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Slop in px for this device; movement must exceed it on either axis to start a drag.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private var downRawX = 0f
    private var downRawY = 0f
    private var downX = 0f
    private var downY = 0f
    private var dragging = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                rememberDown(ev)
                // Returning false lets the child receive the down first, so its clicks keep
                // working until a drag begins.
                return false
            }
            MotionEvent.ACTION_MOVE -> if (!dragging && isPastSlop(ev)) {
                // Taken from the child that had the touch; it gets a cancel.
                startDrag()
                return true
            }
        }
        return dragging
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                rememberDown(event)
                super.onTouchEvent(event)
                // Claims the gesture even when the layout is not clickable, so later moves arrive
                // here; super still sees the down for press and click handling.
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                if (!dragging && isPastSlop(event)) {
                    startDrag()
                    // No press, no click for a drag.
                    val cancel = MotionEvent.obtain(event)
                    cancel.action = MotionEvent.ACTION_CANCEL
                    super.onTouchEvent(cancel)
                    cancel.recycle()
                }
                if (dragging) {
                    // Example: a down at rawX 100 with x 40, then a move to rawX 160, gives newX
                    // 100 before clamping.
                    moveTo(downX + event.rawX - downRawX, downY + event.rawY - downRawY)
                    return true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragging) {
                dragging = false
                // Clears the block set in startDrag so the parent can intercept again.
                parent?.requestDisallowInterceptTouchEvent(false)
                snapToEdge()
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    private fun rememberDown(ev: MotionEvent) {
        // Grabbing the view while it is still snapping stops the animation, so the stored x is
        // where the finger caught it.
        animate().cancel()
        downRawX = ev.rawX
        downRawY = ev.rawY
        downX = x
        downY = y
        dragging = false
    }

    private fun isPastSlop(ev: MotionEvent): Boolean =
        abs(ev.rawX - downRawX) > touchSlop || abs(ev.rawY - downRawY) > touchSlop

    private fun startDrag() {
        dragging = true
        parent?.requestDisallowInterceptTouchEvent(true)
    }

    /** Keeps the whole view inside the parent's padded area. */
    private fun moveTo(newX: Float, newY: Float) {
        val p = parent as? View
        if (p == null) {
            x = newX
            y = newY
            return
        }
        val minX = p.paddingLeft.toFloat()
        // coerceAtLeast keeps the maximum at or above the minimum when the view is wider than the
        // free space; otherwise coerceIn would throw.
        val maxX = (p.width - p.paddingRight - width).toFloat().coerceAtLeast(minX)
        val minY = p.paddingTop.toFloat()
        val maxY = (p.height - p.paddingBottom - height).toFloat().coerceAtLeast(minY)
        x = newX.coerceIn(minX, maxX)
        y = newY.coerceIn(minY, maxY)
    }

    private fun snapToEdge() {
        val p = parent as? View ?: return
        val left = p.paddingLeft.toFloat()
        val right = (p.width - p.paddingRight - width).toFloat().coerceAtLeast(left)
        // The side is chosen by the view's centre: in a 1080 px parent, a 200 px view at x 400 has
        // its centre at 500, below 540, so it goes left.
        val target = if (x + width / 2f < p.width / 2f) left else right
        animate().x(target).setDuration(200).setInterpolator(DecelerateInterpolator()).start()
    }
}
