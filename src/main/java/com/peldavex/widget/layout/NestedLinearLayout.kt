/*
 * Turns a vertical drag on this layout into nested-scroll events for its ancestors, while the
 * layout itself never scrolls, and relays nested scrolls that its children start. onTouchEvent
 * starts a nested scroll on ACTION_DOWN and waits until the finger passes the touch slop. After
 * that, each move is offered first as a pre-scroll and then, minus what was taken, as unconsumed
 * scroll. On release it may offer a fling, and endDrag stops the scroll. The parent callbacks
 * forward a child's events through the same childHelper, so both paths reach the ancestor in the
 * same way.
 */
package com.peldavex.widget.layout

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.widget.LinearLayout
import androidx.core.view.NestedScrollingChild3
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.NestedScrollingParent3
import androidx.core.view.NestedScrollingParentHelper
import androidx.core.view.ViewCompat
import kotlin.math.abs

/**
 * A LinearLayout that takes part in nested scrolling both ways: drags made on it are offered to
 * the nested-scrolling parent (so pulling on an empty or error page still works a refresh layout
 * around it), and nested scrolls of its children are passed on upwards.
 */
class NestedLinearLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), NestedScrollingChild3, NestedScrollingParent3 {

    /**
     * Tracks the ancestor that accepted the current nested scroll; every dispatch, whether from
     * this view's own drag or from a child, goes through it.
     */
    private val childHelper = NestedScrollingChildHelper(this)
    /**
     * Only remembers the axes accepted from a child, for getNestedScrollAxes.
     */
    private val parentHelper = NestedScrollingParentHelper(this)

    /**
     * The slop is how far, in pixels, a finger must travel before a touch counts as a drag; all
     * three values are read once in init.
     */
    private val touchSlop: Int
    private val minFlingVelocity: Int
    private val maxFlingVelocity: Int

    /**
     * Obtained lazily at the first event of a gesture and recycled in endDrag, so each gesture
     * after an up or a cancel starts with a new tracker.
     */
    private var velocityTracker: VelocityTracker? = null
    /**
     * The y, in view coordinates, up to which movement has been dispatched; it is corrected
     * whenever an ancestor moves this view in its window.
     */
    private var lastY = 0
    /**
     * Only used for the slop test, so the drag begins once the total travel since DOWN passes the
     * slop, not the travel of one event.
     */
    private var downY = 0
    /**
     * Stays true until ACTION_UP or ACTION_CANCEL; before that, moves go to LinearLayout's own
     * handling.
     */
    private var dragging = false
    /**
     * Reused out-arrays for the helper calls, so a move allocates nothing; index 1 holds the
     * vertical value.
     */
    private val scrollConsumed = IntArray(2)
    private val scrollOffset = IntArray(2)

    init {
        val config = ViewConfiguration.get(context)
        touchSlop = config.scaledTouchSlop
        minFlingVelocity = config.scaledMinimumFlingVelocity
        maxFlingVelocity = config.scaledMaximumFlingVelocity
        // Goes through the override below, so the flag is stored in childHelper.
        isNestedScrollingEnabled = true
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With nested scrolling off, the layout acts as a plain LinearLayout and returns its
        // result.
        if (!isNestedScrollingEnabled) return super.onTouchEvent(event)
        val tracker = velocityTracker ?: VelocityTracker.obtain().also { velocityTracker = it }
        val y = event.y.toInt()
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                tracker.clear()
                tracker.addMovement(event)
                lastY = y
                downY = y
                dragging = false
                // Looks for an ancestor that takes vertical touch scrolls; returning true on DOWN
                // is what makes the later events of the gesture arrive here.
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH)
                // Still passed to LinearLayout, so pressed state and clicks keep working for taps.
                super.onTouchEvent(event)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                tracker.addMovement(event)
                if (!dragging && abs(y - downY) > touchSlop) {
                    dragging = true
                    // From here on, ancestors may not intercept, so the gesture stays with this
                    // view while an ancestor receives it as nested scroll.
                    parent?.requestDisallowInterceptTouchEvent(true)
                    // The slop is not scrolled, so the content doesn't jump by it.
                    lastY = y
                }
                if (dragging) {
                    // dy is positive when the finger moves up, which is the sign the nested-scroll
                    // calls expect.
                    var dy = lastY - y
                    scrollConsumed[0] = 0
                    scrollConsumed[1] = 0
                    if (dispatchNestedPreScroll(0, dy, scrollConsumed, scrollOffset, ViewCompat.TYPE_TOUCH)) {
                        dy -= scrollConsumed[1]
                    }
                    // Example: the finger goes from 100 to 80, so dy is 20, and the ancestor moves
                    // the view up 20 px. scrollOffset[1] becomes -20 and lastY becomes 100. The
                    // next event, with the finger held still, is reported at y 100, so dy is 0.
                    lastY = y - scrollOffset[1]
                    // This layout scrolls nothing itself: everything left is offered as unconsumed.
                    scrollConsumed[0] = 0
                    scrollConsumed[1] = 0
                    dispatchNestedScroll(0, 0, 0, dy, scrollOffset, ViewCompat.TYPE_TOUCH, scrollConsumed)
                    // Adds any view movement caused by the unconsumed dispatch, in the same way as
                    // above.
                    lastY -= scrollOffset[1]
                    return true
                }
            }
            MotionEvent.ACTION_UP -> {
                tracker.addMovement(event)
                if (dragging) {
                    // Units of 1000 give pixels per second, capped at the platform maximum.
                    tracker.computeCurrentVelocity(1000, maxFlingVelocity.toFloat())
                    // The tracker reports finger velocity as positive downwards; the sign is
                    // flipped to match dy, so an upward flick gives a positive fling.
                    val velocityY = -tracker.yVelocity
                    // Releases slower than the minimum send nothing. The ancestor may take the
                    // whole fling in the pre-fling step; only if it declines is the fling
                    // dispatched, marked as not consumed by this view.
                    if (abs(velocityY) > minFlingVelocity && !dispatchNestedPreFling(0f, velocityY)) {
                        dispatchNestedFling(0f, velocityY, false)
                    }
                }
                // endDrag leaves dragging alone, so the check below still sees the finished drag.
                endDrag()
                if (dragging) {
                    dragging = false
                    // A drag is not a click.
                    val cancel = MotionEvent.obtain(event)
                    cancel.action = MotionEvent.ACTION_CANCEL
                    super.onTouchEvent(cancel)
                    cancel.recycle()
                    return true
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                // The cancel then falls through, so LinearLayout gets it too.
                dragging = false
                endDrag()
            }
        }
        // Taps and moves within the slop end here and get LinearLayout's click handling; returning
        // true keeps the rest of the gesture coming.
        super.onTouchEvent(event)
        return true
    }

    private fun endDrag() {
        // Also stops the touch-type nested scroll begun on DOWN.
        velocityTracker?.recycle()
        velocityTracker = null
        stopNestedScroll(ViewCompat.TYPE_TOUCH)
    }

    // ---- NestedScrollingChild3 -------------------------------------------------------------

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        // Called from View's constructor, before childHelper exists.
        @Suppress("SENSELESS_COMPARISON")
        if (childHelper != null) childHelper.isNestedScrollingEnabled = enabled
    }

    override fun isNestedScrollingEnabled(): Boolean = childHelper.isNestedScrollingEnabled

    /**
     * The overloads without a type stand for TYPE_TOUCH.
     */
    override fun startNestedScroll(axes: Int): Boolean =
        startNestedScroll(axes, ViewCompat.TYPE_TOUCH)

    override fun startNestedScroll(axes: Int, type: Int): Boolean =
        childHelper.startNestedScroll(axes, type)

    override fun stopNestedScroll() = stopNestedScroll(ViewCompat.TYPE_TOUCH)

    override fun stopNestedScroll(type: Int) = childHelper.stopNestedScroll(type)

    override fun hasNestedScrollingParent(): Boolean =
        hasNestedScrollingParent(ViewCompat.TYPE_TOUCH)

    override fun hasNestedScrollingParent(type: Int): Boolean =
        childHelper.hasNestedScrollingParent(type)

    override fun dispatchNestedScroll(
        dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int,
        offsetInWindow: IntArray?, type: Int, consumed: IntArray
    ) {
        // All dispatches go to childHelper, which fills the offset and consumed arrays passed in.
        childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed,
            offsetInWindow, type, consumed)
    }

    override fun dispatchNestedScroll(
        dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int,
        offsetInWindow: IntArray?, type: Int
    ): Boolean = childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed,
        dyUnconsumed, offsetInWindow, type)

    override fun dispatchNestedScroll(
        dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int,
        offsetInWindow: IntArray?
    ): Boolean = childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed,
        dyUnconsumed, offsetInWindow)

    override fun dispatchNestedPreScroll(
        dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?, type: Int
    ): Boolean = childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type)

    override fun dispatchNestedPreScroll(
        dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?
    ): Boolean = childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)

    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean =
        childHelper.dispatchNestedFling(velocityX, velocityY, consumed)

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean =
        childHelper.dispatchNestedPreFling(velocityX, velocityY)

    // ---- NestedScrollingParent3: children's nested scrolls go on upwards --------------------

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean =
        (axes and ViewCompat.SCROLL_AXIS_VERTICAL) != 0

    /**
     * Like the four-argument form, it accepts any child scroll with a vertical component, whether
     * or not an ancestor will take it.
     */
    override fun onStartNestedScroll(child: View, target: View, axes: Int): Boolean =
        onStartNestedScroll(child, target, axes, ViewCompat.TYPE_TOUCH)

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {
        parentHelper.onNestedScrollAccepted(child, target, axes, type)
        // Opens a nested scroll of the same type upward, so the child's events have an ancestor to
        // reach; onStopNestedScroll closes both.
        startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, type)
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int) =
        onNestedScrollAccepted(child, target, axes, ViewCompat.TYPE_TOUCH)

    override fun onStopNestedScroll(target: View, type: Int) {
        parentHelper.onStopNestedScroll(target, type)
        stopNestedScroll(type)
    }

    override fun onStopNestedScroll(child: View) = onStopNestedScroll(child, ViewCompat.TYPE_TOUCH)

    override fun onNestedScroll(
        target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int,
        type: Int, consumed: IntArray
    ) {
        // The child's distances go up unchanged, with no window offset tracked; the ancestor
        // records in consumed what it takes, and the child then reads that.
        childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed,
            null, type, consumed)
    }

    override fun onNestedScroll(
        target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int,
        type: Int
    ) {
        childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed,
            null, type)
    }

    override fun onNestedScroll(
        target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int
    ) = onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed,
        ViewCompat.TYPE_TOUCH)

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        // Ancestors get the child's pre-scroll before the child scrolls; whatever they take ends
        // up in consumed.
        childHelper.dispatchNestedPreScroll(dx, dy, consumed, null, type)
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray) =
        onNestedPreScroll(target, dx, dy, consumed, ViewCompat.TYPE_TOUCH)

    /**
     * Returns whether an ancestor consumed the fling.
     */
    override fun onNestedFling(target: View, velocityX: Float, velocityY: Float, consumed: Boolean): Boolean =
        dispatchNestedFling(velocityX, velocityY, consumed)

    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean =
        dispatchNestedPreFling(velocityX, velocityY)

    override fun getNestedScrollAxes(): Int = parentHelper.nestedScrollAxes
}
