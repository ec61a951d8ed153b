/*
 * Shows each MemoryListsApi.Data entry as a memory_book_item row with its create_time and
 * show_content text. The ViewHolder looks up both views lazily on first use.
 */
package com.peldavex.ai.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.agtechltd.tofai.R
import com.peldavex.ai.app.BaseListAdapter
import com.peldavex.ai.http.api.MemoryListsApi

class MemoryBookAdapter(context: Context) : BaseListAdapter<MemoryListsApi.Data>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder()
    }

    inner class ViewHolder : BaseListAdapter<MemoryListsApi.Data>.BaseViewHolder2(R.layout.memory_book_item) {
        val timeView: TextView? by lazy { findViewById<TextView>(R.id.tvTime) }
        val contentView: TextView? by lazy { findViewById<TextView>(R.id.tvContent) }

        override fun bind(position: Int) {
            // When getItem yields null the views are left untouched, so a recycled row keeps
            // whatever text it showed before.
            getItem(position)?.let {
                timeView?.text = it.create_time
                contentView?.text = it.show_content
            }
        }
    }
}
