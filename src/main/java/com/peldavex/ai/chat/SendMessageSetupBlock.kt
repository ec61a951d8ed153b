/*
 * Creates the conversation if it is missing, stores the user message and starts status watching,
 * all as one transaction block run by SendMessageFlow.
 */
package com.peldavex.ai.chat

import app.chat.data.ChatMessage
import app.chat.data.Conversation

import app.chat.model.MessageType

class SendMessageSetupBlock(
    private val repository: ChatRepository,
    private val conversationId: String,
    private val userMessage: ChatMessage,
    private val type: MessageType
) : suspend () -> Unit {
    override suspend fun invoke() {
        // 2. 检查或创建会话
        var conversation: Conversation? = repository.getDatabase()!!.conversationDao().getConversationById(conversationId)
        if (conversation == null) {
            // A new conversation starts with an empty title and last message.
            conversation = Conversation(
                id = conversationId,
                title = "",
                lastMessage = "",
                timestamp = System.currentTimeMillis()
            )
            repository.getDatabase()!!.conversationDao().insertConversation(conversation)
        }
        // 3. 插入用户消息
        repository.getMessageDao()?.insertMessage(userMessage)
        repository.watchMessageStatusStatic(conversationId,userMessage,type)
    }
}
