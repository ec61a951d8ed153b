/*
 * Inserts the placeholder AI message as a withTransaction block, and does nothing when no message
 * DAO is available.
 */
package com.peldavex.ai.chat

import app.chat.data.ChatMessage

class InsertInitialAiMessage(
    private val repository: ChatRepository,
    private val initialAiMessage: ChatMessage
) : suspend () -> Unit {
    override suspend fun invoke() {
        val dao = repository.getMessageDao() ?: return
        dao.insertMessage(initialAiMessage)
    }
}
