/*
 * Starts a re-say stream from an in-memory message rather than the database. Only audio-and-text
 * messages qualify; the message is reset to empty pending content and emitted before streaming
 * begins. The repository wires the SSE stream to the scope, then the client connects and stays
 * open until the scope closes. Unlike the database-backed flow, a failure only sends the error
 * downstream and never marks the message failed.
 */
package com.peldavex.ai.chat

import app.chat.message.Message2
import com.peldavex.ai.sse.EnhancedLifecycleAwareSSEClient
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import app.chat.model.MessageStatus

internal class AiReSayStreamFromServerFlow(
    private val aiMessage: Message2,
    private val repository: ChatRepository,
    private val conversationId: String,
    private val sseClient: EnhancedLifecycleAwareSSEClient
) {
    suspend fun invoke(scope: ProducerScope<Result<Message2>>) {
        // Only audio-and-text messages can be re-said; others end the flow
        val initialAiMessage =
            (aiMessage as? Message2.AudioAndTextMessage)?.copy(content = "", status = MessageStatus.PENDING)
                ?: return
        scope.trySend(Result.success(initialAiMessage))

        try {
            // Start SSE stream for the re-say
            // Call the repository's method to handle streaming
            repository.startSseStreamForAiMessage(
                conversationId,
                null,
                initialAiMessage,
                sseClient,
                scope
            )

            sseClient.connect()

            scope.awaitClose { sseClient.disconnect() }

        } catch (e: Exception) {
            scope.send(Result.failure(e))
        }
    }
}
