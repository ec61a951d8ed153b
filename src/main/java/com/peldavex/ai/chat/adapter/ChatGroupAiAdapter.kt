/*
 * Lists chat-group AI members, each row showing the member's avatar and nickname. The adapter
 * creates one holder kind, whose views are looked up lazily from chat_group_ai_list_item and
 * filled in bind from the item at that position.
 */
package com.peldavex.ai.chat.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.agtechltd.tofai.R
import com.peldavex.ai.app.BaseListAdapter
import com.peldavex.ai.bean.ChatGroupAiBean
import com.peldavex.ai.http.glide.GlideImageLoader
import com.hjq.shape.layout.ShapeLinearLayout

class ChatGroupAiAdapter(
    context: Context,
    isNightMode: Boolean = false
) : BaseListAdapter<ChatGroupAiBean>(context) {
    var nightMode = isNightMode

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ChatGroupAiViewHolder {
        return ChatGroupAiViewHolder()
    }

    inner class ChatGroupAiViewHolder : BaseListAdapter<ChatGroupAiBean>.BaseViewHolder2(
        R.layout.chat_group_ai_list_item
    ) {
        /**
         * Looked up on first use; a missing view stays null and is skipped.
         */
        private val avatarView: ImageView? by lazy { findViewById(R.id.ivChatGroupAiAvatar) }
        private val parentLayout: ShapeLinearLayout? by lazy { findViewById(R.id.sllChatGroupAiParent) }
        private val nameView: TextView? by lazy { findViewById(R.id.tvChatGroupAiName) }
        override fun bind(position: Int) {
            // A null item returns early, leaving whatever the row showed before.
            val item = getItem(position) ?: return
            // The avatar is loaded from head_image through GlideImageLoader.
            GlideImageLoader.loadAvatar(context, avatarView, item.head_image)
            nameView?.text = item.nickname
        }
    }
}
