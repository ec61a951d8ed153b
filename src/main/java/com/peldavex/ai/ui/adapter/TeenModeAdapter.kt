/*
 * Shows a plain list of strings, putting each item into a single TextView per row. If getItem
 * returns null, the row keeps its earlier text.
 */
package com.peldavex.ai.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.agtechltd.tofai.R
import com.peldavex.ai.app.BaseListAdapter

class TeenModeAdapter (context: Context) : BaseListAdapter<String>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeenModeViewHolder {
        return TeenModeViewHolder()
    }

    inner class TeenModeViewHolder: BaseListAdapter<String>.BaseViewHolder2(R.layout.teen_mode_item) {
        private val textView by lazy {
            findViewById<TextView>(R.id.tv_content)
        }
        override fun bind(position: Int) {
            // Inside apply, `this` is the String item itself, so it is assigned to the text
            // directly.
            getItem(position)?.apply {
                textView?.text = this
            }
        }

    }

}
