/*
 * Polls the repository for one task's result and hands every emitted Result to an
 * SseEventCollector built from the same shared state. The task id, final-message flag and mutex
 * are shared references, so writes made by the collector or other holders are visible to all of
 * them.
 */
package com.peldavex.ai.chat

import androidx.lifecycle.LifecycleOwner
import app.chat.data.ChatMessage
import app.chat.message.Message2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.sync.Mutex

class SseCollectCoroutine(
    private val repository: ChatRepository,
    private val lifecycleOwner: LifecycleOwner,
    private val taskId: Ref.ObjectRef<String?>,
    private val scope: ProducerScope<Result<Message2>>,
    private val conversationId: String,
    private val initialAiMessage: ChatMessage,
    private val userMessage: ChatMessage,
    private val hasSentFinalMessage: Ref.BooleanRef,
    private val userMessageId: String,
    private val aiMessageId: String,
    private val mutex: Mutex
) {
    suspend operator fun invoke() {
        // The task id is read once, when polling starts; a null id becomes an empty string and
        // polling still starts.
        repository.pollForTaskResultStatic(
            lifecycleOwner = lifecycleOwner,
            task_id = taskId.element ?: "",
            scope = scope
        ).collect(
            SseEventCollector(
                repository = repository,
                conversationId = conversationId,
                initialAiMessage = initialAiMessage,
                scope = scope,
                userMessage = userMessage,
                hasSentFinalMessage = hasSentFinalMessage,
                userMessageId = userMessageId,
                aiMessageId = aiMessageId,
                mutex = mutex
            )
        )
    }
}
