/*
 * Shows a text chat message as selectable, highlighted text sized by the shared sizeValue, and
 * makes a long press on the content frame open the text menu. bindMessage casts the item, sets up
 * the text view and alignment, then passes the view, position and holder on to showTextMenu.
 */
package com.peldavex.ai.chat.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.agtechltd.tofai.R
import com.peldavex.ai.util.TextSizeHelper
import app.chat.message.Message2
import androidx.core.content.ContextCompat

class TextViewHolder(itemView: View) : MessageViewHolder(itemView) {
    val textView: TextView? by lazy {
        itemView.findViewById(R.id.tvContent)
    }

    override fun bindMessage(item: Message2, holder: MessageViewHolder, position: Int) {
        val message = item as Message2.TextMessage
        updateSelectionVisibility(item)
        textView?.setTextIsSelectable(true)
        textView?.highlightColor = ContextCompat.getColor(itemView.context, R.color.text_highlight_color)
        TextSizeHelper.setTextSizeSp(textView, sizeValue)
        textView?.text = message.content
        setAlignment(false)
        // Empty content opens no menu, yet the listener still returns true, so the long press
        // counts as handled either way.
        msgContentFrame?.setOnLongClickListener { view ->
            if (message.content.isNotEmpty()) {
                textMenu?.showMenu()
            }
            true
        }
        showTextMenu(item, textView, position, holder)
    }

    companion object {
        fun create(parent: ViewGroup): TextViewHolder {
            return TextViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.chat_messages_text_item, parent, false)
            )
        }
    }
}
