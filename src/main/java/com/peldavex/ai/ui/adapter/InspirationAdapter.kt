/*
 * Shows a list of plain strings, one per row, in a layout that puts write and details buttons
 * around the text.
 */
package com.peldavex.ai.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.agtechltd.tofai.R
import com.peldavex.ai.app.BaseListAdapter

class InspirationAdapter(context: Context) : BaseListAdapter<String>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InspirationViewHolder {
        return InspirationViewHolder()
    }
    inner class InspirationViewHolder() : BaseViewHolder2(R.layout.chat_inspiration_item) {
        val writeButton by lazy { findViewById<ImageView>(R.id.ivBtnWrite) }
        val contentView by lazy { findViewById<TextView>(R.id.tvContent) }
        val detailsButton by lazy { findViewById<ImageView>(R.id.ivBtnDetails) }
        /**
         * A null item at this position leaves the row's text untouched; otherwise the string is
         * shown as is.
         */
        override fun bind(position: Int) {
            val item = getItem(position)
            item?.let {
                contentView?.text = it
            }

        }
    }
}
