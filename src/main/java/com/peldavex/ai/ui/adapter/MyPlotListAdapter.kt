/*
 * Shows plot list items as a two-column grid of cards, each with title, introduction, message
 * count, background image, video badge and a review-status label. The base adapter gets its layout
 * manager from createLayoutManager, builds holders in onCreateViewHolder, and fills each card
 * through ItemViewHolder.bind using getItem(position). The selectable flag, fixed at construction,
 * switches the cards between browsing mode, with a more button, and picking mode, where a tap
 * calls toggleItem and a coloured border reflects isSelected.
 */
package com.peldavex.ai.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.agtechltd.tofai.R
import com.peldavex.ai.app.BaseListAdapter2
import com.peldavex.ai.extendedfunction.defaultIfBlank
import com.peldavex.ai.http.api.MyPlotListApi
import com.peldavex.ai.http.glide.GlideImageLoader
import com.hjq.shape.layout.ShapeFrameLayout
import com.hjq.shape.layout.ShapeRelativeLayout
import androidx.core.content.ContextCompat

class MyPlotListAdapter(context: Context, private val selectable : Boolean = false) : BaseListAdapter2<MyPlotListApi.Data?>(context) {

    override fun createLayoutManager(context: Context): RecyclerView.LayoutManager {
        // Two columns, so items fill the grid row by row, two per row.
        return GridLayoutManager(context, 2)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder()
    }

    inner class ItemViewHolder : BaseViewHolder2(R.layout.mine_list_fragment_item) {
        /**
         * Each view is looked up once per holder on first use and then cached; a missing id yields
         * null, and the safe calls below skip it.
         */
        val parentLayout: ShapeFrameLayout? by lazy {  findViewById<ShapeFrameLayout>(R.id.sflParent) }
        val image: ImageView? by lazy { findViewById(R.id.ivImage) }
        val bottomLayout: ShapeRelativeLayout? by lazy { findViewById(R.id.srlBottom) }
        val nameText: TextView? by lazy { findViewById(R.id.tvName) }
        val contentText: TextView? by lazy { findViewById(R.id.tvContent) }
        val numText: TextView? by lazy { findViewById(R.id.tvNum) }
        val statusText: TextView? by lazy { findViewById(R.id.tvStatus) }
        val exposureStatusText: TextView? by lazy { findViewById(R.id.tvStatusExposure) }
        val moreButton: View? by lazy { findViewById(R.id.ivBtnMore) }
        val animationIcon: ImageView? by lazy { findViewById(R.id.ivAnimationIcon) }
        val groupIcon : ImageView? by lazy { findViewById(R.id.ivGroup) }
        val maskView: View? by lazy { findViewById(R.id.vMaskView) }

        @SuppressLint("SetTextI18n")
        override fun bind(position: Int) {
            // A null item returns before anything is set, so the card keeps whatever an earlier
            // bind put on it.
            val data = getItem(position) ?: return
            contentText?.text = data.introduction
            nameText?.text = data.title
            // A blank message_num is shown as "0".
            numText?.text = data.message_num.defaultIfBlank("0")
            groupIcon?.visibility = View.VISIBLE
            //加载图片
            GlideImageLoader.loadWithShapeRelative(context, image, data.bg_image, bottomLayout)
            // The play badge shows only when video_url is non-empty.
            animationIcon?.visibility = if (data.video_url.isNullOrEmpty()) View.GONE else View.VISIBLE
            // Only the failed ("2") and frozen ("9") states show the mask, and only frozen uses
            // the red text colour.
            when (data.status) {
                // 审核中
                "0", "10" -> {
                    statusText?.setTextColor(ContextCompat.getColor(context, R.color.white))
                    statusText?.text = getString(R.string.adapter_audit)
                    statusText?.visibility = View.VISIBLE
                    maskView?.visibility = View.GONE
                }
                // 不显示状态
                "1" -> {
                    statusText?.visibility = View.GONE
                    maskView?.visibility = View.GONE
                }
                // 审核失败
                "2" -> {
                    statusText?.setTextColor(ContextCompat.getColor(context, R.color.white))
                    statusText?.text = getString(R.string.adapter_review_failed)
                    statusText?.visibility = View.VISIBLE
                    maskView?.visibility = View.VISIBLE
                }
                // 已冻结
                "9" -> {
                    statusText?.setTextColor(ContextCompat.getColor(context, R.color.cr_fe5151))
                    statusText?.text = getString(R.string.adapter_frozen)
                    statusText?.visibility = View.VISIBLE
                    maskView?.visibility = View.VISIBLE
                }
            }
            // A non-empty status_cn replaces the label text chosen above but keeps its colour and
            // visibility, so with status "2" it shows in white over the mask, and with status "1"
            // it stays hidden.
            if(!data.status_cn.isNullOrEmpty()){
                statusText?.text = data.status_cn
            }
            exposureStatusText?.visibility = View.GONE
            // In selectable mode the more button is hidden and the whole card becomes the tap
            // target.
            moreButton?.visibility = if (selectable) View.GONE else View.VISIBLE
            if(selectable){
                // The same pixel size serves as both padding and stroke width, so the border fits
                // inside the padding.
                val padding =  context.resources.getDimensionPixelSize(R.dimen.dp_3)
                parentLayout?.setPadding(padding,padding,padding,padding)
                // Both branches set a stroke of the same width and differ only in colour, so a
                // recycled card always loses any border from its previous item.
                if (isSelected(position)) {
                    // 选中情况，设置边框颜色
                    parentLayout?.shapeDrawableBuilder
                        ?.setStrokeSize(padding)
                        ?.setStrokeColor(ContextCompat.getColor(context, R.color.cr_a05cff))
                        ?.intoBackground()
                }else{
                    // 设置透明色
                    parentLayout?.shapeDrawableBuilder
                        ?.setStrokeSize(padding)
                        ?.setStrokeColor(ContextCompat.getColor(context, R.color.transparent))
                        ?.intoBackground()
                }
                // The listener captures the position of this bind; cards outside selectable mode
                // get no click listener here.
                parentLayout?.setOnClickListener { toggleItem(position) }
            }
        }
    }
}
