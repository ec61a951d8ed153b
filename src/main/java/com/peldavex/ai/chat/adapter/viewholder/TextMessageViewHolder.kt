/*
 * Inflates the text-message row layout into a holder, and its bindMessage only casts the item to
 * an audio message without setting any view.
 */
package com.peldavex.ai.chat.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.chat.message.Message2
import com.agtechltd.tofai.R

class TextMessageViewHolder(itemView: View) : MessageViewHolder(itemView) {
    companion object {
        fun create(parent: ViewGroup): TextMessageViewHolder {
            // With attachToRoot false, the parent supplies only the layout params.
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.chat_messages_text_item, parent, false)
            return TextMessageViewHolder(view)
        }
    }

    override fun bindMessage(item: Message2, holder: MessageViewHolder, position: Int) {
        val textItem = item as Message2.AudioMessage
    }
}
