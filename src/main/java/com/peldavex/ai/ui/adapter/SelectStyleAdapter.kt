/*
 * Presents SystemDictApi.Data styles as image tiles in a grid two rows high that scrolls sideways,
 * tracking picks by adapter position. A tap reaches onItemClick, which applies maxCount and
 * selectionMode to add, remove, replace or reject it. It then updates the private selectedItems
 * map and calls the optional listener. StyleViewHolder loads each item's use_url image and reads
 * the same map to show a mask and tint the name. With the defaults, any number of tiles can be
 * picked until setMaxCount or reset changes that.
 */
package com.peldavex.ai.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.ItemClickAdapter
import com.agtechltd.tofai.R
import com.peldavex.ai.app.BaseListAdapter
import com.peldavex.ai.http.api.SystemDictApi
import com.peldavex.ai.http.glide.GlideImageLoader
import com.hjq.toast.Toaster

class SelectStyleAdapter(
    context: Context,
    private val listener: OnItemSelectListener? = null
) : BaseListAdapter<SystemDictApi.Data>(context), ItemClickAdapter.OnItemClickListener {

    private var selectionMode = 1
    private var maxCount = Int.MAX_VALUE
    /**
     * Private here, but getSelectedItems returns this same live map, so outside code can still
     * read and change it.
     */
    private val selectedItems: HashMap<Int, Any> = HashMap()

    init {
        setOnItemClickListener(this)
    }

    public override fun createLayoutManager(context: Context): RecyclerView.LayoutManager {
        // A span count of 2 with HORIZONTAL orientation gives two rows, and new items add columns
        // that scroll sideways.
        return GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false)
    }

    /**
     * Adds picks directly, bypassing maxCount and keeping earlier picks, then redraws every tile.
     */
    fun selectPositions(vararg positions: Int) {
        for (position in positions) {
            selectedItems[position] = getItem(position)
        }
        notifyDataSetChanged()
    }

    fun getSelectedItems(): HashMap<Int, Any> {
        return selectedItems
    }

    fun setMaxCount(maxCount: Int) {
        this.maxCount = maxCount
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        return StyleViewHolder()
    }

    fun setSelectionMode(selectionMode: Int) {
        this.selectionMode = selectionMode
    }

    /**
     * Only maxCount 1 together with mode 1 counts as single-select; this blocks deselection by
     * tapping.
     */
    fun isSingleSelect(): Boolean {
        return maxCount == 1 && selectionMode == 1
    }

    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
        // A second tap on a picked tile deselects it unless single-select is active, in which case
        // the tile stays picked.
        if (selectedItems.containsKey(position)) {
            if (!isSingleSelect()) {
                selectedItems.remove(position)
                notifyItemChanged(position)
            }
        } else {
            // With maxCount 1 the old pick is cleared so the new tap replaces it instead of
            // hitting the limit check.
            if (maxCount == 1) {
                selectedItems.clear()
                notifyDataSetChanged()
            }
            // For example, maxCount 2 with two tiles picked shows the formatted select_max_hint
            // and leaves the map as it was.
            if (selectedItems.size >= maxCount) {
                Toaster.show(String.format(getString(R.string.select_max_hint), maxCount))
            } else {
                selectedItems[position] = getItem(position)
                notifyItemChanged(position)
            }
        }
        // Runs after every tap, whether or not the selection changed.
        listener?.onItemSelected(position)
    }

    fun getCurrentSelectionMode(): Int {
        return selectionMode
    }

    /**
     * Sets maxCount and mode to 1 for single-select; tiles already picked stay in the map.
     */
    fun reset() {
        setMaxCount(1)
        setSelectionMode(1)
    }

    inner class StyleViewHolder : BaseViewHolder2(R.layout.sel_style_item) {

        private val imageView: ImageView? by lazy { findViewById(R.id.ivImage) }
        private val maskView: ImageView? by lazy { findViewById(R.id.ivMaskView) }
        private val nameView: TextView? by lazy { findViewById(R.id.tvName) }

        override fun bind(position: Int) {

            val data = getItem(position)
            if (data == null) return

            nameView?.text = data.name
            // The corner size is the dp_4 dimension converted to pixels and passed with use_url.
            GlideImageLoader.loadRoundedOverride(context, imageView, data.use_url, context.resources.getDimensionPixelSize(R.dimen.dp_4))
            val selectedItemsMap = getSelectedItems()
            // The mask and the name colour are set in both branches so a reused tile never keeps
            // another tile's picked look.
            if (selectedItemsMap.containsKey(position)) {
                maskView?.visibility = View.VISIBLE
                nameView?.setTextColor(ContextCompat.getColor(context, R.color.cr_a05cff))
            } else {
                maskView?.visibility = View.GONE
                nameView?.setTextColor(ContextCompat.getColor(context, R.color.cr_374151))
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
