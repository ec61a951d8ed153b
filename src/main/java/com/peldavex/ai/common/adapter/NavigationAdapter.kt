/*
 * Binds a list of NavigationItem icons into a single-row grid and keeps the selected index. Taps
 * arrive through the adapter's own click listener, registered in init, and go on to an optional
 * OnNavigationItemSelectedListener that decides whether the selection moves. Moving it rebinds
 * every cell, because the icon set of all items depends on whether index 0 is selected.
 */
package com.peldavex.ai.common.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.ItemClickAdapter
import com.agtechltd.tofai.R
import com.peldavex.ai.app.BaseListAdapter

/**
 * The bottom navigation bar of the home screen: one icon per item, laid out in one row. The item
 * at [getSelectedPosition] shows in its selected state. The bar is dark while the first page
 * (home) is selected and light otherwise, so each item has an icon for each: [NavigationItem.darkDrawable]
 * and [NavigationItem.lightDrawable] (both state lists that draw the selected state themselves).
 */
class NavigationAdapter(context: Context) : BaseListAdapter<NavigationAdapter.NavigationItem>(context),
    ItemClickAdapter.OnItemClickListener {

    private var selectedPosition = 0
    private var listener: OnNavigationItemSelectedListener? = null

    init {
        setOnItemClickListener(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 = ViewHolder()

    override fun createLayoutManager(context: Context): RecyclerView.LayoutManager =
        GridLayoutManager(context, itemCount.coerceAtLeast(1), RecyclerView.VERTICAL, false)

    fun getSelectedPosition(): Int = selectedPosition

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // Every cell is rebound, not just the old and new one, because moving to or from index 0
        // swaps all icons between dark and light.
        notifyDataSetChanged()
    }

    fun setOnNavigationListener(listener: OnNavigationItemSelectedListener?) {
        this.listener = listener
    }

    /**
     * A tap goes to the listener, also on the item already selected (the page may refresh then);
     * the selection moves only when the listener returns true.
     */
    override fun onItemClick(recyclerView: RecyclerView?, itemView: android.view.View?, position: Int) {
        val l = listener
        // Without a listener every tap selects.
        if (l == null || l.onNavigationItemSelected(position)) setSelectedPosition(position)
    }

    private inner class ViewHolder : BaseViewHolder2(R.layout.home_navigation_item) {
        private val iconView: ImageView? = findViewById(R.id.iv_home_navigation_icon)

        override fun bind(position: Int) {
            val item = getItem(position)
            // For example, with selection 2 every cell gets its light icon and only cell 2 is
            // marked selected; with selection 0 all cells use dark icons.
            iconView?.setImageDrawable(if (selectedPosition == 0) item.darkDrawable else item.lightDrawable)
            iconView?.isSelected = selectedPosition == position
        }
    }

    class NavigationItem(val darkDrawable: Drawable?, val lightDrawable: Drawable?)

    fun interface OnNavigationItemSelectedListener {
        /** Returns true when the bar should mark [position] as selected. */
        fun onNavigationItemSelected(position: Int): Boolean
    }
}
