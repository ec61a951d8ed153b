/*
 * Restarts an AI reply as a new streamed message. It copies the given message under a fresh id and
 * timestamp, stores the copy, emits it at once, and then lets the repository push streamed updates
 * into this channel. awaitClose keeps the producer suspended while the SSE client is connected and
 * disconnects the client when the channel closes. If setup throws, the stored copy is marked
 * FAILED and the error is sent.
 */
package com.peldavex.ai.chat

import androidx.room.withTransaction
import app.chat.data.ChatMessage
import app.chat.message.Message2
import com.peldavex.ai.sse.EnhancedLifecycleAwareSSEClient
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import app.chat.model.MessageStatus

suspend fun ProducerScope<Result<Message2>>.ContinueAiChatFlow(
    repository :ChatRepository,
    aiMessage: ChatMessage, conversationId: String,
    sseClient:EnhancedLifecycleAwareSSEClient
) {
    // A new id built from the current milliseconds keeps the copy separate from the row of
    // aiMessage.
    val aiMessageId = "ai_${System.currentTimeMillis()}"
    val aiMessageInitial = aiMessage.copy(
        id = aiMessageId, timestamp = System.currentTimeMillis()
    )
    // database and messageDao are nullable; when either is null the insert is skipped, but
    // emitting and streaming still go ahead.
    repository.database?.withTransaction {
        repository.messageDao?.insertMessage(aiMessageInitial)
    }


    // trySend does not suspend, so the placeholder is offered before streaming starts.
    trySend(Result.success(value = Message2.fromChatMessage(aiMessageInitial)))

    try {
        // Passing this producer scope lets the repository send stream updates into the same
        // channel, and it is wired before connect is called.
        repository.startSseStreamForAiMessage(
            conversationId, null, aiMessageInitial,sseClient,
            this
        )
        sseClient.connect()
        awaitClose {
            sseClient.disconnect()
        }

    } catch (e: Exception) {
        // Mark the placeholder AI message as failed before reporting the error
        repository.database?.withTransaction {
            // The status update targets the copy's id, so the source message keeps its status.
            repository.messageDao?.updateMessageStatus(
                aiMessageId,
                MessageStatus.FAILED
            )
        }
        send(Result.failure(e))
    }
}
