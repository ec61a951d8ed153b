/*
 * Lays out a RecyclerView as a picker wheel: a LinearSnapHelper snaps the nearest item to the
 * center. After each layout and before each scroll step, every visible child is scaled, and
 * optionally faded, by its distance from the container's center. With a nonzero maxItem,
 * auto-measure is off and onMeasure sizes the list to exactly maxItem items, measuring the first
 * one. It also pads both ends so the first and last items can reach the center. The snapped
 * position goes to the listener whenever scrolling goes idle; instances are made through Builder.
 */
package com.peldavex.ai.manager

import android.content.Context
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import kotlin.math.abs
import kotlin.math.min

class PickerLayoutManager private constructor(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean,
    /**
     * 一屏幕范围内显示的条目数量, 0的话就是填充整个容器
     */
    private val maxItem: Int,
    /**
     * 默认项和最远项之间的缩放比例：滑动时候位于中间的不动, 位于[maxItem]的条目缩放至多少
     */
    private val scale: Float,
    /**
     * 是否改变透明度, 是的话和[scale]联动
     */
    private val alpha: Boolean
) : LinearLayoutManager(
    context,
    orientation,
    reverseLayout
) {
    /**
     * Set only while attached to a window; onMeasure expects it to be set, so measuring needs the
     * manager attached first.
     */
    private var recyclerView: RecyclerView? = null
    private val snapHelper = LinearSnapHelper()
    private var listener: OnItemSelectedListener? = null

    interface OnItemSelectedListener {
        fun onItemSelected(recyclerView: RecyclerView, position: Int)
    }

    /**
     * 获取当前选中的position
     * @return 0代表没有选中项
     */
    fun getCurrentPosition(): Int {
        // Uses the same view the snap helper scrolls to, so the result matches where scrolling
        // settles.
        val view = snapHelper.findSnapView(this) ?: return 0
        return getPosition(view)
    }

    private fun updateHorizontalScale() {
        val containerCenterX = width / 2f
        val childCount = childCount
        for (i in 0 until childCount) {
            val childView = getChildAt(i)
            childView?.let {
                //计算出缩放比例
                val itemCenterX = (getDecoratedLeft(it) + getDecoratedRight(it)) / 2f
                // dx is capped at half the width, so the ratio falls linearly from 1 at the center
                // to scale at or beyond the edge. For example, width 1080, scale 0.6 and an item
                // centered 270 px off center give 1 - 0.4 * 270 / 540 = 0.8.
                val dx = min(containerCenterX, abs(containerCenterX - itemCenterX))
                val ratio = -1 * (1 - scale) * dx / containerCenterX + 1
                //缩放RecyclerView的Item宽度尺寸
                childView.scaleX = ratio
                //等比例缩放高度尺寸
                childView.scaleY = ratio
                //alpha变化
                if (alpha) {
                    // Alpha takes the same ratio, so with scale 0.6 an item at the edge is drawn
                    // at 60% opacity.
                    childView.alpha = ratio
                }
            }

        }
    }

    private fun updateVerticalScale() {
        val containerCenterY = height / 2f
        val childCount = childCount
        for (i in 0 until childCount) {
            val childView = getChildAt(i)
            childView?.let {
                //计算出缩放比例
                val itemCenterY = (getDecoratedTop(childView) + getDecoratedBottom(childView)) / 2f
                // Same formula as the horizontal case, taken along the height; an item centered
                // exactly on the middle keeps ratio 1.
                val dy = min(containerCenterY, abs(containerCenterY - itemCenterY))
                val ratio = -1 * (1 - scale) * dy / containerCenterY + 1
                //缩放RecyclerView的Item宽度尺寸
                childView.scaleX = ratio
                //等比例缩放高度尺寸
                childView.scaleY = ratio
                //alpha变化
                if (alpha) {
                    childView.alpha = ratio
                }
            }
        }
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener?) {
        this.listener = listener
    }

    override fun isAutoMeasureEnabled(): Boolean {
        // With maxItem 0 the default auto-measure fills the container; any other value makes
        // RecyclerView call the onMeasure override below instead.
        return maxItem == 0
    }

    override fun onAttachedToWindow(recyclerView: RecyclerView) {
        super.onAttachedToWindow(recyclerView)
        this.recyclerView = recyclerView
        // onMeasure adds padding at both ends, and turning off clipping lets items draw into that
        // padding while scrolling.
        recyclerView.clipToPadding = false
        snapHelper.attachToRecyclerView(this.recyclerView)
    }

    override fun onDetachedFromWindow(view: RecyclerView?, recycler: RecyclerView.Recycler?) {
        super.onDetachedFromWindow(view, recycler)
        this.recyclerView = null
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        // Pre-layout passes are skipped so scales are only applied to final positions.
        if (itemCount < 0 || state.isPreLayout) return
        when (orientation) {
            HORIZONTAL -> updateHorizontalScale()
            VERTICAL -> updateVerticalScale()
        }
    }

    override fun onMeasure(recycler: RecyclerView.Recycler, state: RecyclerView.State, widthSpec: Int, heightSpec: Int) {
        var width = RecyclerView.LayoutManager.chooseSize(
            widthSpec,
            paddingLeft + paddingRight,
            ViewCompat.getMinimumWidth(recyclerView!!)
        )
        var height = RecyclerView.LayoutManager.chooseSize(
            heightSpec,
            paddingTop + paddingBottom,
            ViewCompat.getMinimumHeight(recyclerView!!)
        )
        // The first item's measured size stands for every item when sizing the container.
        if (state.itemCount != 0 && maxItem != 0) {
            val scrap: View = recycler.getViewForPosition(0)
            this.measureChildWithMargins(scrap, widthSpec, heightSpec)
            when (orientation) {
                HORIZONTAL -> {
                    val childW = scrap.measuredWidth
                    // Integer division: maxItem 3 and an item 100 px wide give 1 * 100 = 100 px
                    // padding per side in a 300 px container, enough to center the first or last
                    // item. An even maxItem such as 4 also gives one item of padding.
                    val halfPadding = (maxItem - 1) / 2 * childW
                    recyclerView!!.setPadding(halfPadding, 0, halfPadding, 0)
                    width = childW * maxItem
                }

                VERTICAL -> {
                    val childH = scrap.measuredHeight
                    val halfPadding = (maxItem - 1) / 2 * childH
                    recyclerView!!.setPadding(0, halfPadding, 0, halfPadding)
                    height = childH * maxItem
                }
            }
        }
        // With no items, the size comes only from the specs, the padding and the view's minimum
        // size.
        setMeasuredDimension(width, height)
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        when (state) {
            RecyclerView.SCROLL_STATE_IDLE -> recyclerView?.let {
                // The position reported is the snapped one once scrolling has settled, including
                // after a fling.
                listener?.onItemSelected(it, getCurrentPosition())
            }
        }
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        // Scales are recomputed from positions before this step's offset is applied, so they trail
        // the scroll by one step.
        updateHorizontalScale()
        return super.scrollHorizontallyBy(dx, recycler, state)
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        updateVerticalScale()
        return super.scrollVerticallyBy(dy, recycler, state)
    }

    /**
     * Collects the picker options, defaulting to vertical, 3 items, scale 0.6 and alpha on, and
     * passes them to the private constructor.
     */
    class Builder(private val context: Context) {
        /**
         * [LinearLayoutManager.setReverseLayout]
         */
        private var reverseLayout: Boolean = false

        /**
         * [LinearLayoutManager.setOrientation]
         */
        private var orientation: Int = VERTICAL

        /**
         * [PickerLayoutManager.maxItem]
         */
        private var maxItem: Int = 3

        /**
         * [PickerLayoutManager.scale]
         */
        private var scale: Float = 0.6f

        /**
         * [PickerLayoutManager.alpha]
         */
        private var alpha: Boolean = true

        /**
         * 选中项监听器
         */
        private var listener: OnItemSelectedListener? = null

        /**
         * 生成LayoutManager
         */
        fun build(): PickerLayoutManager {
            val layoutManager = PickerLayoutManager(
                context,
                orientation,
                reverseLayout,
                maxItem,
                scale,
                alpha
            )
            // Set after construction because the constructor takes no listener.
            layoutManager.setOnItemSelectedListener(listener)
            return layoutManager
        }

        /**
         * 生成LayoutManager，并直接作用于指定的[RecyclerView]
         */
        fun attachTo(recyclerView: RecyclerView) {
            recyclerView.layoutManager = build()
        }

        fun setAlpha(alpha: Boolean): Builder {
            this.alpha = alpha
            return this
        }

        fun setMaxItem(maxItem: Int): Builder {
            this.maxItem = maxItem
            return this
        }

        fun setOnItemSelectedListener(listener: OnItemSelectedListener?): Builder {
            this.listener = listener
            return this
        }

        fun setOrientation(orientation: Int): Builder {
            this.orientation = orientation
            return this
        }

        fun setReverseLayout(reverseLayout: Boolean): Builder {
            this.reverseLayout = reverseLayout
            return this
        }

        fun setScale(scale: Float): Builder {
            this.scale = scale
            return this
        }

    }
}
