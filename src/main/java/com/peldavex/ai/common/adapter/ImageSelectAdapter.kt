/*
 * Binds each image path in the list to a grid cell, loads it with Glide and sets the cell's check
 * box from membership in the shared selection list. The adapter never changes that list and only
 * reads it on bind, so a cell shows a new state only after it is rebound.
 */
package com.peldavex.ai.common.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.agtechltd.tofai.R
import com.bumptech.glide.Glide
import com.peldavex.ai.app.BaseListAdapter

/**
 * The photo grid of the image picker: one image path per cell, four cells a row. A cell's check
 * box is ticked while its path is in [selectImages], the picker's own selection list (the picker
 * changes it and refreshes the cell).
 */
class ImageSelectAdapter(context: Context, private val selectImages: MutableList<String>) :
    BaseListAdapter<String>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 = ViewHolder()

    override fun createLayoutManager(context: Context): RecyclerView.LayoutManager =
        GridLayoutManager(context, 4)

    private inner class ViewHolder : BaseViewHolder2(R.layout.image_select_item) {
        private val imageView: ImageView? = findViewById(R.id.iv_image_select_image)
        private val checkBox: CheckBox? = findViewById(R.id.cb_image_select_check)

        override fun bind(position: Int) {
            val path = getItem(position)
            imageView?.let { Glide.with(context).load(path).into(it) }
            // contains compares paths as plain strings, so the same file under two spellings
            // counts as unselected; the check walks the whole selection list on every bind.
            checkBox?.isChecked = selectImages.contains(path)
        }
    }
}
