/*
 * Binds AiMyList.Data items into cards on a two-column grid, filling in the intro, nickname,
 * message count, background image and video icon. It then turns the status code into a label, a
 * text colour and a dim mask. A promotion flag adds an exposure label. In select mode each card
 * gets a padded stroke whose colour follows isSelected, and taps go to toggleItem. Every view is
 * looked up lazily and may be null, so all writes are null-safe, and most toggles set visibility
 * on both branches because views are reused.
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
import com.peldavex.ai.http.api.AiMyList
import com.peldavex.ai.http.glide.GlideImageLoader
import com.hjq.shape.layout.ShapeFrameLayout
import com.hjq.shape.layout.ShapeRelativeLayout
import util.ColorUtils

class MyListAdapter(context: Context, private val selectMode: Boolean = false) :
        BaseListAdapter2<AiMyList.Data>(context) {
    override fun createLayoutManager(context: Context): RecyclerView.LayoutManager {
        // Two cells per row, so each card takes half the list width.
        return GridLayoutManager(context, 2)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // viewType is ignored; every row uses the same holder and layout.
        return ItemViewHolder()
    }

    inner class ItemViewHolder : BaseViewHolder2(R.layout.mine_list_fragment_item) {
        private val parentLayout by lazy { findViewById(R.id.sflParent) as ShapeFrameLayout? }
        private val image by lazy { findViewById(R.id.ivImage) as ImageView? }
        private val bottomLayout by lazy { findViewById(R.id.srlBottom) as ShapeRelativeLayout? }
        private val contentText by lazy { findViewById(R.id.tvContent) as TextView? }
        private val nameText by lazy { findViewById(R.id.tvName) as TextView? }
        private val numText by lazy { findViewById(R.id.tvNum) as TextView? }
        private val maskView by lazy { findViewById(R.id.vMaskView) as View? }
        private val statusExposureText by lazy { findViewById(R.id.tvStatusExposure) as TextView? }
        private val exposureDefaultText: CharSequence? by lazy { statusExposureText?.text }
        private val statusText by lazy { findViewById(R.id.tvStatus) as TextView? }
        private val moreButton by lazy { findViewById(R.id.ivBtnMore) as View? }
        private val animationIcon by lazy { findViewById(R.id.ivAnimationIcon) as ImageView? }

        @SuppressLint("SetTextI18n")
        override fun bind(position: Int) {
            // A null item returns early, leaving the card as it was last bound.
            val data = getItem(position) ?: return
            contentText?.text = data.introduction
            nameText?.text = data.nickname
            // message_num goes through defaultIfBlank with "0" as the fallback.
            numText?.text=data.message_num.defaultIfBlank("0")
            GlideImageLoader.loadWithShapeRelative(
                    context,
                    image,
                    data.bg_image,
                    bottomLayout
            )
          // The icon shows only when video_url is non-null and non-empty.
          animationIcon?.visibility = if (!data.video_url.isNullOrEmpty()) View.VISIBLE else View.GONE
            // 根据status状态进行数据处理

            when(data.status) {
                "0", "10" -> {
                    statusText?.setTextColor(
                        ColorUtils.getColor(
                            context,
                            R.color.white
                        )
                    );
                    statusText?.text = getString(R.string.adapter_audit);
                    statusText?.visibility = View.VISIBLE;
                    maskView?.visibility = View.GONE;
                }
                "1" -> {
                    statusText?.visibility = View.GONE;
                    maskView?.visibility = View.GONE;
                }
                "2" -> {
                    statusText?.setTextColor(
                        ColorUtils.getColor(
                            context,
                            R.color.white
                        )
                    );
                    statusText?.text = getString(R.string.adapter_review_failed);
                    statusText?.visibility = View.VISIBLE;
                    maskView?.visibility = View.VISIBLE;
                }
                "9" -> {
                    statusText?.setTextColor(
                        ColorUtils.getColor(
                            context,
                            R.color.cr_fe5151
                        )
                    );
                    statusText?.text = getString(R.string.adapter_frozen);
                    statusText?.visibility = View.VISIBLE;
                    maskView?.visibility = View.VISIBLE;
                }
            }

            var statusCnAlias = data.status_cn
            // A non-empty status_cn replaces the label chosen above but leaves its visibility
            // alone. For example, status "1" with status_cn set still keeps the label hidden.
            if (statusCnAlias != null && statusCnAlias.isNotEmpty()) {
                statusText?.text = data.status_cn;
            }

            if (data.promotion_status == "1") {
                val exposureText = exposureDefaultText
                // A promoted item whose status is "2" or "9" hides the status label and shows the
                // stop-promoting text in the exposure slot instead.
                if (data.status == "2" || data.status == "9") {
                    statusText?.visibility = View.GONE;
                    statusExposureText?.text = getString(R.string.adapter_stop_promoting);

                } else {
                    statusExposureText?.text = exposureText
                }
                statusExposureText?.visibility = View.VISIBLE
            } else {
                statusExposureText?.visibility = View.GONE
            }
            // The more button appears only outside select mode.
            moreButton?.visibility = if (!selectMode) View.VISIBLE else View.GONE
            if (selectMode) {
                // The same 3dp value is used as padding and as stroke width, which insets the
                // content by the stroke's width.
                val stroke = context.resources.getDimensionPixelSize(R.dimen.dp_3)
                parentLayout?.setPadding(stroke, stroke, stroke, stroke)

                if (isSelected(position)) {
                    parentLayout?.shapeDrawableBuilder?.setStrokeSize(stroke)
                        ?.setStrokeColor(ColorUtils.getColor(context, R.color.cr_a05cff))
                        ?.intoBackground()
                } else {
                    // Unselected cards keep a stroke of the same width in transparent, so
                    // selecting a card changes only its colour, not its size.
                    parentLayout?.shapeDrawableBuilder?.setStrokeSize(stroke)
                        ?.setStrokeColor(ColorUtils.getColor(context, R.color.transparent))
                        ?.intoBackground()
                }
                // The lambda captures the position from the time of binding.
                parentLayout?.setOnClickListener { toggleItem(position) }
            }
        }
    }
}
