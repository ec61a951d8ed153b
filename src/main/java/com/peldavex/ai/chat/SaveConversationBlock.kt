/*
 * Stores a conversation record and then the AI message row, using the repository's database and
 * message DAO.
 */
package com.peldavex.ai.chat

import app.chat.data.ChatMessage

class SaveConversationBlock(
   private val repository: ChatRepository,
   private val conversationId: String,
   private val aiMessage: ChatMessage,
) {
    suspend operator fun invoke() {
        val db = repository.getDatabase()
        repository.insertConversationStatic(db, conversationId)
        // A null DAO ends the call after the conversation insert.
        val messageDao = repository.getMessageDao() ?: return
        messageDao.insertMessage(aiMessage)
    }
}
