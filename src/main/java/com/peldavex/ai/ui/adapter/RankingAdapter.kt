/*
 * Renders ranking entries in a list and styles each row by its position. convert runs for every
 * row: the first three positions get their own badge background, level image and card background.
 * Every later position gets white backgrounds and a hidden level image. After that styling, each
 * row is filled the same way with its rank number, names, connection count and avatar.
 */
package com.peldavex.ai.ui.adapter

import android.graphics.Color
import android.widget.ImageView
import com.agtechltd.tofai.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldavex.ai.bean.RankingListBean
import com.peldavex.ai.http.glide.GlideImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter

class RankingAdapter(dataList: MutableList<RankingListBean>) : BaseQuickAdapter<RankingListBean, BaseViewHolder>(
    R.layout.adapter_ranking,
    dataList,
) {
    override fun convert(holder: BaseViewHolder, item: RankingListBean) {


        // The styling depends on layoutPosition, not on the item, so an entry's badge changes
        // whenever its place in the list changes.
        when (holder.layoutPosition) {
            0 -> {
                holder.setBackgroundResource(R.id.tvPosition, R.mipmap.ranking_tv_one)
                holder.setVisible(R.id.rankingLevel, true)
                holder.setImageResource(R.id.rankingLevel, R.mipmap.ranking_img_one)
                holder.setTextColor(R.id.tvPosition, Color.WHITE)
                holder.setBackgroundResource(R.id.layout,R.drawable.shape_ranking_one)

            }
            1 -> {
                holder.setBackgroundResource(R.id.tvPosition, R.mipmap.ranking_tv_two)
                holder.setVisible(R.id.rankingLevel, true)
                holder.setImageResource(R.id.rankingLevel, R.mipmap.ranking_img_two)
                holder.setTextColor(R.id.tvPosition, Color.WHITE)
                holder.setBackgroundResource(R.id.layout,R.drawable.shape_ranking_two)
            }
            2 -> {
                holder.setBackgroundResource(R.id.tvPosition, R.mipmap.ranking_tv_three)
                holder.setVisible(R.id.rankingLevel, true)
                holder.setImageResource(R.id.rankingLevel, R.mipmap.ranking_img_three)
                holder.setTextColor(R.id.tvPosition, Color.WHITE)
                holder.setBackgroundResource(R.id.layout,R.drawable.shape_ranking_three)
            }
            else -> {
                // This branch resets every property that the top-three branches set, so a row
                // reused from one of them shows no leftover badge, level image or tinted card.
                holder.setBackgroundColor(R.id.tvPosition, Color.WHITE)
                holder.setGone(R.id.rankingLevel, true)
                holder.setTextColor(R.id.tvPosition, Color.parseColor("#33111827"))
                holder.setBackgroundColor(R.id.layout,Color.WHITE)
            }
        }
        // The rank text is one-based: position 0 shows "1" and position 9 shows "10".
        holder.setText(R.id.tvPosition, "${holder.layoutPosition + 1}")
        holder.setText(R.id.userName, item.nickname)
        holder.setText(R.id.userRegisterName, item.author)
        // connect_count is shown through toString, with no number formatting.
        holder.setText(R.id.number, item.connect_count.toString())
        GlideImageLoader.loadAvatar(holder.itemView.context,holder.getView<ImageView>(R.id.avatar),item.head_image)
    }
}
