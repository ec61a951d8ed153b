/*
 * Lays out AiInfoApi.Bean entries in a two-column grid of cards showing background image,
 * nickname, introduction, message count, icons and optional tags. Binding fills the text and icons
 * first, then paints a bottom gradient on the shape layout, hands that layout to GlideImageLoader
 * with the image, and finally builds a nested tag list for entries that have tags.
 */
package com.peldavex.ai.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.agtechltd.tofai.R
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.peldavex.ai.app.BaseListAdapter
import com.peldavex.ai.extendedfunction.defaultIfBlank
import com.peldavex.ai.http.api.AiInfoApi
import com.peldavex.ai.http.glide.GlideImageLoader
import com.hjq.shape.drawable.ShapeGradientOrientation
import com.hjq.shape.layout.ShapeRelativeLayout
import androidx.core.content.ContextCompat

/**
 *
 * @Description: 广场列表
 */

class SquareAdapter(context: Context, private val radius: Float = 0f) :  BaseListAdapter<AiInfoApi.Bean>(context) {

    /**
     * [androidx.recyclerview.widget.RecyclerView.LayoutManager]
     */
    override fun createLayoutManager(context: Context): RecyclerView.LayoutManager {
        // Fixed span count of 2, so items fill two cards per row.
        return GridLayoutManager(context,2)
    }

    /**
     * [androidx.recyclerview.widget.RecyclerView.Adapter.onCreateViewHolder]
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SquareViewHolder {
        return SquareViewHolder()
    }

    inner class SquareViewHolder : BaseViewHolder2(R.layout.square_list_fragment_item) {

        val cardView: CardView? by lazy { findViewById(R.id.cvParent)}
        val image: ImageView? by lazy { findViewById(R.id.ivImage) }
        val bottomLayout: ShapeRelativeLayout? by lazy { findViewById(R.id.srlBottom) }
        val name: TextView? by lazy { findViewById(R.id.tvName) }
        val content: TextView? by lazy { findViewById(R.id.tvContent) }
        val num: TextView? by lazy { findViewById(R.id.tvNum) }
        val tagList: RecyclerView? by lazy { findViewById(R.id.rvTags) }
        val animationIcon: ImageView? by lazy { findViewById(R.id.ivAnimationIcon) }
        val groupIcon: ImageView? by lazy { findViewById(R.id.ivGroup) }

        /**
         * [BaseViewHolder2.bind]
         */
        override fun bind(position: Int) {
            getItem(position)?.let {
                // Applies the constructor radius; with the default 0f the card corners are square.
                cardView?.radius = radius

                content?.text = it.introduction
                name?.text = it.nickname
                // A blank message count is shown as "0" instead of an empty label.
                num?.text = it.message_num.defaultIfBlank("0")
                // Visibility is set both ways on every bind so a recycled holder does not keep the
                // icon from an earlier item; a null or empty video_url hides it.
                animationIcon?.visibility = if (it.video_url.isNullOrEmpty()) View.GONE else View.VISIBLE
                // Only type "2" shows the group icon; any other value, null included, hides it.
                groupIcon?.visibility = if (it.type == "2") View.VISIBLE else View.GONE

                // 加载资源颜色
                //orientation：方向，
                // 用于指定背景从一个颜色过渡到另一个颜色时的渐变方向。
                bottomLayout?.shapeDrawableBuilder?.setSolidGradientColors(
                    ContextCompat.getColor(context,R.color.black20),0)?.setSolidGradientOrientation(
                        ShapeGradientOrientation.BOTTOM_TO_TOP
                )?.setSolidGradientType(0)?.intoBackground()
                // The gradient just above runs bottom to top from black20 to colour 0, which is
                // fully transparent; the same shape layout is then passed to the image loader with
                // bg_image.
                GlideImageLoader.loadWithShapeRelative(context,image,it.bg_image,bottomLayout)
                // A new TagAdapter and layout manager are built on every bind, so a recycled
                // holder's old tags are replaced, not merged. With TagAdapter's defaults each tag
                // shows as "#" plus its text, e.g. "funny" becomes "#funny".
                if (it.role_tags_collection.isNullOrEmpty().not()) {
                    val mAdapter: BaseListAdapter<String> = TagAdapter(context)
                    tagList?.run {
                        // 配置 Flexbox 排列方式
                        val manager = FlexboxLayoutManager(context).apply {
                            // Tags run left to right from the left edge and wrap onto new rows
                            // instead of scrolling sideways.
                            flexWrap = FlexWrap.WRAP
                            flexDirection = FlexDirection.ROW
                            justifyContent = JustifyContent.FLEX_START
                        }
                        layoutManager = manager
                        adapter = mAdapter
                        // Keeps the tag list from taking scroll gestures away from the outer grid.
                        isNestedScrollingEnabled = false
                    }
                    mAdapter.setData(it.role_tags_collection)
                    tagList?.visibility = View.VISIBLE
                } else {
                    // Needed so a recycled holder that showed tags before hides them for an entry
                    // without any.
                    tagList?.visibility = View.GONE
                }
            }

        }
    }
}
