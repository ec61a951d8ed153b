/*
 * Fills one top-level comment row from a Level1 item and turns taps into events. Each like, reply
 * or top-or-delete action builds a reducer and passes it, with the shared view model, to the
 * reduceBlock given to the constructor. A row tap first stores the item as the view model's
 * selected comment, then sends the reply event. Listeners are set again on every bind, so a reused
 * holder acts on the item it currently shows.
 */
package com.peldavex.ai.comment.ui

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.agtechltd.tofai.R
import com.peldavex.ai.comment.logic.impl.LikedReducer
import com.peldavex.ai.comment.logic.impl.ReplyReducer
import com.peldavex.ai.comment.logic.impl.TopOrDelReducer
import com.peldavex.ai.comment.ui.CommentItem.Level1
import com.peldavex.ai.comment.viewmodel.CommentViewModel
import com.peldavex.ai.http.glide.GlideImageLoader
import com.peldavex.ai.ui.activity.AuthorPersonalDataActivity
import com.peldavex.ai.comment.logic.CommentEvent
import util.ColorUtils

class CommentViewHolder(
    itemView: View,
    val viewModel: CommentViewModel,
    reduceBlock: (CommentEvent, CommentViewModel) -> Unit
) : BaseCommentViewHolder(itemView, reduceBlock) {

    /**
     * Each view is looked up once, on first access, and may be null; a layout without that id
     * makes the safe-call setters below do nothing.
     */
    val avatar: ImageView? by lazy { itemView.findViewById(R.id.iv_avatar) }
    val nameView: TextView? by lazy { itemView.findViewById(R.id.tv_name) }
    val contentView: TextView? by lazy { itemView.findViewById(R.id.tv_content) }
    val likeButton: LinearLayout? by lazy { itemView.findViewById(R.id.ll_btn_liked) }
    val likedIcon: ImageView? by lazy { itemView.findViewById(R.id.iv_liked) }
    val timeView: TextView? by lazy { itemView.findViewById(R.id.tv_time) }
    val likeNumView: TextView? by lazy { itemView.findViewById(R.id.tv_like_num) }

    val tagAuthorView: TextView? by lazy { itemView.findViewById(R.id.tv_tag_author) }
    val tagOwnView: TextView? by lazy { itemView.findViewById(R.id.tv_tag_own) }
    val tagTopView: TextView? by lazy { itemView.findViewById(R.id.tv_tag_top) }

    /**
     * The cast throws ClassCastException for any CommentItem that is not Level1.
     */
    override fun bind(item: CommentItem) {
        //解决kotlin的类型智能转换问题
        val level1 = item as Level1
        //加载头像
        GlideImageLoader.loadAvatar(avatar?.context, this.avatar, item.userInfo?.head_image)
        //已点赞状态背景
        likedIcon?.setImageResource(if (level1.isLike == "1") R.drawable.comment_liked_ic else R.drawable.comment_un_liked_ic)
        //填充数据
        nameView?.text = item.userInfo?.nickname
        contentView?.text = item.content
        timeView?.text = level1.createTime
        likeNumView?.text = item.likeCount
        // isLike is compared as the string "1". A "1" gives the liked text colour and any other
        // value, including null, gives the unliked colour.
        if (level1.isLike == "1") {
            likeNumView?.setTextColor(ColorUtils.getColor(likeNumView!!.context, R.color.cr_fa2424))
        }else{
            likeNumView?.setTextColor(ColorUtils.getColor(likeNumView!!.context, R.color.cr_111827_70))
        }

        //置顶标签
        tagTopView?.visibility = if (level1.isTop == "1") View.VISIBLE else View.GONE
        //作者标签
        tagAuthorView?.visibility = if (level1.isAuthor == 1) View.VISIBLE else View.GONE
        //是我标签
        tagOwnView?.visibility = if (level1.isOwn == 1) View.VISIBLE else View.GONE
        //事件
        //长按删除
        itemView.setOnLongClickListener { v ->
            reduceBlock(TopOrDelReducer(v.context, level1), viewModel)
            // Returning true consumes the long press, so the row's click listener does not also
            // fire.
            return@setOnLongClickListener true
        }
        // The content text gets its own listener so that a long press on the text sends the same
        // top-or-delete event as one on the row.
        contentView?.setOnLongClickListener { v ->
            reduceBlock(TopOrDelReducer(v.context, level1), viewModel)
            return@setOnLongClickListener true
        }
        //进入作者页面
        nameView?.setOnClickListener { v ->
            AuthorPersonalDataActivity.start(v.context, item.userInfo?.id.toString())
        }
        // The avatar reuses the name's click listener, so both open the same author page. If
        // nameView is null, the avatar tap does nothing.
        avatar?.setOnClickListener { v ->
            nameView?.performClick()
        }
        //评论详情
        itemView.setOnClickListener { v ->
            //将选中的评论设置给VM
            viewModel.setSelectedComment(item)
            //通知显示二级评论界面
            reduceBlock(ReplyReducer(item, itemView), viewModel)
        }
        //点赞
        likeButton?.setOnClickListener { v ->
            reduceBlock(LikedReducer(level1), viewModel)
        }
    }
}
