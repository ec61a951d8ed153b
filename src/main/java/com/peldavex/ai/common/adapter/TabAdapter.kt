/*
 * Drives a row of text tabs from a list of String titles held by a RecyclerView adapter. Every
 * item uses the one view holder chosen by the constructor's mode, and each holder reads the shared
 * selectedPosition during bind to show the underline, the selected state and, in most modes, an
 * animated text size and a bold weight. Clicks go through onItemClick, where an optional listener
 * can approve or refuse a new selection. An inner data observer rebuilds the layout manager when
 * the item count changes in fixed mode, and it moves the selection when items are removed. Fixed
 * mode gives each tab an equal share of the width in a grid; otherwise the tabs scroll
 * horizontally.
 */
package com.peldavex.ai.common.adapter

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.ItemClickAdapter
import com.agtechltd.tofai.R
import com.peldavex.ai.app.BaseListAdapter

/**
 * tabMode picks the holder layout used for every item, and fixed chooses between a grid with one
 * column per tab and a horizontal list. Fixed mode also makes each holder fill its cell.
 */
class TabAdapter @JvmOverloads constructor(
    context: Context,
    val tabMode: Int = TYPE_DESIGN,
    val fixed: Boolean = true,
    val selectedColor: Int = R.color.cr_f93551,
) : BaseListAdapter<String>(context)
    , ItemClickAdapter.OnItemClickListener {

    /**
     * Index of the highlighted tab. It starts at 0 even while the list is empty and is never
     * range-checked, so holders simply compare it with the position they bind.
     */
    private var selectedPosition: Int = 0

    init {
        // The adapter is its own click listener, so taps on any item arrive at onItemClick below.
        setOnItemClickListener(this)
        // Registered once, so every data notification, including the notifyDataSetChanged calls
        // made on selection, reaches TabDataObserver.
        registerAdapterDataObserver(TabDataObserver())
    }

    companion object {
        /**
         * These mode values are also returned as view types, so they must stay distinct and match
         * the branches in onCreateViewHolder.
         */
        const val TYPE_DESIGN = 1

        const val TYPE_SLIDING = 2

        const val TYPE_SLIDING_CUSTOM = 3

        const val TYPE_CUSTOM = 4

        const val TYPE_SQUARE_CUSTOM = 5

        const val TYPE_MINE = 6
    }

    /**
     * The grid's span count is fixed at creation. For example, 4 titles give 4 columns in one row,
     * and an empty list falls back to 1 because GridLayoutManager rejects a span count below 1.
     * This is why the observer builds a new manager whenever the count changes.
     */
    override fun createLayoutManager(context: Context): RecyclerView.LayoutManager {
        return if (fixed) {
            val spanCount = itemCount
            GridLayoutManager(context, if (spanCount < 1) 1 else spanCount, GridLayoutManager.VERTICAL, false)

        } else LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    fun getSelectedPosition(): Int = selectedPosition

    /**
     * Because getItemViewType always returns tabMode, a tabMode outside 1..6 throws here when the
     * first holder is created.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseListAdapter<String>.BaseViewHolder2 {
        return when (viewType) {
            TYPE_DESIGN -> DesignTabViewHolder()
            TYPE_SLIDING -> SlidingTabViewHolder()
            TYPE_SLIDING_CUSTOM -> SlidingCustomTabViewHolder()
            TYPE_CUSTOM -> CustomTabViewHolder()
            TYPE_SQUARE_CUSTOM -> SquareCustomTabViewHolder()
            TYPE_MINE -> MineTabViewHolder()
            else -> throw IllegalArgumentException("are you ok?")
        }
    }

    /**
     * All positions share one type, so holders are recycled freely between tabs.
     */
    override fun getItemViewType(position: Int): Int = tabMode

    /**
     * 点击某个Tab监听
     * 通过判断 [selectedPosition] 来处理 onTabSelected 和 onTabSelected Repeat 事件
     */
    private var listener: OnTabSelectedListener? = null
    /**
     * With no listener set, a click on a new tab selects it without asking.
     */
    fun setListener(listener: OnTabSelectedListener?) {
        this.listener = listener
    }

    /**
     * 选中某个Tab
     */
    fun setSelectedPosition(position: Int) {
        // Setting the current index again does nothing. Otherwise only the old and new positions
        // are rebound. No listener is called and the index isn't checked against itemCount.
        if (selectedPosition == position) {
            return
        }
        notifyItemChanged(selectedPosition)
        selectedPosition = position
        notifyItemChanged(position)
    }

    /**
     * onTabSelected returns whether the selection may move; returning false keeps the current tab.
     * The repeat callback is optional and does nothing by default.
     */
    interface OnTabSelectedListener {
        fun onTabSelected(recyclerView: RecyclerView?, position: Int): Boolean
        fun onTabSelectedRepeat(recyclerView: RecyclerView?, position: Int) {}
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Removing the item animator stops RecyclerView's change animation on rebinds, leaving the
        // holders' own text-size animation as the only transition.
        recyclerView.itemAnimator = null
    }

    /**
     * Tapping the selected tab only reports a repeat. Tapping another tab moves the selection
     * unless a listener refuses. notifyDataSetChanged also fires the observer's onChanged, so in
     * fixed mode every accepted click replaces the layout manager as well.
     */
    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
        if (selectedPosition == position) {
            listener?.onTabSelectedRepeat(recyclerView, position)
        } else {
            // The property is copied to a local so the null check smart-casts.
            val listener = listener
            if (null == listener) {
                selectedPosition = position
                notifyDataSetChanged()
            } else {
                if (listener.onTabSelected(recyclerView, position)) {
                    selectedPosition = position
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * @see [TYPE_DESIGN]
     */
    inner class DesignTabViewHolder : BaseViewHolder2(R.layout.tab_item_design) {
        /**
         * Lookups are lazy and nullable, so a layout without one of these ids just skips that
         * update.
         */
        private val titleView: TextView? by lazy { findViewById(R.id.tv_tab_design_title) }
        private val lineView: View? by lazy { findViewById(R.id.v_tab_design_line) }

        /**
         * In fixed mode the item is widened to MATCH_PARENT so the tab fills its grid cell. This
         * assumes the inflated item view already has layout params.
         */
        init {
            if (fixed) {
                val params = getItemView().layoutParams
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                getItemView().layoutParams = params
            }
        }

        /**
         * Underline visibility and isSelected both follow selectedPosition; INVISIBLE keeps the
         * line's space so tab heights don't jump.
         */
        override fun bind(position: Int) {
            titleView?.run { text = getItem(position) }
            titleView?.run { isSelected = selectedPosition == position }
            lineView?.run { visibility = if (selectedPosition == position) View.VISIBLE else View.INVISIBLE }
        }
    }

    /**
     * @see [TYPE_SLIDING]
     */
    inner class SlidingTabViewHolder : BaseViewHolder2(R.layout.tab_item_sliding),
        ValueAnimator.AnimatorUpdateListener {
        private val titleView: TextView? by lazy { findViewById(R.id.tv_tab_sliding_title) }
        private val lineView: View? by lazy { findViewById(R.id.v_tab_sliding_line) }

        /**
         * In bind the selected tab animates to normalSize (sp_15) and the others to selectedSize
         * (sp_14), so the names are the reverse of how the sizes are used.
         */
        private val selectedSize: Int by lazy { getResources().getDimension(R.dimen.sp_14).toInt() }
        private val normalSize: Int by lazy { getResources().getDimension(R.dimen.sp_15).toInt() }

        init {
            // New holders start at the unselected size, so the first bind of the selected tab
            // animates it up.
            titleView?.run { setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedSize.toFloat()) }
            if (fixed) {
                val params = getItemView().layoutParams
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                getItemView().layoutParams = params
            }
        }

        override fun bind(position: Int) {
            lineView?.run { visibility = if (selectedPosition == position) View.VISIBLE else View.INVISIBLE }
            titleView?.run {
                text = getItem(position)
                isSelected = selectedPosition == position
                // Both the current and target sizes are truncated to whole pixels. A tab already
                // at its target size therefore starts no animation when it is rebound.
                val titleSize = textSize.toInt()
                if (selectedPosition == position) {
                    if (titleSize != normalSize) animateTextSize(selectedSize, normalSize)
                } else {
                    if (titleSize != selectedSize) animateTextSize(normalSize, selectedSize)
                }
            }
        }

        /**
         * Each call starts a fresh 100 ms integer animator that begins at the other fixed size,
         * not at the current size. This holder receives every frame.
         */
        private fun animateTextSize(fromSize: Int, toSize: Int) {
            val valueAnimator = ValueAnimator.ofInt(fromSize, toSize)
            valueAnimator.addUpdateListener(this)
            valueAnimator.setDuration(100)
            valueAnimator.start()
        }

        override fun onAnimationUpdate(animation: ValueAnimator) {
            // ofInt produces Int values; each frame applies one as a pixel size.
            titleView?.run { setTextSize(TypedValue.COMPLEX_UNIT_PX, animation.animatedValue as Int * 1f) }
        }
    }

    /**
     * @see [TYPE_SLIDING_CUSTOM]
     */
    inner class SlidingCustomTabViewHolder : BaseViewHolder2(R.layout.tab_item_sliding_custom),
        ValueAnimator.AnimatorUpdateListener {
        /**
         * Same flow as the sliding holder, using sp_16 for unselected tabs and sp_18 for the
         * selected one, plus bold weight.
         */
        private val titleView: TextView? by lazy { findViewById(R.id.tvTabSlidingTitle) }
        private val lineView: View? by lazy { findViewById(R.id.vTabSlidingLine) }

        private val selectedSize: Int by lazy { getResources().getDimension(R.dimen.sp_16).toInt() }
        private val normalSize: Int by lazy { getResources().getDimension(R.dimen.sp_18).toInt() }

        init {
            titleView?.run { setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedSize.toFloat()) }
            if (fixed) {
                val params = getItemView().layoutParams
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                getItemView().layoutParams = params
            }
        }

        /**
         * NORMAL weight is applied only inside the shrink branch, so an unselected tab already at
         * selectedSize keeps whatever typeface it last had.
         */
        override fun bind(position: Int) {
            lineView?.run { visibility = if (selectedPosition == position) View.VISIBLE else View.INVISIBLE }
            titleView?.run {
                text = getItem(position)
                isSelected = selectedPosition == position
                val titleSize = textSize.toInt()
                if (selectedPosition == position) {
                    if (titleSize != normalSize) animateTextSize(selectedSize, normalSize)
                    setTypeface(null, Typeface.BOLD)
                } else {
                    if (titleSize != selectedSize) {
                        animateTextSize(normalSize, selectedSize)
                        setTypeface(null, Typeface.NORMAL)
                    }
                }
            }
        }

        private fun animateTextSize(fromSize: Int, toSize: Int) {
            val valueAnimator = ValueAnimator.ofInt(fromSize, toSize)
            valueAnimator.addUpdateListener(this)
            valueAnimator.setDuration(100)
            valueAnimator.start()
        }

        override fun onAnimationUpdate(animation: ValueAnimator) {
            titleView?.run { setTextSize(TypedValue.COMPLEX_UNIT_PX, animation.animatedValue as Int * 1f) }
        }
    }

    /**
     * @see [TYPE_CUSTOM]
     */
    inner class CustomTabViewHolder : BaseViewHolder2(R.layout.tab_item_design_custom),
        ValueAnimator.AnimatorUpdateListener {
        private val titleView: TextView? by lazy { findViewById(R.id.tvTabSlidingTitle) }
        private val lineView: View? by lazy { findViewById(R.id.vTabSlidingLine) }

        /**
         * getDimensionPixelSize rounds to the nearest pixel, while normalSize truncates through
         * toInt, so the two sizes are resolved differently.
         */
        private val selectedSize: Int by lazy { getResources().getDimensionPixelSize(R.dimen.sp_14) }
        private val normalSize: Int by lazy { getResources().getDimension(R.dimen.sp_18).toInt() }

        init {
            titleView?.run { setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedSize.toFloat()) }
            if (fixed) {
                val params = getItemView().layoutParams
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                getItemView().layoutParams = params
            }
        }

        /**
         * Same selection logic as SlidingCustomTabViewHolder, with this layout's own sizes.
         */
        override fun bind(position: Int) {
            lineView?.run { visibility = if (selectedPosition == position) View.VISIBLE else View.INVISIBLE }
            titleView?.run {
                text = getItem(position)
                isSelected = selectedPosition == position
                val titleSize = textSize.toInt()
                if (selectedPosition == position) {
                    if (titleSize != normalSize) animateTextSize(selectedSize, normalSize)
                    setTypeface(null, Typeface.BOLD)
                } else {
                    if (titleSize != selectedSize) {
                        animateTextSize(normalSize, selectedSize)
                        setTypeface(null, Typeface.NORMAL)
                    }
                }
            }
        }

        private fun animateTextSize(fromSize: Int, toSize: Int) {
            val valueAnimator = ValueAnimator.ofInt(fromSize, toSize)
            valueAnimator.addUpdateListener(this)
            valueAnimator.setDuration(100)
            valueAnimator.start()
        }

        override fun onAnimationUpdate(animation: ValueAnimator) {
            titleView?.run { setTextSize(TypedValue.COMPLEX_UNIT_PX, animation.animatedValue as Int * 1f) }
        }
    }

    /**
     * @see [TYPE_SQUARE_CUSTOM]
     */
    inner class SquareCustomTabViewHolder : BaseViewHolder2(R.layout.tab_item_design_custom_square),
        ValueAnimator.AnimatorUpdateListener {
        private val titleView: TextView? by lazy { findViewById(R.id.tvTabSlidingTitle) }
        private val lineView: View? by lazy { findViewById(R.id.vTabSlidingLine) }
        /**
         * Optional icon view, shown only on the group-chat tab.
         */
        private val iconView: View? by lazy { findViewById(R.id.ivTabSlidingIcon) }


        private val selectedSize: Int by lazy { getResources().getDimensionPixelSize(R.dimen.sp_16) }
        private val normalSize: Int by lazy { getResources().getDimension(R.dimen.sp_20).toInt() }

        init {
            titleView?.run { setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedSize.toFloat()) }
            if (fixed) {
                val params = getItemView().layoutParams
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                getItemView().layoutParams = params
            }
        }

        /**
         * The icon is chosen by comparing the title text with the common_group_chat string, so a
         * tab is recognised by its label rather than its position.
         */
        override fun bind(position: Int) {
            if (getItem(position) == getString(R.string.common_group_chat)) {
                iconView?.run { visibility = View.VISIBLE }
            } else iconView?.run { visibility = View.GONE }

            lineView?.run { visibility = if (selectedPosition == position) View.VISIBLE else View.INVISIBLE }
            titleView?.run {
                text = getItem(position)
                isSelected = selectedPosition == position
                val titleSize = textSize.toInt()
                if (selectedPosition == position) {
                    if (titleSize != normalSize) animateTextSize(selectedSize, normalSize)
                    setTypeface(null, Typeface.BOLD)
                    // The selected color is set on every bind of the selected tab; the unselected
                    // color is set only when the tab shrinks, like the typeface.
                    setTextColor(androidx.core.content.ContextCompat.getColor(this@TabAdapter.getContext(), R.color.cr_111827))
                } else {
                    if (titleSize != selectedSize) {
                        animateTextSize(normalSize, selectedSize)
                        setTypeface(null, Typeface.NORMAL)
                        setTextColor(androidx.core.content.ContextCompat.getColor(this@TabAdapter.getContext(), R.color.cr_1f2937))
                    }
                }
            }
        }

        private fun animateTextSize(fromSize: Int, toSize: Int) {
            val valueAnimator = ValueAnimator.ofInt(fromSize, toSize)
            valueAnimator.addUpdateListener(this)
            valueAnimator.setDuration(100)
            valueAnimator.start()
        }

        override fun onAnimationUpdate(animation: ValueAnimator) {
            titleView?.run { setTextSize(TypedValue.COMPLEX_UNIT_PX, animation.animatedValue as Int * 1f) }
        }
    }

    /**
     * @see [TYPE_MINE]
     */
    inner class MineTabViewHolder : BaseViewHolder2(R.layout.tab_item_mine),
        ValueAnimator.AnimatorUpdateListener {
        /**
         * Same as CustomTabViewHolder but with sp_14 for unselected and sp_16 for selected tabs,
         * using its own layout.
         */
        private val titleView: TextView? by lazy { findViewById(R.id.tvTabSlidingTitle) }
        private val lineView: View? by lazy { findViewById(R.id.vTabSlidingLine) }

        private val selectedSize: Int by lazy { getResources().getDimensionPixelSize(R.dimen.sp_14) }
        private val normalSize: Int by lazy { getResources().getDimension(R.dimen.sp_16).toInt() }

        init {
            titleView?.run { setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedSize.toFloat()) }
            if (fixed) {
                val params = getItemView().layoutParams
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                getItemView().layoutParams = params
            }
        }

        /**
         * Bold is applied on every bind while selected; normal weight only when shrinking from
         * another size.
         */
        override fun bind(position: Int) {
            lineView?.run { visibility = if (selectedPosition == position) View.VISIBLE else View.INVISIBLE }
            titleView?.run {
                text = getItem(position)
                isSelected = selectedPosition == position
                val titleSize = textSize.toInt()
                if (selectedPosition == position) {
                    if (titleSize != normalSize) animateTextSize(selectedSize, normalSize)
                    setTypeface(null, Typeface.BOLD)
                } else {
                    if (titleSize != selectedSize) {
                        animateTextSize(normalSize, selectedSize)
                        setTypeface(null, Typeface.NORMAL)
                    }
                }
            }
        }

        /**
         * A new 100 ms animator is created for each size change, with this holder as its update
         * listener.
         */
        private fun animateTextSize(fromSize: Int, toSize: Int) {
            val valueAnimator = ValueAnimator.ofInt(fromSize, toSize)
            valueAnimator.addUpdateListener(this)
            valueAnimator.setDuration(100)
            valueAnimator.start()
        }

        override fun onAnimationUpdate(animation: ValueAnimator) {
            titleView?.run { setTextSize(TypedValue.COMPLEX_UNIT_PX, animation.animatedValue as Int * 1f) }
        }
    }

    /**
     * 监听数据源变更，动态刷新 [fixed] 的布局效果
     */
    private inner class TabDataObserver : RecyclerView.AdapterDataObserver() {
        /**
         * A full refresh may change the count, so the grid is rebuilt.
         */
        override fun onChanged() {
            updateLayoutManager()
        }

        /**
         * Content changes and moves keep the count, so the span count stays valid and nothing is
         * rebuilt.
         */
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            // default implementation ignored
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            // default implementation ignored
        }

        /**
         * The count grows, so the grid needs more columns.
         */
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            updateLayoutManager()
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            // default implementation ignored
        }

        /**
         * Indices after the removed range shift down: with tab 5 selected, removing 2 items from 1
         * selects 3. A selected tab inside the range moves to the tab before it: removing items 1
         * and 2 with tab 2 selected selects 0. If the range starts at 0, the index stays 0 and
         * only the new first item is redrawn as selected. Tabs before the range keep their index.
         */
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            updateLayoutManager()
            val position = getSelectedPosition()
            if (position >= positionStart + itemCount) {
                setSelectedPosition(position - itemCount)
            } else if (position >= positionStart) {
                if (positionStart > 0) {
                    setSelectedPosition(positionStart - 1)
                } else if (this@TabAdapter.itemCount > 0) {
                    notifyItemChanged(0)
                }
            }
        }

        /**
         * Only fixed mode depends on the count. getRecyclerView can be null before attachment, in
         * which case nothing is rebuilt.
         */
        private fun updateLayoutManager() {
            if (!fixed) return
            getRecyclerView()?.run { setLayoutManager(createLayoutManager(this@TabAdapter.getContext())) }
        }
    }
}
