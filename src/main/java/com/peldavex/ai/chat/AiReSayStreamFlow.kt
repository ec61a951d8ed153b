/*
 * Clears a stored AI message to empty pending content, emits it, and has the repository stream a
 * new reply over SSE into the producer scope. The client connects only after the repository call,
 * and the connection lasts until the scope closes. Any exception marks the message failed inside a
 * database transaction and is sent downstream as a failure.
 */
package com.peldavex.ai.chat

import androidx.room.withTransaction
import app.chat.message.Message2
import com.peldavex.ai.sse.EnhancedLifecycleAwareSSEClient
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import app.chat.model.MessageStatus

/**
 * Streams a regenerated reply for an AI message stored in the local database.
 */
internal class AiReSayStreamFlow(
    private val aiMessage: Message2,
    private val repository: ChatRepository,
    private val conversationId: String,
    private val sseClient: EnhancedLifecycleAwareSSEClient
) {
    suspend fun invoke(scope: ProducerScope<Result<Message2>>) {
        val aiMessageId = aiMessage.id
        val messageDao = repository.messageDao ?: return

        // A missing DAO or stored message returns before anything is emitted.
        val initialAiMessage = (messageDao.getMessageById(conversationId, aiMessageId)
            ?: return).copy(content = "", status = MessageStatus.PENDING)

        initialAiMessage?.let {
            val initialAiUiMessage = Message2.fromChatMessage(it)
            scope.trySend(Result.success(initialAiUiMessage)) // Emit the initial message
        }

        try {
            repository.startSseStreamForAiMessage(
                conversationId,
                null,
                initialAiMessage,
                sseClient,
                scope
            )

            sseClient.connect()

            // Suspends until the consumer closes the channel, then disconnects the client.
            scope.awaitClose { sseClient.disconnect() }
        } catch (e: Exception) {
            repository.database?.withTransaction { repository.updateMessageFailed(aiMessageId) }
            scope.send(Result.failure(e))
        }
    }
}
