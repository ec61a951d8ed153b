/*
 * Sends a user message and streams the AI reply as a flow of Message2 results. The user message is
 * stored with its conversation and emitted, then a placeholder AI message is stored and emitted.
 * The repository's SSE stream is wired to the producer and lifecycle owner before the client
 * connects. The flow stays open until the collector closes it, which disconnects the client.
 */
package com.peldavex.ai.chat

import androidx.lifecycle.LifecycleOwner
import androidx.room.withTransaction

import com.peldavex.ai.sse.EnhancedLifecycleAwareSSEClient

import app.chat.data.ChatMessage
import app.chat.message.Message2

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

import app.chat.model.MessageType

class SendMessageFlow(
    private val message: ChatMessage,
    private val repository: ChatRepository,
    private val aiMessage: ChatMessage,
    private val conversationId: String,
    private val sseClient: EnhancedLifecycleAwareSSEClient,
    private val lifecycleOwner: LifecycleOwner,
    private val type: MessageType
){
    suspend operator fun invoke(producer: ProducerScope<Result<Message2>>) {
        // 1. 生成唯一用户消息ID
        val userMessageId = "user_${System.currentTimeMillis()}"
        val userMessage = message.copy(
            id = userMessageId,
        )
        repository.getDatabase()
            ?.withTransaction(SendMessageSetupBlock(repository,conversationId,userMessage,type))
        // send may suspend for channel space, while the AI placeholder below uses trySend, which
        // never suspends and whose result is not checked.
        producer.send(Result.success(Message2.toMessage(userMessage)))

        // 5. 创建初始的AI消息（用于流式更新和SSE回调）
        val initialAiMessageId = "ai_${System.currentTimeMillis()}"
        // Unlike the group flow, the AI message keeps its own conversationId here.
        val initialAiMessage = aiMessage.copy(
            id = initialAiMessageId,
            timestamp = System.currentTimeMillis()
        )
        repository.getDatabase()?.withTransaction(InsertInitialAiMessage(repository,initialAiMessage))
        producer.trySend(Result.success(Message2.toMessage(initialAiMessage)))

        // 6. 开始真正的SSE流式处理
        try {
            repository.startSseStreamStatic(
                conversationId = conversationId,
                message = userMessage,
                aiMessage = initialAiMessage,
                sseClient = sseClient,
                producer = producer,
                lifecycleOwner = lifecycleOwner
            )
            // 启动SSE连接
            sseClient.connect()
            // 等待Flow被取消
            producer.awaitClose(DisconnectSseClient(sseClient))
        } catch (e: Exception) {
            // 失败时更新状态
            repository.getDatabase()?.withTransaction(MarkMessageFailed(repository,userMessageId))
            // Any exception in the try block is emitted as a failure result after the user message
            // is marked FAILED.
            producer.send(Result.failure(e))
        }

    }
}
