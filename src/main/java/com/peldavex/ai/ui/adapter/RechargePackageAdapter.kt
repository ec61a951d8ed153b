/*
 * Lists recharge packages as selectable cards, and the adapter registers itself as the item click
 * listener. A click passes the position to toggleItem. For each row, bind asks isSelected to
 * choose between purple text on a white card and pale text on a dark card. Both helpers are
 * inherited from BaseListAdapter2.
 */
package com.peldavex.ai.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.agtechltd.tofai.R
import com.peldavex.ai.app.BaseListAdapter
import com.peldavex.ai.app.BaseListAdapter2
import com.peldavex.ai.http.api.UserRechargeCategoryInfoApi
import com.hjq.shape.layout.ShapeRelativeLayout
import app.dialog.ItemClickAdapter

class RechargePackageAdapter(context: Context) :
    BaseListAdapter2<UserRechargeCategoryInfoApi.RechargePackage>(context), ItemClickAdapter.OnItemClickListener {

    init {
        // Registering in init means every instance reacts to clicks without the caller wiring up a
        // listener.
        setOnItemClickListener(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RechargePackageAdapter.ViewHolder {
        return ViewHolder()
    }


    inner class ViewHolder :
        BaseListAdapter<UserRechargeCategoryInfoApi.RechargePackage>.BaseViewHolder2(R.layout.member_recharge_list_item) {
        val bodyLayout: ShapeRelativeLayout? by lazy { findViewById<ShapeRelativeLayout>(R.id.srlBody) }
        val titleView: TextView? by lazy { findViewById<TextView>(R.id.tvTitle) }
        val numView: TextView? by lazy { findViewById<TextView>(R.id.tvNum) }
        val showTitleView: TextView? by lazy { findViewById<TextView>(R.id.tvShowTitle) }

        @SuppressLint("SetTextI18n")
        override fun bind(position: Int) {
            // A null item returns early and leaves the row as it was last bound.
            val item = getItem(position) ?: return
            titleView?.text = item.show_num
            // Currency and price are joined with no separator, so a currency of "$" and a price of
            // "9.99" show as "$9.99".
            numView?.text = item.show_currency + item.show_pay_price
            showTitleView?.text = item.show_title
            // INVISIBLE rather than GONE keeps the space of the title text, so cards with and
            // without a show_title keep the same layout.
            if (item.show_title.isNullOrEmpty()) {
                showTitleView?.visibility = View.INVISIBLE
            } else {
                showTitleView?.visibility = View.VISIBLE
            }

            // Both branches set the text colours and the card fill, so a recycled ViewHolder never
            // carries the previous row's selected look.
            if (isSelected(position)) {
                titleView?.setTextColor(ContextCompat.getColor(context, R.color.cr_964fff))
                numView?.setTextColor(ContextCompat.getColor(context, R.color.cr_964fff))
                bodyLayout?.shapeDrawableBuilder?.setSolidColor(ContextCompat.getColor(context, R.color.white))
                    ?.intoBackground()
            } else {
                titleView?.setTextColor(ContextCompat.getColor(context, R.color.cr_d5ccff))
                numView?.setTextColor(ContextCompat.getColor(context, R.color.cr_d5ccff))
                bodyLayout?.shapeDrawableBuilder?.setSolidColor(ContextCompat.getColor(context, R.color.cr_282b34))
                    ?.intoBackground()
            }
        }
    }

    /**
     * Every click, whatever the position, goes straight to toggleItem without checking the current
     * selection here.
     */
    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
        toggleItem(position)
    }
}
