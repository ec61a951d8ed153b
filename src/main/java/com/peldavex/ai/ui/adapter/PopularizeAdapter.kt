/*
 * Lists recharge options in a three-column grid, where tapping an option toggles its selection
 * through the base adapter. bind fills the title and the optional extra line. It draws the
 * selected option with a thicker accent border and tint, and the others with a thin neutral
 * border. While binding the selected option, it also passes that option's credit2 and pay_price to
 * callback, so the host hears the current choice each time that row is bound.
 */
package com.peldavex.ai.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.ItemClickAdapter
import com.agtechltd.tofai.R
import com.peldavex.ai.app.BaseListAdapter2
import com.peldavex.ai.http.api.UserRechargeCategoryApi
import com.hjq.shape.layout.ShapeFrameLayout

/**
 * callback receives credit2 and pay_price, with "" in place of null.
 */
class PopularizeAdapter(
    context: Context,
    private val callback: (rechargeCount: String, price: String) -> Unit
) : BaseListAdapter2<UserRechargeCategoryApi.BeanItem>(context),
    ItemClickAdapter.OnItemClickListener {

    init {
        setOnItemClickListener(this)
    }

    override fun createLayoutManager(context: Context): RecyclerView.LayoutManager {
        return GridLayoutManager(context, 3)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder = ViewHolder()


    inner class ViewHolder constructor() :
        BaseViewHolder2(R.layout.ai_popularize_item) {
        val bodyLayout by lazy { findViewById<ShapeFrameLayout>(R.id.sflBody) }
        val titleView by lazy { findViewById<TextView>(R.id.tvTitle) }
        val subtitleView by lazy { findViewById<TextView>(R.id.stvShowTitle) }

        @SuppressLint("SetTextI18n")
        override fun bind(position: Int) {
            val item = getItem(position)
            item ?: return
            titleView?.text = item.show_title

            // The subtitle is hidden when extra is null or empty, so a recycled view does not keep
            // text from an earlier item.
            if (!item.extra.isNullOrEmpty()) {
                subtitleView?.text = item.extra
                subtitleView?.visibility = View.VISIBLE
            } else {
                subtitleView?.visibility = View.GONE
            }

            // The selected item reports its values and gets a highlighted border
            if (isSelected(position)) {
                callback(item.credit2.orEmpty(), item.pay_price.orEmpty())
                // The stroke width falls back to 3 px here and 1 px below if resources is null.
                bodyLayout?.shapeDrawableBuilder
                    ?.setSolidColor(ContextCompat.getColor(getContext(), R.color.cr_ece5f5))
                    ?.setStrokeSize(getContext().resources?.getDimensionPixelSize(R.dimen.dp_3) ?: 3)
                    ?.setStrokeColor(ContextCompat.getColor(getContext(), R.color.cr_a05cff))
                    ?.intoBackground()
            } else {
                bodyLayout?.shapeDrawableBuilder
                    ?.setSolidColor(ContextCompat.getColor(getContext(), R.color.cr_f3f4f6))
                    ?.setStrokeSize(getContext().resources?.getDimensionPixelSize(R.dimen.dp_1) ?: 1)
                    ?.setStrokeColor(ContextCompat.getColor(getContext(), R.color.cr_e5e7eb))
                    ?.intoBackground()
            }
        }


    }

    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
        // Only positions with a non-null item toggle their selection.
        getItem(position)?.let {
            toggleItem(position)
        }
    }
}
