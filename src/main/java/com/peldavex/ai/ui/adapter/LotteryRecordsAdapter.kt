/*
 * Fills each lottery record row with the item's name, its expire_time formatted by DateUtil, and a
 * claim button. The button's colour, text and enabled state come from the numeric status and
 * able_Receive fields. As in the other list adapters, view lookups are lazy and cached per holder,
 * and bind only sets values on those views.
 */
package com.peldavex.ai.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.agtechltd.tofai.R
import com.peldavex.ai.app.BaseListAdapter
import com.peldavex.ai.http.api.LotteryRecordsApi
import com.peldavex.ai.util.DateUtil
import com.hjq.shape.view.ShapeTextView
import androidx.core.content.ContextCompat

class LotteryRecordsAdapter (context: Context) : BaseListAdapter<LotteryRecordsApi.Data>(context){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LotteryRecordsViewHolder {
        return LotteryRecordsViewHolder()
    }

    inner class LotteryRecordsViewHolder :
        BaseListAdapter<LotteryRecordsApi.Data>.BaseViewHolder2(R.layout.lottery_records_item) {
        private val title by lazy {
            findViewById<TextView>(R.id.tvTitle)
        }
        private val time by lazy {
            findViewById<TextView>(R.id.tvTime)
        }
        private val statusButton by lazy {
            findViewById<ShapeTextView>(R.id.stvBtnStatus)
        }
        private val divider by lazy {
            findViewById<View>(R.id.vLine)
        }

        /**
         * Rows are bound in adapter order. The divider is hidden only at position 0, so no line
         * appears above the first record.
         */
        override fun bind(position: Int) {
            // A null item skips every update below, so the recycled row keeps its earlier text and
            // button state.
            getItem(position)?.apply {
                if (position == 0) {
                    divider?.visibility = View.GONE
                }else{
                    divider?.visibility = View.VISIBLE
                }
                title?.text = this.name
                // The raw expire_time is passed straight to DateUtil.formatShortDateTime, which
                // controls the text shown.
                time?.text = DateUtil.formatShortDateTime(this.expire_time)
                // Status 0 and 2 always disable the button. Status 1 enables it only when
                // able_Receive is 1. Any other status changes nothing, so colour, text and enabled
                // state stay as last bound.
                when(this.status){
                    0 ->{
                        // setSolidColor only changes the drawable builder. The colour reaches the
                        // view only after intoBackground applies it. A null builder skips both
                        // steps because of the safe calls.
                        statusButton?.shapeDrawableBuilder?.setSolidColor(ContextCompat.getColor(context, R.color.cr_a99bc0))?.intoBackground()
                        statusButton?.text = getString(R.string.adapter_get)
                        statusButton?.isEnabled = false
                    }
                    1 -> {
                        // Worked example: status 1 with able_Receive 0 falls to the else branch.
                        // The button becomes cr_a99bc0, disabled, and labelled adapter_get, which
                        // looks the same as status 0.
                        if(this.able_Receive == 1) {
                            statusButton?.shapeDrawableBuilder?.setSolidColor(ContextCompat.getColor(context, R.color.cr_a05cff))?.intoBackground()
                            statusButton?.isEnabled = true
                        }else{
                            statusButton?.shapeDrawableBuilder?.setSolidColor(ContextCompat.getColor(context, R.color.cr_a99bc0))?.intoBackground()
                            statusButton?.isEnabled = false
                        }
                        // The label is set after the branch, so both outcomes of status 1 share
                        // the same text.
                        statusButton?.text = getString(R.string.adapter_get)
                    }
                    // Only this status uses the cr_c69 colour and the adapter_collected label.
                    2->{
                        statusButton?.shapeDrawableBuilder?.setSolidColor(ContextCompat.getColor(context, R.color.cr_c69))?.intoBackground()
                        statusButton?.text = getString(R.string.adapter_collected)
                        statusButton?.isEnabled = false
                    }
                }
            }
        }

    }

}
