/*
 * Stores the finished message through the message DAO, skipping that when there is none, then
 * passes it with its type to watchMessageStatusStatic.
 */
package com.peldavex.ai.chat

import app.chat.data.ChatMessage

class SaveFinalMessageCoroutine(
    private val repository: ChatRepository,
    private val finalMessage: ChatMessage,
    private val conversationId: String
) {
    suspend operator fun invoke() {
        val aiMessageDao = repository.getMessageDao()
        aiMessageDao?.insertMessage(finalMessage)
        val messageType = finalMessage.type
        repository.watchMessageStatusStatic(conversationId, finalMessage, messageType)
    }
}
