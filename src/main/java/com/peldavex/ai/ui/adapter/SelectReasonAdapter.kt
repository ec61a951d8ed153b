/*
 * Shows reason options in a two-column grid and tracks the chosen ones in selectedCache, keyed by
 * adapter position with the item as the value. The adapter registers itself as its own click
 * listener. Each click adds or removes an entry within the limits set by maxCount and selectMode,
 * refreshes the affected rows, and then tells the optional listener. bind reads the same map to
 * colour the stroke, fill and text and to show the check icon, so the map and the rows stay in
 * step only through these notify calls.
 */
package com.peldavex.ai.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.ItemClickAdapter
import com.agtechltd.tofai.R
import com.peldavex.ai.app.BaseListAdapter
import com.peldavex.ai.http.api.SystemDictApi
import com.hjq.shape.view.ShapeTextView
import com.hjq.toast.Toaster

class SelectReasonAdapter(
    context: Context,
    private val listener: OnItemSelectListener? = null
) :
    BaseListAdapter<SystemDictApi.Data>(context), ItemClickAdapter.OnItemClickListener {

    /**
     * Only matters together with maxCount == 1, where the value 1 stops a tap on the selected item
     * from clearing it.
     */
    var selectMode = 1
    var maxCount: Int = Int.MAX_VALUE
    val selectedCache = HashMap<Int, Any>()

    /**
     * Returns the live map, so changes made by the caller reach the next bind.
     */
    fun getSelectedItems(): HashMap<Int, Any> = selectedCache
    override fun createLayoutManager(context: Context): RecyclerView.LayoutManager {
        return GridLayoutManager(context, 2)
    }

    init {
        setOnItemClickListener(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        return ViewHolder()
    }

    /**
     * Adds entries without checking maxCount or clearing earlier ones, so selectPositions(0, 2)
     * with maxCount 1 marks both rows.
     */
    fun selectPositions(vararg positions: Int) {
        positions.forEach { selectedCache[it] = getItem(it) }
        notifyDataSetChanged()
    }

    fun isSingleSelect(): Boolean {
        return maxCount == 1 && selectMode == 1
    }

    inner class ViewHolder : BaseViewHolder2(R.layout.sel_reason_item) {
        val contentView: ShapeTextView? by lazy { findViewById<ShapeTextView>(R.id.tv_content) }
        val isSelected: ImageView? by lazy { findViewById<ImageView>(R.id.iv_checked) }
        override fun bind(position: Int) {
            getItem(position)?.let {
                contentView?.text = it.name

                contentView?.run {
                    shapeDrawableBuilder.setStrokeColor(
                        ContextCompat.getColor(
                            this@SelectReasonAdapter.getContext(),
                            if (selectedCache.containsKey(position)) R.color.cr_a05cff else R.color.transparent
                        )
                    ).setSolidColor(
                        ContextCompat.getColor(
                            this@SelectReasonAdapter.getContext(),
                            if (selectedCache.containsKey(position)) R.color.cr_a05cff_10 else R.color.cr_1f2937
                        )
                    ).intoBackground()

                    setTextColor(
                        ContextCompat.getColor(
                            this@SelectReasonAdapter.getContext(),
                            if (selectedCache.containsKey(position)) R.color.cr_a05cff else R.color.white
                        )
                    )
                }
                isSelected?.isVisible = selectedCache.containsKey(position)
            }
        }
    }

    /**
     * Restores single-select limits but leaves selectedCache as it is.
     */
    fun reset() {
        maxCount = 1
        selectMode = 1
    }

    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
        // Tapping a selected row removes it unless in single-select, where the row stays selected.
        if (selectedCache.containsKey(position)) {
            if (!isSingleSelect()) {
                selectedCache.remove(position)
                notifyItemChanged(position)
            }
        } else {
            // With a limit of one, the old choice is dropped first so the size check below passes
            // and the new row replaces it: position 3 selected, tap 5, and only 5 remains.
            if (maxCount == 1) {
                selectedCache.clear()
                notifyDataSetChanged()
            }
            // Once the limit is reached, a new row is refused and select_max_hint is shown with
            // maxCount filled in, for example 3 selected with maxCount 3.
            if (selectedCache.size >= maxCount) {
                Toaster.show(
                    String.format(
                        getString(R.string.select_max_hint)!!,
                        maxCount
                    )
                )
            } else {
                selectedCache[position] = getItem(position)
                notifyItemChanged(position)
            }
        }
        // Called after every click, including refused additions and taps that change nothing.
        listener?.onSelect(position)
    }

    interface OnItemSelectListener {

        fun onSelect(position: Int)

    }
}
