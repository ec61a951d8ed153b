/*
 * Shows a notice chat message: the companion factory inflates chat_messages_notice_item without
 * attaching it to the parent, and bindMessage copies the message content into the tvContent view.
 */
package com.peldavex.ai.chat.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.agtechltd.tofai.R
import app.chat.message.Message2

class NoticeViewHolder(itemView: View) : MessageViewHolder(itemView) {
    val textView: TextView? by lazy {
        itemView.findViewById(R.id.tvContent)
    }

    override fun bindMessage(item: Message2, holder: MessageViewHolder, position: Int) {
        // The cast throws ClassCastException for any other Message2 type, so only notice items may
        // be bound to this holder.
        val message = item as Message2.NoticeMessage
        textView?.text = message.content
    }

    companion object {
        fun create(parent: ViewGroup): NoticeViewHolder {
            return NoticeViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.chat_messages_notice_item, parent, false)
            )
        }
    }
}
