/*
 * Shows the avatars of chat-group AI members in a group introduction, with one holder kind whose
 * only view is the avatar image from group_introduction_ai_item.
 */
package com.peldavex.ai.chat.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.agtechltd.tofai.R
import com.peldavex.ai.app.BaseListAdapter
import com.peldavex.ai.bean.ChatGroupAiBean
import com.peldavex.ai.http.glide.GlideImageLoader

class GroupIntroductionAdapter(context: Context) : BaseListAdapter<ChatGroupAiBean>(context) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GroupIntroductionAiViewHolder {
        return GroupIntroductionAiViewHolder()
    }
    inner class GroupIntroductionAiViewHolder : BaseListAdapter<ChatGroupAiBean>.BaseViewHolder2(
        R.layout.group_introduction_ai_item
    ) {
        private val avatarView: ImageView? by lazy { findViewById(R.id.ivGroupIntroAiAvatar) }
        override fun bind(position: Int) {
            // A null item returns early; otherwise the avatar is loaded from head_image through
            // GlideImageLoader.
            val item = getItem(position) ?: return
            GlideImageLoader.loadAvatar(context, avatarView, item.head_image)
        }
    }
}
