/*
 * Binds a list of title and optional number pairs into rows of member_order_list_item.
 * onCreateViewHolder makes one ViewHolder per row, and its bind fills the row from the Info that
 * getItem returns for that position.
 */
package com.peldavex.ai.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.agtechltd.tofai.R
import com.peldavex.ai.app.BaseListAdapter

class MemberOrderAdapter(context: Context) : BaseListAdapter<MemberOrderAdapter.Info>(context) {
    /**
     * Row data for one entry. num is nullable, and bind treats both null and an empty string as no
     * number.
     */
    data class Info(
        val title: String = "",
        val num: String? = ""
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder()
    }

    inner class ViewHolder : BaseListAdapter<Info>.BaseViewHolder2(R.layout.member_order_list_item) {
        val titleView: TextView? by lazy { findViewById<TextView>(R.id.tvTitle) }
        val numView: TextView? by lazy { findViewById<TextView>(R.id.tvNum) }

        val numContentView: TextView? by lazy { findViewById<TextView>(R.id.tvNumContent) }


        override fun bind(position: Int) {
            val info = getItem(position)
            // The title is compared with the vip_list7 string resource, so the highlight colour
            // follows the text itself. Any other title, including an empty one, falls back to
            // white.
            if (info.title == getString(R.string.vip_list7))
                titleView?.setTextColor(ContextCompat.getColor(context, R.color.cr_c1abff))
            else
                titleView?.setTextColor(ContextCompat.getColor(context, R.color.white))
            titleView?.text = info.title

            // The number and its companion view are shown or hidden together. GONE removes their
            // space, so a row without a number collapses.
            if (!info.num.isNullOrEmpty()) {
                numView?.text = info.num
                numView?.visibility = View.VISIBLE
                numContentView?.visibility = View.VISIBLE
            } else {
                numView?.visibility = View.GONE
                numContentView?.visibility = View.GONE
            }
        }
    }
}
