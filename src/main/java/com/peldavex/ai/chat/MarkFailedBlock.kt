/*
 * Marks one stored AI message as FAILED through the repository's message DAO when invoked.
 */
package com.peldavex.ai.chat

import app.chat.model.MessageStatus

class MarkFailedBlock(
    private val repository: ChatRepository,
    private val aiMessageId: String
) {
    suspend operator fun invoke() {
        // Throws a NullPointerException if getMessageDao returns null.
        repository.getMessageDao()!!.updateMessageStatus(aiMessageId, MessageStatus.FAILED)
    }
}
