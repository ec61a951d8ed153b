/*
 * Fills each credit record row with its project, tips, creation time and amount, and colors the
 * amount by tips_status. onCreateViewHolder gives every row a CreditViewHolder, and its bind reads
 * the record at its position into the row's views.
 */
package com.peldavex.ai.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.agtechltd.tofai.R
import com.peldavex.ai.app.BaseListAdapter
import com.peldavex.ai.extendedfunction.parseLeadingIntOrDefault
import com.peldavex.ai.http.api.UserCreditRecordsApi
import androidx.core.content.ContextCompat

class CreditRecordAdapter(context: Context) : BaseListAdapter<UserCreditRecordsApi.Data>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreditViewHolder {
        return CreditViewHolder()
    }
    inner class CreditViewHolder() : BaseListAdapter<UserCreditRecordsApi.Data>.BaseViewHolder2 (R.layout.candy_des_list_item) {
        /**
         * Each view is looked up once per holder, on first access, and then reused on later binds.
         */
        val titleView by lazy { findViewById<TextView>(R.id.tvTitle) }
        val contentView by lazy { findViewById<TextView>(R.id.tvContent) }
        val timeView by lazy { findViewById<TextView>(R.id.tvTime) }
        val numView by lazy { findViewById<TextView>(R.id.tvNum) }
        val lineView by lazy { findViewById<View>(R.id.vLine) }
        @SuppressLint("SetTextI18n")
        override fun bind(position: Int) {
            val item = getItem(position) ?: return
            // Only the row at position 0 hides its divider, so lines appear between rows but not
            // above the first one.
            lineView?.visibility = if(position == 0){
                View.GONE
            }else{
                View.VISIBLE
            }
            titleView?.text = item.project
            contentView?.text = item.tips
            timeView?.text = item.create_time
            numView?.text = item.num
            // The amount is first written as is, then replaced with a plus-signed copy when its
            // leading integer is positive, so "5" shows as "+5". A value that parses to zero or
            // less keeps its plain text.
            if (item.num.parseLeadingIntOrDefault() > 0) {
                numView?.text = "+" + item.num
            }
            // Statuses 1, 2 and 3 each pick their own color, and any other value sets no color
            // here.
            when(item.tips_status){
                1->numView?.setTextColor(ContextCompat.getColor(context, R.color.cr_22c55e))
                2->numView?.setTextColor(ContextCompat.getColor(context, R.color.cr_ef4444))
                3->numView?.setTextColor(ContextCompat.getColor(context, R.color.cr_4d))
            }
        }
    }
}
