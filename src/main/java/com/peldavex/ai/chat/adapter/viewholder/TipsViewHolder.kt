/*
 * Shows a tips chat message with body text and a button label, and turns a button tap into a
 * ChatEvent.TipsClick sent through dispatchEvent. The view comes from chat_messages_tips_item via
 * the companion factory.
 */
package com.peldavex.ai.chat.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.agtechltd.tofai.R
import chat.ui.event.ChatEvent
import app.chat.message.Message2

class TipsViewHolder(itemView: View) : MessageViewHolder(itemView) {
    val contentView: TextView? by lazy {
        itemView.findViewById(R.id.tvContent)
    }
    val buttonView: TextView? by lazy {
        itemView.findViewById(R.id.tvContentBtn)
    }

    override fun bindMessage(item: Message2, holder: MessageViewHolder, position: Int) {
        val message = item as Message2.TipsMessage
        contentView?.text = message.content
        buttonView?.text = message.contentBtn
        // The listener keeps the message and the position passed at bind time; each new bind
        // installs a fresh listener with new values.
        buttonView?.setOnClickListener { view ->
            dispatchEvent(ChatEvent.TipsClick(message, position))
        }
    }

    companion object {
        fun create(parent: ViewGroup): TipsViewHolder {
            return TipsViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.chat_messages_tips_item, parent, false)
            )
        }
    }
}
