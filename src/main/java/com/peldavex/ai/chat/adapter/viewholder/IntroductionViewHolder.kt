/*
 * Binds an introduction message: a name line built from a string resource, selectable body text
 * with a highlight color, a more button that dispatches IntroductionClick with the whole message,
 * and a long press on the content frame that opens the text menu before showTextMenu runs.
 */
package com.peldavex.ai.chat.adapter.viewholder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.chat.message.Message2
import chat.ui.event.ChatEvent
import com.agtechltd.tofai.R
import util.ColorUtils

class IntroductionViewHolder(itemView: View) : MessageViewHolder(itemView) {
    companion object Factory {
        fun create(parent: ViewGroup): IntroductionViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.chat_messages_introduction_item, parent, false)
            return IntroductionViewHolder(view)
        }
    }

    val nickName: TextView? by lazy {
        itemView.findViewById(R.id.tvIntroductionNikeName)
    }
    val contentText: TextView? by lazy {
        itemView.findViewById(R.id.tvContent)
    }
    val moreButton: ImageView? by lazy {
        itemView.findViewById(R.id.ivBtnMore)
    }

    @SuppressLint("SetTextI18n")
    override fun bindMessage(item: Message2, holder: MessageViewHolder, position: Int) {
        // Other message types return early, leaving whatever this recycled holder showed before.
        val data = item as? Message2.IntroductionMessage ?: return

        contentText?.setTextIsSelectable(true)
        contentText?.highlightColor = ColorUtils.getColor(itemView.context, R.color.text_highlight_color)
        // nikeName fills the name_intro_string format argument, so the words around it come from
        // the resource.
        nickName?.text = itemView.context.getString(R.string.name_intro_string, data.nikeName)
        contentText?.text = data.content
        moreButton?.setOnClickListener {
            dispatchEvent(ChatEvent.IntroductionClick(data))
        }
        // Returning true consumes the long press so it does not also count as a click.
        msgContentFrame?.setOnLongClickListener {
            textMenu?.showMenu()
            true
        }
        showTextMenu(item, contentText, position, holder)
    }
}
