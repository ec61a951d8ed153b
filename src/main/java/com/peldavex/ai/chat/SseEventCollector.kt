/*
 * Handles each Result emitted while a chat task is polled. On success with a Bean, it passes the
 * reply data and the message data to the repository, sets the shared final-message flag and closes
 * the producer scope. On failure, it reports the error through notifyErrorStatic with the shared
 * mutex and a setter that wraps the same flag.
 */
package com.peldavex.ai.chat

import app.chat.data.ChatMessage
import app.chat.message.Message2
import com.peldavex.ai.http.api.ChatCompletionsAsyncTaskApi
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.Mutex

class SseEventCollector(
    private val repository: ChatRepository,
    private val conversationId: String,
    private val initialAiMessage: ChatMessage,
    private val scope: ProducerScope<Result<Message2>>,
    private val userMessage: ChatMessage,
    private val hasSentFinalMessage: Ref.BooleanRef,
    private val userMessageId: String,
    private val aiMessageId: String,
    private val mutex: Mutex
) : FlowCollector<Result<Message2>> {
    override suspend fun emit(value: Result<Message2>) {
        value.onSuccess { message ->
            val bean = message as ChatCompletionsAsyncTaskApi.Bean? ?: return@onSuccess
            val data = bean.replyDataValue
            repository.handleDataStatic(
                conversationId = conversationId,
                data = data,
                updatedAiMessage = initialAiMessage,
                finalContent = bean.replyDataValue?.msg_content ?: "",
                scope = scope
            )
            val msgDataValue = bean.msgDataValue
            repository.handleUpdateUserMessageStatic(
                conversationId = conversationId,
                msgData = msgDataValue,
                updatedUserMessage = userMessage,
                scope = scope
            )
            // The flag is set before close, so code that shares this reference already sees it
            // when the scope closes.
            hasSentFinalMessage.element = true
            scope.close()
        }
        value.onFailure { e ->
            repository.notifyErrorStatic(
                userMessage = userMessage,
                userMessageId = userMessageId,
                aiMessage = initialAiMessage,
                aiMessageId = aiMessageId,
                scope = scope,
                mutex = mutex,
                messageType = null,
                e = e,
                hasSentFinalMessage = SentFlagSetter(hasSentFinalMessage)
            )
        }
    }
}
