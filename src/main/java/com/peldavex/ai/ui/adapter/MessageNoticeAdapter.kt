package com.peldavex.ai.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import util.ColorUtils
import com.agtechltd.tofai.R
import com.peldavex.ai.app.BaseListAdapter
import com.peldavex.ai.http.api.MessageNoticeApi
import com.peldavex.ai.http.glide.GlideImageLoader
import com.peldavex.ai.widget.groupavatar.SmartStackedAvatarView
import com.tencent.bugly.crashreport.CrashReport

/**
 * Rows of the messages tab (MessageListFragment): the system and interaction notices and the
 * recent chats with AIs ("3") and groups ("4"). A pinned row (isTop "1") gets a darker
 * background, and the unread badge shows only for a count other than "0".
 */
class MessageNoticeAdapter(context: Context) : BaseListAdapter<MessageNoticeApi.Data>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageNoticeViewHolder {
        return MessageNoticeViewHolder()
    }

    inner class MessageNoticeViewHolder : BaseViewHolder2(R.layout.message_list_item) {

        private val avatar: ImageView? by lazy { findViewById(R.id.ivAvatar) }
        private val plotIcon: View? by lazy { findViewById(R.id.ivPlotIcon) }
        private val stackedAvatars: SmartStackedAvatarView? by lazy { findViewById(R.id.smartStackedAvatars) }
        private val title: TextView? by lazy { findViewById(R.id.tvTitle) }
        private val content: TextView? by lazy { findViewById(R.id.tvContent) }
        private val time: TextView? by lazy { findViewById(R.id.tvTime) }
        private val unread: TextView? by lazy { findViewById(R.id.tvUnread) }

        override fun bind(position: Int) {
            val data = getItem(position)

            //是否置顶
            itemView.setBackgroundColor(
                ColorUtils.getColor(context, if (data.getIsTopValue() == "1") R.color.black25 else R.color.transparent)
            )

            // A group chat shows its members' avatars stacked; anything else one avatar.
            val plotImages = data.getPlotAiHeadImageListValue()
            GlideImageLoader.loadAvatar(
                context, avatar, if (!plotImages.isNullOrEmpty()) plotImages[0] else data.getHeadImageValue()
            )
            if (plotImages.isNullOrEmpty() || plotImages.size <= 1) {
                avatar?.visibility = View.VISIBLE
                stackedAvatars?.visibility = View.GONE
            } else {
                try {
                    stackedAvatars?.setImageUrls(plotImages)
                    // INVISIBLE keeps the avatar's space for the views laid out beside it.
                    avatar?.visibility = View.INVISIBLE
                    stackedAvatars?.visibility = View.VISIBLE
                } catch (e: Exception) {
                    CrashReport.postCatchedException(e)
                }
            }
            // The plot icon marks a group chat shown with a single avatar.
            plotIcon?.visibility =
                if (data.getTypeValue() == "4" && (plotImages?.size ?: 0) <= 1) View.VISIBLE else View.GONE

            title?.text = data.getTitleValue()
            content?.text = data.getContentValue()
            time?.text = data.getCreateTimeValue()

            val unreadCount = data.getUnreadValue()
            if (unreadCount.isNullOrEmpty() || unreadCount == "0") {
                unread?.visibility = View.GONE
            } else {
                unread?.text = unreadCount
                unread?.visibility = View.VISIBLE
            }
        }
    }
}
