/*
 * Shows SystemDictApi.Data entries as name chips in a three-column grid and tracks which ones are
 * picked by adapter position. A tap reaches onItemClick, which uses maxCount and selectionMode to
 * add, remove, replace or reject the selection. It then updates selectedItems, asks for a redraw
 * and finally tells the optional listener. CategoryViewHolder reads the same map during bind to
 * choose a gradient or a flat chip. maxCount has no limit until setMaxCount or reset lowers it.
 */
package com.peldavex.ai.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.ItemClickAdapter
import com.agtechltd.tofai.R
import com.peldavex.ai.app.BaseListAdapter
import com.peldavex.ai.http.api.SystemDictApi
import com.hjq.shape.drawable.ShapeGradientOrientation
import com.hjq.shape.view.ShapeTextView
import com.hjq.toast.Toaster

class SelectRoleCategoryAdapter(
    context: Context,
    private val listener: OnItemSelectListener? = null
) : BaseListAdapter<SystemDictApi.Data>(context), ItemClickAdapter.OnItemClickListener {

    /**
     * A value of 1 together with maxCount 1 means a picked chip cannot be deselected by tapping
     * it; any other value allows deselection.
     */
    private var selectionMode = 1
    private var maxCount = Int.MAX_VALUE
    /**
     * Keys are adapter positions, not item identities, so if the list contents change the keys
     * still point at positions; each value is the item that was at that position when it was
     * picked.
     */
    val selectedItems: HashMap<Int, Any> = HashMap()

    init {
        // Registers this adapter as its own click handler so that onItemClick runs for every
        // tapped cell.
        setOnItemClickListener(this)
    }

    public override fun createLayoutManager(context: Context): RecyclerView.LayoutManager {
        return GridLayoutManager(context, 3)
    }

    /**
     * Adds the given positions without checking maxCount and without dropping earlier picks, then
     * redraws every cell.
     */
    fun selectPositions(vararg positions: Int) {
        for (position in positions) {
            selectedItems[position] = getItem(position)
        }
        notifyDataSetChanged()
    }

    /**
     * Returns the live selectedItems map rather than a snapshot, so callers see later taps and any
     * edits they make change the adapter's state.
     */
    val selectedItemsMap: HashMap<Int, Any>
        get() = selectedItems

    fun setMaxCount(maxCount: Int) {
        this.maxCount = maxCount
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        return CategoryViewHolder()
    }

    fun setSelectionMode(selectionMode: Int) {
        this.selectionMode = selectionMode
    }

    /**
     * True only when both values are 1, as after reset(); maxCount 1 with any other mode still
     * lets a tap deselect.
     */
    fun isSingleSelect(): Boolean {
        return maxCount == 1 && selectionMode == 1
    }

    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
        // Tapping a picked chip removes it, except in single-select, where the tap changes
        // nothing.
        if (selectedItems.containsKey(position)) {
            if (!isSingleSelect()) {
                selectedItems.remove(position)
                notifyItemChanged(position)
            }
        } else {
            // With maxCount 1 a new tap replaces the old pick: the map is cleared first, so the
            // size check below sees 0 and lets the new one in.
            if (maxCount == 1) {
                selectedItems.clear()
                notifyDataSetChanged()
            }
            // For example, with maxCount 3 and three chips already picked, a fourth tap shows
            // select_max_hint formatted with 3 and adds nothing.
            if (selectedItems.size >= maxCount) {
                Toaster.show(String.format(getString(R.string.select_max_hint), maxCount))
            } else {
                selectedItems[position] = getItem(position)
                notifyItemChanged(position)
            }
        }
        // Called on every tap, even one that was rejected or changed nothing, so a listener should
        // read the map rather than assume the selection changed.
        listener?.onItemSelected(position)
    }

    val currentSelectionMode: Int
        get() = selectionMode

    /**
     * Switches to single-select, but existing entries in selectedItems are kept.
     */
    fun reset() {
        setMaxCount(1)
        setSelectionMode(1)
    }

    inner class CategoryViewHolder : BaseViewHolder2(R.layout.sel_role_category_item) {

        private val contentView: ShapeTextView? by lazy { findViewById(R.id.tvContent) }

        override fun bind(position: Int) {

            val data = getItem(position)
            if (data == null) return

            contentView?.text = data.name
            val selectedItemsMap = this@SelectRoleCategoryAdapter.selectedItemsMap
            // Both branches set the background and the text colour, because reused holders would
            // otherwise keep the previous chip's state.
            if (selectedItemsMap.containsKey(position)) {
                contentView?.let {
                    it.shapeDrawableBuilder
                        .setSolidGradientColors(
                            ContextCompat.getColor(context, R.color.cr_a05cff),
                            ContextCompat.getColor(context, R.color.cr_b078ff)
                        )
                        .setSolidGradientOrientation(ShapeGradientOrientation.START_TO_END)
                        .intoBackground()
                    it.setTextColor(
                        if (selectedItemsMap.containsKey(position)) ContextCompat.getColor(
                            context,
                            R.color.white
                        ) else ContextCompat.getColor(context, R.color.cr_374151)
                    )
                }
            } else {
                contentView?.let {
                    it.shapeDrawableBuilder
                        .setSolidColor(ContextCompat.getColor(context, R.color.cr_f3f4f6))
                        .intoBackground()
                    it.setTextColor(ContextCompat.getColor(context, R.color.cr_374151))
                }
            }
        }
    }

    interface OnItemSelectListener {
        /**
         * 某项被选中了
         */
        fun onItemSelected(position: Int)
    }
}
