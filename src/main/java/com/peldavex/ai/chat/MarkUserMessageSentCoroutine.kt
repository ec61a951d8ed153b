/*
 * Sets one stored message's status to SENT by its id, and does nothing if the repository returns
 * no message DAO.
 */
package com.peldavex.ai.chat

import app.chat.model.MessageStatus

class MarkUserMessageSentCoroutine(
    private val repository: ChatRepository,
    private val userMessageId: String
) {
    suspend operator fun invoke() {
        val userMessageDao = repository.getMessageDao() ?: return
        userMessageDao.updateMessageStatus(userMessageId, MessageStatus.SENT)
    }
}
