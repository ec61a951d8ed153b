/*
 * Suspending callback that marks the given user message as failed, and throws if the repository
 * has no message DAO.
 */
package com.peldavex.ai.chat

import app.chat.model.MessageStatus

internal class RetryMessageMarkFailedAction(
    private val repository: ChatRepository,
    private val userMessageId: String
) : suspend () -> Unit {
    override suspend fun invoke() {
        repository.messageDao!!.updateMessageStatus(userMessageId, MessageStatus.FAILED)
    }
}
