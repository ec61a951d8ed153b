/*
 * Binds a child comment row and wires its clicks. Avatar, name, content, time, like count and the
 * author and own tags are filled from the item. Each user action becomes a CommentEvent handed
 * with the view model to reduceBlock: TopOrDelReducer on a long press, ReplyReducer on a tap after
 * the comment is recorded as selected, and LikedReducer on the like button. Every bind resets
 * text, colours, visibility and listeners, so a recycled row shows only its current item.
 */
package com.peldavex.ai.comment.ui

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.agtechltd.tofai.R
import com.peldavex.ai.comment.logic.impl.LikedReducer
import com.peldavex.ai.comment.logic.impl.ReplyReducer
import com.peldavex.ai.comment.logic.impl.TopOrDelReducer
import com.peldavex.ai.comment.viewmodel.CommentViewModel
import com.peldavex.ai.http.glide.GlideImageLoader
import com.peldavex.ai.ui.activity.AuthorPersonalDataActivity
import com.peldavex.ai.comment.logic.CommentEvent

class CommentItemViewHolder(
    itemView: View,
    private val viewModel: CommentViewModel,
    reduceBlock: (CommentEvent, CommentViewModel) -> Unit,
) : BaseCommentViewHolder(itemView, reduceBlock) {


    /**
     * Each view is looked up once, on first access, and reused across rebinds of this holder; the
     * ?. calls below do nothing if findViewById returned null.
     */
    private val avatarView by lazy { itemView.findViewById<ImageView>(R.id.iv_avatar) }
    private val nameView by lazy { itemView.findViewById<TextView>(R.id.tv_name) }
    private val likedIconView by lazy { itemView.findViewById<ImageView>(R.id.iv_liked) }
    private val likeCountView by lazy { itemView.findViewById<TextView>(R.id.tv_like_num) }
    private val replyIconView by lazy { itemView.findViewById<ImageView>(R.id.iv_name_reply) }
    private val replyNameView by lazy { itemView.findViewById<TextView>(R.id.tv_name_reply) }
    private val contentView by lazy { itemView.findViewById<TextView>(R.id.tv_content) }
    private val timeView by lazy { itemView.findViewById<TextView>(R.id.tv_time) }
    private val tagLayout by lazy { itemView.findViewById<LinearLayout>(R.id.ll_tag) }
    private val authorTagView by lazy { itemView.findViewById<TextView>(R.id.tv_tag_author) }
    private val ownTagView by lazy { itemView.findViewById<TextView>(R.id.tv_tag_own) }
    private val authorTag2View by lazy { itemView.findViewById<TextView>(R.id.tv_tag_author2) }
    private val ownTag2View by lazy { itemView.findViewById<TextView>(R.id.tv_tag_own2) }


    private val likeButton by lazy { itemView.findViewById<LinearLayout>(R.id.ll_btn_liked) }

    /**
     * The cast is unconditional, so only ChildCommentItem rows may reach this holder; any other
     * CommentItem subtype throws ClassCastException.
     */
    override fun bind(item: CommentItem) {
        (item as CommentItem.ChildCommentItem).also { data ->
            GlideImageLoader.loadAvatar(avatarView?.context, avatarView, item.userInfo?.head_image)

            // isLike is a string flag, and only "1" counts as liked. It picks both this icon and
            // the count colour below.
            likedIconView?.setImageResource(
                if (data.isLike == "1") R.drawable.comment_liked_ic
                else R.drawable.comment_un_liked_ic
            )
            nameView?.text = item.userInfo?.nickname
            contentView?.text = item.content
            timeView?.text = data.createTime
            likeCountView?.text = item.likeCount
            // isAuthor and isOwn are compared with 1, unlike the string isLike. Both tag copies
            // are set here, but the reply branch below hides the first pair again, so this must
            // run before it.
            authorTagView?.isVisible = (data.isAuthor == 1)
            authorTag2View?.isVisible = (data.isAuthor == 1)
            ownTagView?.isVisible = (data.isOwn == 1)
            ownTag2View?.isVisible = (data.isOwn == 1)
            // Both branches set a colour because a recycled row keeps the colour from its previous
            // item.
            if (data.isLike == "1") likeCountView?.setTextColor(ContextCompat.getColor(likeCountView!!.context, R.color.cr_fa2424))
            else likeCountView?.setTextColor(ContextCompat.getColor(likeCountView!!.context, R.color.cr_111827_70))

            nameView?.setOnClickListener {
                // If the user or its id is null, toString() passes the text "null" to the
                // activity.
                AuthorPersonalDataActivity.start(it.context, item.userInfo?.id.toString())
            }
            avatarView?.setOnClickListener { nameView?.performClick() }
            replyNameView?.setOnClickListener {
                AuthorPersonalDataActivity.start(it.context, data.replyUser?.id.toString())
            }
            // Returning true consumes the long press, so the row's tap listener (reply) does not
            // also fire.
            itemView.setOnLongClickListener {
                reduceBlock.invoke(TopOrDelReducer(it.context, data), viewModel)
                true
            }
            contentView?.setOnLongClickListener {
                reduceBlock.invoke(TopOrDelReducer(it.context, data), viewModel)
                true
            }
            // The selection is stored before the reply event is dispatched, so the handler of
            // ReplyReducer can read it from the view model.
            itemView.setOnClickListener {
                viewModel.setSelectedComment(item)
                reduceBlock.invoke(ReplyReducer(item, itemView), viewModel)
            }
            likeButton?.setOnClickListener {
                reduceBlock.invoke(LikedReducer(data), viewModel)
            }
            // For a reply by the post author with isAuthor 1, tv_tag_author is hidden and
            // tv_tag_author2 is shown inside ll_tag. For a non-reply row, ll_tag is hidden and the
            // first tag pair keeps the flags set above.
            val isReply = data.replyUser != null
            if (isReply) {
                replyIconView?.isVisible = true
                replyNameView?.isVisible = true
                replyNameView?.text = data.replyUser?.nickname
                tagLayout?.isVisible = true
                authorTagView?.isVisible = false
                ownTagView?.isVisible = false
            } else {
                replyIconView?.isVisible = false
                replyNameView?.isVisible = false
                tagLayout?.isVisible = false
            }
        }
    }
}
