/*
 * Lets a WebView take part in nested scrolling, with every NestedScrollingChild method forwarded
 * to a NestedScrollingChildHelper. onTouchEvent turns vertical finger movement into pre-scroll and
 * scroll offers to a nested scrolling parent. While the parent consumes distance or moves the view
 * in the window, the WebView's own handling is cancelled once. When the parent stops, the WebView
 * restarts from a synthetic ACTION_DOWN. Touch state lives in fields between events and is reset
 * on each ACTION_DOWN.
 */
package widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChildHelper
import kotlin.math.max

open class NestedWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : WebView(context, attrs, defStyleAttr, defStyleRes), NestedScrollingChild {
    /**
     * Declared before the init block so it already exists when init calls
     * setNestedScrollingEnabled.
     */
    private val scrollHelper = NestedScrollingChildHelper(this)
    private var lastTouchY: Int = 0
    /**
     * Total distance the view was moved within the window during the current gesture, added to
     * incoming event coordinates.
     */
    private var nestedScrollOffset: Int = 0
    private val offsetInWindow = IntArray(2)
    private val consumed = IntArray(2)
    /**
     * True once ACTION_CANCEL has been sent to the WebView for the current hand-off to the parent.
     */
    private var touchCancelSent: Boolean = false

    init {
        isNestedScrollingEnabled = true
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val vtev = MotionEvent.obtain(event)
        val action = event.actionMasked
        val y = event.y.toInt()

        if (action == MotionEvent.ACTION_DOWN) {
            nestedScrollOffset = 0
        }
        // y and vtev were taken before this shift, so only the event passed to super for non-move
        // actions carries the accumulated offset.
        event.offsetLocation(0f, nestedScrollOffset.toFloat())

        when (action) {
            MotionEvent.ACTION_MOVE -> {
                // Positive when the finger moves up: lastTouchY 500 and y 470 give dy 30, and a
                // parent consuming 10 in pre-scroll leaves 20.
                var dy = lastTouchY - y

                consumed[1] = 0
                offsetInWindow[1] = 0
                if (dispatchNestedPreScroll(0, dy, consumed, offsetInWindow)) {
                    dy -= consumed[1]
                    vtev.offsetLocation(0f, offsetInWindow[1].toFloat())
                    nestedScrollOffset += offsetInWindow[1]
                }

                lastTouchY = y - offsetInWindow[1]

                val oldY = scrollY
                // Clamps only at the top: with scrollY 5 and dy -20, newScrollY is 0, dyConsumed
                // is -5 and dyUnconsumed -15 goes to the parent.
                val newScrollY = max(0, oldY + dy)
                val dyConsumed = newScrollY - oldY
                val dyUnconsumed = dy - dyConsumed

                if (dispatchNestedScroll(0, dyConsumed, 0, dyUnconsumed, offsetInWindow)) {
                    lastTouchY -= offsetInWindow[1]
                    vtev.offsetLocation(0f, offsetInWindow[1].toFloat())
                    nestedScrollOffset += offsetInWindow[1]
                }

                // Returning false keeps the WebView from also scrolling the distance the parent
                // took.
                if (consumed[1] != 0 || offsetInWindow[1] != 0) {
                    if (!touchCancelSent) {
                        touchCancelSent = true
                        super.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 0f, 0f, 0))
                    }
                    return false
                }
                val result: Boolean
                if (touchCancelSent) {
                    touchCancelSent = false
                    // Replays the move as a down so the WebView begins a fresh gesture at the
                    // current point after its earlier cancel.
                    vtev.action = MotionEvent.ACTION_DOWN
                    super.onTouchEvent(vtev)
                    result = false
                } else {
                    result = super.onTouchEvent(vtev)
                }
                vtev.recycle()
                return result
            }

            MotionEvent.ACTION_DOWN -> {
                touchCancelSent = false
                lastTouchY = y
                startNestedScroll(View.SCROLL_AXIS_VERTICAL)
            }
            // Ending and multi-finger events stop the nested scroll; any action not listed returns
            // false without reaching the WebView.
            MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_POINTER_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> stopNestedScroll()
            else -> return false
        }
        return super.onTouchEvent(event)
    }

    /**
     * Final because init calls it during construction.
     */
    final override fun setNestedScrollingEnabled(enabled: Boolean) {
        scrollHelper.setNestedScrollingEnabled(enabled)
    }

    override fun isNestedScrollingEnabled(): Boolean = scrollHelper.isNestedScrollingEnabled()

    override fun startNestedScroll(axes: Int): Boolean = scrollHelper.startNestedScroll(axes)

    override fun stopNestedScroll() {
        scrollHelper.stopNestedScroll()
    }

    override fun hasNestedScrollingParent(): Boolean = scrollHelper.hasNestedScrollingParent()

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?
    ): Boolean = scrollHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow)

    override fun dispatchNestedPreScroll(
        dx: Int,
        dy: Int,
        consumed: IntArray?,
        offsetInWindow: IntArray?
    ): Boolean = scrollHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)

    override fun dispatchNestedFling(
        velocityX: Float,
        velocityY: Float,
        consumed: Boolean
    ): Boolean = scrollHelper.dispatchNestedFling(velocityX, velocityY, consumed)

    override fun dispatchNestedPreFling(
        velocityX: Float,
        velocityY: Float
    ): Boolean = scrollHelper.dispatchNestedPreFling(velocityX, velocityY)

    companion object {
        @JvmStatic
        fun noOp() {
        }
    }
}
