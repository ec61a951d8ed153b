/*
 * Fills each chat-list row from a MessageChatListApi.Data entry with a background, plot marker,
 * avatar, title and introduction. Pinned entries get a tinted background. Entries with more than
 * one plot head image show a stacked avatar view in place of the single avatar, and every bind
 * hides the time and unread views.
 */
package com.peldavex.ai.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import util.ColorUtils
import com.agtechltd.tofai.R
import com.peldavex.ai.app.BaseListAdapter
import com.peldavex.ai.extendedfunction.orDefault
import com.peldavex.ai.http.api.MessageChatListApi
import com.peldavex.ai.http.glide.GlideImageLoader
import com.peldavex.ai.widget.groupavatar.SmartStackedAvatarView
import com.tencent.bugly.crashreport.CrashReport

class TalkedAndFollowAdapter(context: Context) :
    BaseListAdapter<MessageChatListApi.Data>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, position: Int): TalkedAndFollowViewHolder {
        return TalkedAndFollowViewHolder()
    }

    inner class TalkedAndFollowViewHolder :
        BaseViewHolder2(R.layout.mine_talked_and_follow_list_fragment_item) {

        private val rlParent: RelativeLayout? by lazy {
            findViewById(R.id.rlParent)
        }

        private val avatar: ImageView? by lazy { findViewById(R.id.ivAvatar) }
        private val unread: TextView? by lazy { findViewById(R.id.tvUnread) }
        private val title: TextView? by lazy { findViewById(R.id.tvTitle) }
        private val content: TextView? by lazy { findViewById(R.id.tvContent) }
        private val time: TextView? by lazy { findViewById(R.id.tvTime) }

        //剧情icon
        private val plotIcon: View? by lazy { findViewById(R.id.ivPlotIcon) }

        //多个头像
        val stackedAvatars: SmartStackedAvatarView? by lazy { findViewById(R.id.smartStackedAvatars) }
        override fun bind(position: Int) {
            val data = getItem(position)
            // If getItem returns null, no view is touched and the recycled row keeps what its
            // previous bind set.
            data?.let {
                //是否置顶
                if (data.is_top == 1) {
                    // Both branches set a color, so a row that was pinned before recycling loses
                    // the tint.
                    rlParent?.setBackgroundColor(
                        ColorUtils.getColor(
                            context,
                            R.color.black25
                        )
                    )
                } else {
                    rlParent?.setBackgroundColor(
                        ColorUtils.getColor(
                            context,
                            R.color.transparent
                        )
                    )
                }

                if ((data.type == 1) ||
                    !data.plot_ai_head_image_list.isNullOrEmpty()
                ) {
                    // The icon shows for plot entries with at most one head image. One URL shows
                    // it, three URLs hide it, and a type 2 entry with an empty list hides it.
                    if (data.plot_ai_head_image_list?.size.orDefault() <= 1) {
                        plotIcon?.visibility = View.VISIBLE
                    } else {
                        plotIcon?.visibility = View.GONE
                    }
                } else {
                    plotIcon?.visibility = View.GONE
                }


                // When the head-image list is non-empty, its first URL is loaded even though the
                // single avatar is made invisible below; otherwise head_image is used.
                GlideImageLoader.loadAvatar(
                    context,
                    avatar,
                    if (!data.plot_ai_head_image_list.isNullOrEmpty()) data.plot_ai_head_image_list?.getOrNull(
                        0
                    ) else data.head_image
                )

                //如果为空则显示普通头像
                if (data.plot_ai_head_image_list.isNullOrEmpty()) {
                    avatar?.visibility = View.VISIBLE
                    stackedAvatars?.visibility = View.GONE
                } else {
                    try {
                        stackedAvatars?.setImageUrls(data.plot_ai_head_image_list ?: emptyList())
                        // INVISIBLE, unlike GONE, keeps the avatar's space in the layout.
                        avatar?.visibility = View.INVISIBLE
                        stackedAvatars?.visibility = View.VISIBLE
                    } catch (e: Exception) {
                        // If setImageUrls throws, the two visibility changes above are skipped, so
                        // the row keeps the visibilities from its previous bind.
                        CrashReport.postCatchedException(e)
                    }
                }

                title?.text = data.nickname

                content?.text = data.introduction
                // Hidden for every entry, whatever the data holds.
                time?.visibility = View.GONE
                unread?.visibility = View.GONE


            }


        }
    }
}
