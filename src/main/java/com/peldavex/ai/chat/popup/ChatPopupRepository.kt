/*
 * Keeps a conversation's stored last-message preview and time in step with a chat message. Both
 * DAOs come from a nullable database, so without one each DAO call is skipped by the safe call and
 * nothing is written.
 */
package com.peldavex.ai.chat.popup

import app.chat.data.ChatMessage
import app.chat.message.Message2
import app.chat.model.MessageType
import com.peldavex.ai.db.AppDatabase
import com.peldavex.ai.db.dao.ChatMessageDao
import com.peldavex.ai.db.dao.ConversationDao
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class ChatPopupRepository(

    private val database: AppDatabase?,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

) {

    private val chatDao: ChatMessageDao? = database?.messageDao()
    private val popupDao: ConversationDao? = database?.conversationDao()

    // 单线程调度器，保证写入顺序
    private val limitedDispatcher = Dispatchers.IO.limitedParallelism(1)


    /**
     * 更新会话的最后一条消息
     */
    private suspend fun saveRecord(
        pupupId: String,
        message: ChatMessage,
        type:MessageType
    ) {
        // The stored time is the message's own timestamp rather than the current time, and the
        // preview text is chosen by message type.
        popupDao?.updateLastMessage(
            pupupId,
            Message2.previewForType(type, message),
            message.timestamp
        )

    }

}
