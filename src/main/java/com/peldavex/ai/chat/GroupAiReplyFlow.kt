/*
 * Streams an AI reply into a group conversation with no user message. A placeholder AI message is
 * stored and emitted, then handed with the producer to the repository's SSE stream before the
 * client connects. The flow stays open until its collector closes it, which disconnects the
 * client.
 */
package com.peldavex.ai.chat

import androidx.room.withTransaction

import com.peldavex.ai.sse.EnhancedLifecycleAwareSSEClient

import app.chat.data.ChatMessage
import app.chat.message.Message2

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class GroupAiReplyFlow(
    private val aiMessage: ChatMessage,
    private val conversationId: String,
    private val repository: ChatRepository,
    private val sseClient: EnhancedLifecycleAwareSSEClient
){
    suspend operator fun invoke(producer: ProducerScope<Result<Message2>>) {
        val initialAiMessageId = "ai_${System.currentTimeMillis()}"
        val initialAiMessage = aiMessage.copy(
            id = initialAiMessageId,
            conversationId = conversationId,
            timestamp = System.currentTimeMillis()
        )
        // With no database the transaction is skipped, yet the placeholder is still emitted.
        repository.getDatabase()?.withTransaction(SendGroupAiReplyAction(repository,conversationId,initialAiMessage))
        producer.trySend(Result.success(Message2.toMessage(initialAiMessage)))
        // 开始真正的SSE流式处理
        try {
            repository.startSseStreamStatic(
                conversationId,
                null,
                initialAiMessage,
                sseClient,
                producer
            )
            // 启动SSE连接
            sseClient.connect()
            // 等待Flow被取消
            producer.awaitClose(SendGroupAiReplyDisconnectAction(sseClient))
        } catch (e: Exception) {
            // Any exception from the stream setup or connection becomes a failure result.
            producer.send(Result.failure(e))
        }
    }
}
