/*
 * Saves an updated AI message through the repository's DAO, if it has one, then has the repository
 * watch that message's status for the conversation.
 */
package com.peldavex.ai.chat

import app.chat.data.ChatMessage

/**
 * 持久化AI消息
 */
suspend fun persistAiMessage(
    repository: ChatRepository,
    conversationId: String,
    updatedAiMessage: ChatMessage
) {
      // 更新AI消息
      repository.messageDao?.insertMessage(updatedAiMessage)
    repository.watchMessageStatusStatic(conversationId, updatedAiMessage, updatedAiMessage.type)
}
