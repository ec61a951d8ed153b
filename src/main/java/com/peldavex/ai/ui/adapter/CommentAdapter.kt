/*
 * Binds interaction notifications into list rows. Every row uses one holder class, which finds its
 * views lazily and fills them from the item at its position. The item's type picks the action
 * icon, whether the bottom area shows and whether the text is wrapped as a reply. is_like picks
 * the like button's colours and label.
 */
package com.peldavex.ai.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.agtechltd.tofai.R
import com.peldavex.ai.app.BaseListAdapter
import com.peldavex.ai.extendedfunction.defaultIfBlank
import com.peldavex.ai.http.api.CommentCommentListApi
import com.peldavex.ai.http.glide.GlideImageLoader
import com.hjq.shape.view.ShapeTextView
import util.ColorUtils

internal class CommentAdapter(context: Context) :
    BaseListAdapter<CommentCommentListApi.Data>(context) {

    /**
     * viewType is ignored, so every row gets the same holder and layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageInteractiveViewHolder {
        return MessageInteractiveViewHolder()
    }

    /*** 通知列表 ViewHolder * */
    inner class MessageInteractiveViewHolder : BaseViewHolder2(R.layout.messages_interactive_item) {
        /**
         * Lazy lookups run findViewById once per holder, on first bind, and reuse the result when
         * the row is recycled.
         */
        private val avatar: ImageView? by lazy { findViewById(R.id.ivAvatar) }
        private val icon: ImageView? by lazy { findViewById(R.id.ivIcon) }
        private val image by lazy { findViewById<ImageView>(R.id.ivImage) }
        private val contentView: TextView? by lazy { findViewById(R.id.tvContent) }
        private val nameView: TextView? by lazy { findViewById(R.id.tvName) }
        private val timeView: TextView? by lazy { findViewById(R.id.tvTime) }
        private val bottom: LinearLayout? by lazy { findViewById(R.id.llBottom) }
        private val likeButton: ShapeTextView? by lazy { findViewById(R.id.stvBtnLike) }

        @SuppressLint("SetTextI18n")
        override fun bind(position: Int) {
            // When getItem returns null, nothing in the row is set, so its views keep their last
            // bound values.
            getItem(position)?.let {
                GlideImageLoader.loadAvatar(context, avatar, it.head_image)
                GlideImageLoader.loadRounded(
                    context,
                    image,
                    it.bg_image,
                    context.resources.getDimensionPixelSize(R.dimen.dp_5)
                )
                nameView?.text = it.nickname

                // The text is built here and may be wrapped for type 1 before it is written at the
                // end of bind.
                var text = it.delete_tips.defaultIfBlank(it.content)

                // A type other than 1, 2 or 3 changes neither bottom visibility nor icon, so they
                // keep what the recycled view last held.
                when (it.type) {
                    1 -> {//回复了评论
                        bottom?.visibility = View.VISIBLE
                        // The current text is passed as the format argument of adapter_reply.
                        text = context.getString(R.string.adapter_reply, text)

                        icon?.setImageResource(R.drawable.message_interaction_comment_icon)
                    }

                    2 -> {//评论了动态
                        bottom?.visibility = View.GONE
                        icon?.setImageResource(R.drawable.message_interaction_comment_2_icon)
                    }

                    3 -> {//点赞了动态
                        bottom?.visibility = View.GONE
                        icon?.setImageResource(R.drawable.message_interaction_like_icon)
                    }
                }
                // Only 1 counts as liked; 0 or any other value takes the else branch. Both
                // branches set background, text colour and label, so no like state carries over
                // between rows.
                if (it.is_like == 1) {
                    // If shapeDrawableBuilder is null, the safe-call chain skips setSolidColor and
                    // intoBackground.
                    likeButton?.shapeDrawableBuilder?.setSolidColor(
                        ColorUtils.getColor(
                            context,
                            R.color.cr_f2365c
                        )
                    )
                        ?.intoBackground()
                    likeButton?.setTextColor(ColorUtils.getColor(context, R.color.white))
                    likeButton?.text = context.getString(R.string.adapter_liked)
                } else {
                    likeButton?.shapeDrawableBuilder?.setSolidColor(
                        ColorUtils.getColor(
                            context,
                            R.color.cr_f8
                        )
                    )?.intoBackground()
                    likeButton?.setTextColor(ColorUtils.getColor(context, R.color.cr_999))
                    likeButton?.text = context.getString(R.string.adapter_liked_comment)
                }


                // This is set after the when, so a type 1 row shows the reply-wrapped text.
                contentView?.text = text
                // create_time is shown as received, with no formatting.
                timeView?.text = it.create_time


            }
        }
    }
}
