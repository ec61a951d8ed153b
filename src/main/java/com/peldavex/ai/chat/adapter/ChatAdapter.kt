/*
 * Displays chat messages of several kinds in a RecyclerView, rebinding only what changed between
 * submitted lists by way of ItemDiffCallback. Each item's view type is the ordinal of its
 * MessageType, which onCreateViewHolder turns back into the matching view holder and wires to
 * eventListener. A full bind pushes maxTextLength, chatInfo and chatGroups into the holder before
 * the message is bound. A streaming audio-and-text reply whose content changed gets a partial bind
 * instead, carrying only its new text. updateItem swaps one message by id and resubmits the list,
 * so the diff decides what to redraw.
 */
package com.peldavex.ai.chat.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.chat.message.Message2
import chat.ui.event.ChatEvent
import com.peldavex.ai.bean.ChatGroupAiBean
import com.peldavex.ai.bean.ChatInfoBean
import com.peldavex.ai.chat.adapter.viewholder.AudioAndTextViewHolder
import com.peldavex.ai.chat.adapter.viewholder.GroupIntroductionViewHolder
import com.peldavex.ai.chat.adapter.viewholder.ImageTextViewHolder
import com.peldavex.ai.chat.adapter.viewholder.ImageViewHolder
import com.peldavex.ai.chat.adapter.viewholder.IntroductionViewHolder
import com.peldavex.ai.chat.adapter.viewholder.MessageViewHolder
import com.peldavex.ai.chat.adapter.viewholder.NoticeViewHolder
import com.peldavex.ai.chat.adapter.viewholder.TextMessageViewHolder
import com.peldavex.ai.chat.adapter.viewholder.TextViewHolder
import com.peldavex.ai.chat.adapter.viewholder.TipsViewHolder
import com.peldavex.ai.other.SelectableAdapterHelper
import app.chat.model.MessageStatus
import app.chat.model.MessageType

class ChatAdapter : ListAdapter<Message2, MessageViewHolder>(ItemDiffCallback) {

    /**
     * Each created holder forwards its events here, and the property is read when each event
     * fires, so a listener set after holders exist still receives them.
     */
    var eventListener: ((ChatEvent) -> Unit)? = null
    val payloadHelper = SelectableAdapterHelper<Message2>()
    /**
     * Reaches a holder only on its next full bind; changing it does not rebind items already on
     * screen. chatGroups and chatInfo below are pushed the same way.
     */
    var maxTextLength = 16
    var chatGroups: List<ChatGroupAiBean>? = null
    var chatInfo: ChatInfoBean? = null
    companion object {
        object ItemDiffCallback : DiffUtil.ItemCallback<Message2>() {
            override fun areContentsTheSame(oldItem: Message2, newItem: Message2): Boolean {
                // Messages of different subclasses are never treated as the same content, and this
                // check also makes the unchecked casts in the branches below hold.
                if (oldItem.javaClass != newItem.javaClass) return false
                // When equals reports a match, the field checks are skipped and the item is not
                // rebound.
                if (oldItem == newItem) return true

                // Any kind not listed below that failed equals is reported as changed and so is
                // always rebound.
                return when {
                    // Text messages compare only readText, content, status and the multi-select
                    // flag; a change in any other field alone causes no rebind.
                    oldItem is Message2.TextMessage -> {
                        val newMsg = newItem as Message2.TextMessage
                        oldItem.readText == newMsg.readText &&
                                oldItem.content == newMsg.content &&
                                oldItem.status == newMsg.status &&
                                oldItem.isMultiSelectMode == newMsg.isMultiSelectMode
                    }
                    // Playback and loading flags are compared too, so starting or stopping audio
                    // redraws the item.
                    oldItem is Message2.AudioAndTextMessage -> {
                        val newMsg = newItem as Message2.AudioAndTextMessage
                        oldItem.isMultiSelectMode == newMsg.isMultiSelectMode &&
                                oldItem.status == newMsg.status &&
                                oldItem.isLatestAiReply == newMsg.isLatestAiReply &&
                                oldItem.isLoadingSound == newMsg.isLoadingSound &&
                                oldItem.isPlaying == newMsg.isPlaying &&
                                oldItem.duration == newMsg.duration &&
                                oldItem.content == newMsg.content
                    }
                    // Image messages compare only multi-select and status; other field changes
                    // that got past equals are reported as unchanged.
                    oldItem is Message2.ImageMessage -> {
                        val newMsg = newItem as Message2.ImageMessage
                        oldItem.isMultiSelectMode == newMsg.isMultiSelectMode &&
                                oldItem.status == newMsg.status
                    }
                    oldItem is Message2.ImageAndTextMessage -> {
                        val newMsg = newItem as Message2.ImageAndTextMessage
                        oldItem.isMultiSelectMode == newMsg.isMultiSelectMode &&
                                oldItem.status == newMsg.status
                    }
                    else -> false
                }
            }

            override fun areItemsTheSame(
                oldItem: Message2,
                newItem: Message2
            ): Boolean {
                // A type mismatch means different items even when the ids match.
                if (oldItem.type != newItem.type) return false
                // Each branch uses a safe cast, so a new item of another subclass yields a null id
                // and compares unequal.
                return when (oldItem) {
                    is Message2.TextMessage -> {
                        oldItem.id == (newItem as? Message2.TextMessage)?.id
                    }
                    is Message2.ImageMessage -> {
                        oldItem.id == (newItem as? Message2.ImageMessage)?.id
                    }
                    is Message2.ImageAndTextMessage -> {
                        oldItem.id == (newItem as? Message2.ImageAndTextMessage)?.id
                    }
                    is Message2.AudioMessage -> {
                        oldItem.id == (newItem as? Message2.AudioMessage)?.id
                    }
                    is Message2.NoticeMessage -> {
                        oldItem.id == (newItem as? Message2.NoticeMessage)?.id
                    }
                    is Message2.IntroductionMessage -> {
                        oldItem.id == (newItem as? Message2.IntroductionMessage)?.id
                    }
                    is Message2.GroupIntroductionMessage -> {
                        oldItem.id == (newItem as? Message2.GroupIntroductionMessage)?.id
                    }
                    is Message2.AudioAndTextMessage -> {
                        oldItem.id == (newItem as? Message2.AudioAndTextMessage)?.id
                    }
                    is Message2.TipsMessage -> {
                        oldItem.id == (newItem as? Message2.TipsMessage)?.id
                    }
                }
            }

            /**
             * Called for items judged the same but with changed content. Example: a STREAMING
             * reply going from "Hel" to "Hello" yields the payload "Hello"; every other change
             * returns null, which gives a full rebind.
             */
            override fun getChangePayload(oldItem: Message2, newItem: Message2): Any? {
                return when {
                    oldItem is Message2.AudioAndTextMessage &&
                            (newItem as Message2.AudioAndTextMessage).status == MessageStatus.STREAMING &&
                            oldItem.content != newItem.content -> {
                        newItem.content
                    }
                    else -> null
                }
            }
        }
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        val message = getItem(position)
        // Holder settings are pushed before the message is bound.
        holder.updateSizeValue(maxTextLength)
        holder.updateChatInfo(chatInfo)
        holder.updateGroupList(message, chatGroups)
        holder.bindMessage(message, holder, position)
        // 标记聊天时间
        holder.bindTimeHeader(message, position, this)
        // 标记发送状态
        holder.bindSendStatus(message, position)
        // 处理复选与复制文本
        holder.bindMessageItem(
            msg = message,
            position = position,
            totalItems = currentList.size,
            chatAdapter = this@ChatAdapter
        )
    }

    override fun onBindViewHolder(
        holder: MessageViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // The only payload the diff produces is the streamed text, so the first entry is read as a
        // String and the rest of the bind is skipped.
        if (payloads.isNotEmpty()) {
            // 处理局部更新
            val newText = payloads[0] as String
            holder.onContentUpdated(newText) // 传递新文本
        } else {
            // 完整绑定
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        // viewType is the ordinal returned by getItemViewType, so indexing values() gives back the
        // item's own MessageType.
        val messageType = MessageType.values()[viewType]
        // Any type not listed falls through to TextViewHolder.
        return when (messageType) {
            MessageType.IMAGE -> ImageViewHolder.create(parent)
            MessageType.IMAGE_AND_TEXT -> ImageTextViewHolder.create(parent)
            // AUDIO messages use TextMessageViewHolder, not an audio-specific holder.
            MessageType.AUDIO -> TextMessageViewHolder.create(parent)
            MessageType.AUDIO_AND_TEXT -> AudioAndTextViewHolder.create(parent)
            MessageType.NOTICE -> NoticeViewHolder.create(parent)
            MessageType.INTRODUCTION -> IntroductionViewHolder.create(parent)
            MessageType.GROUP_INTRODUCTION -> GroupIntroductionViewHolder.create(parent)
            MessageType.TIPS -> TipsViewHolder.create(parent)
            else->TextViewHolder.create(parent)
        }.apply {
            // Every holder kind gets the same callback, routing its events to eventListener.
            eventCallback = { event ->
                eventListener?.invoke(event)
            }
        }
    }

    override fun onViewRecycled(holder: MessageViewHolder) {
        super.onViewRecycled(holder)
        // Closes any text menu on the holder before it is reused for another message.
        holder.dismissTextMenu()
    }

    // 更新单个消息的方法
    fun updateItem(id: String, updater: (Message2) -> Message2) {
        // Works on a copy because currentList is read-only and is the old list the diff compares
        // against.
        val newList = currentList.toMutableList()
        // Only the first message with the id is updated; an unknown id leaves the list unchanged
        // and submits nothing.
        val index = newList.indexOfFirst { it.id == id }
        if (index != -1) {
            // The updater should return a new message, since the old list holds the same object
            // and an in-place change would show no difference.
            newList[index] = updater(newList[index])
            submitList(newList) // 触发DiffUtil差异更新
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Pairs with onCreateViewHolder, which maps this ordinal back to a MessageType.
        return getItem(position).type.ordinal
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // 设置ViewHolder缓存大小
        recyclerView.setItemViewCacheSize(5)
    }

}
