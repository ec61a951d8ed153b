/*
 * Shows a group introduction bubble whose title and body text come only from updateChatInfo, while
 * updateGroupList fills a horizontal list of group AI members beneath it. bindMessage sets no
 * text; it makes the body selectable, wires the more button and a long-press text menu, then hands
 * off to showTextMenu. Taps on the more button and on list entries leave the holder as ChatEvent
 * values through dispatchEvent.
 */
package com.peldavex.ai.chat.adapter.viewholder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.message.Message2
import app.dialog.ItemClickAdapter
import chat.ui.event.ChatEvent
import com.agtechltd.tofai.R
import com.peldavex.ai.bean.ChatGroupAiBean
import com.peldavex.ai.bean.ChatInfoBean
import com.peldavex.ai.chat.adapter.GroupIntroductionAdapter
import util.ColorUtils

class GroupIntroductionViewHolder(itemView: View) : MessageViewHolder(itemView) {
    companion object Factory {
        fun create(parent: ViewGroup): GroupIntroductionViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.chat_messages_group_introduction_item, parent, false)
            return GroupIntroductionViewHolder(view)
        }
    }

    /**
     * Each view is looked up once, on first access, and then kept; being nullable, a layout
     * without that id turns the matching steps into no-ops.
     */
    val titleName: TextView? by lazy {
        itemView.findViewById(R.id.tvIntroductionTitleName)
    }
    val recyclerView: RecyclerView? by lazy {
        itemView.findViewById(R.id.rvIntroductionAiList)
    }
    val contentText: TextView? by lazy {
        itemView.findViewById(R.id.tvContent)
    }
    val moreButton: ImageView? by lazy {
        itemView.findViewById(R.id.ivBtnMore)
    }

    @SuppressLint("SetTextI18n")
    override fun bindMessage(item: Message2, holder: MessageViewHolder, position: Int) {
        // Any other message type returns before a listener is set, so listeners from an earlier
        // binding of this recycled view stay in place.
        val data = item as? Message2.GroupIntroductionMessage ?: return

        contentText?.setTextIsSelectable(true)
        contentText?.highlightColor = ColorUtils.getColor(itemView.context, R.color.text_highlight_color)
        moreButton?.setOnClickListener {
            dispatchEvent(ChatEvent.IntroductionClick(data))
        }
        // Returning true consumes the long press so no click follows it; with textMenu null
        // nothing is shown but the press is still consumed.
        msgContentFrame?.setOnLongClickListener {
            textMenu?.showMenu()
            true
        }
        showTextMenu(item, contentText, position, holder)
    }

    override fun updateChatInfo(bean: ChatInfoBean?) {
        // A null bean or null fields clear both texts, since TextView shows nothing for null.
        titleName?.text = bean?.nickname
        contentText?.text = bean?.introduction
    }

    override fun updateGroupList(item: Message2, list: List<ChatGroupAiBean>?) {
        super.updateGroupList(item, list)
        // A new adapter is built on every call; its listener reads the item from that adapter at
        // click time, so a null entry dispatches GroupAiClick with a null id.
        val adapter = GroupIntroductionAdapter(context)
        adapter.setOnItemClickListener(object : ItemClickAdapter.OnItemClickListener {
            override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
                val bean: ChatGroupAiBean? = adapter.getItem(position)
                dispatchEvent(ChatEvent.GroupAiClick(bean?.id))
            }
        })
        recyclerView?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        recyclerView?.adapter = adapter
        recyclerView?.isNestedScrollingEnabled = false
        adapter.setData(list?.toMutableList())
    }
}
