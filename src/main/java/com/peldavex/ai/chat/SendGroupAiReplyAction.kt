/*
 * Suspending callback that calls the repository's conversation insert first, then stores the
 * initial AI message; with no DAO the message insert is skipped.
 */
package com.peldavex.ai.chat

import app.chat.data.ChatMessage

internal class SendGroupAiReplyAction(
    private val repository: ChatRepository,
    private val conversationId: String,
    private val initialAiMessage: ChatMessage
) : suspend () -> Unit {
    override suspend fun invoke() {
        repository.insertConversation(repository.database, conversationId)
        repository.messageDao?.insertMessage(initialAiMessage)
    }
}
