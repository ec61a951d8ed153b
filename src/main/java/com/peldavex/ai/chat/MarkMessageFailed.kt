/*
 * Sets a user message's status to FAILED inside a transaction block, and is silently skipped when
 * the repository has no message DAO.
 */
package com.peldavex.ai.chat

import app.chat.model.MessageStatus

class MarkMessageFailed(
    private val repository: ChatRepository,
    private val userMessageId: String
) : suspend () -> Unit {
    override suspend fun invoke() {
        val dao = repository.getMessageDao() ?: return
        dao.updateMessageStatus(userMessageId, MessageStatus.FAILED)
    }
}
