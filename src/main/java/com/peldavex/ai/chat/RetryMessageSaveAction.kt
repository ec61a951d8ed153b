/*
 * Suspending callback that inserts the prepared AI message, and throws when the repository lacks a
 * DAO.
 */
package com.peldavex.ai.chat

import app.chat.data.ChatMessage

internal class RetryMessageSaveAction(
    private val repository: ChatRepository,
    private val initialAiMessage: ChatMessage
) : suspend () -> Unit {
    override suspend fun invoke() {
        repository.messageDao!!.insertMessage(initialAiMessage)
    }
}
