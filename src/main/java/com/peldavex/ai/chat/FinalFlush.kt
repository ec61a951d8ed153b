/*
 * Emits the last streamed AI message and closes the result channel. It shares a mutex and a
 * one-shot flag with the chunk and finalizer steps, so the final message goes out at most once
 * across them.
 */
package com.peldavex.ai.chat

import app.chat.message.Message2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.chat.model.MessageStatus

class FinalFlush(
    private val mutex: Mutex,
    private val hasSentFinalMessage: Ref.BooleanRef,
    private val initialAiMessage: Message2.AudioAndTextMessage,
    private val messageBuffer: StringBuilder,
    private val scope: ProducerScope<Result<Message2>>,
) {
    /**
     * The flag is checked and set under the mutex before sending, so a later call only closes the
     * channel; the close runs on every call.
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        mutex.withLock {
            if (!hasSentFinalMessage.element) {
                hasSentFinalMessage.element = true
                val finalContent = messageBuffer.toString()
                // 确保每次都创建新实例，避免修改原始对象
                val finalMessage = initialAiMessage.copy(content2 = finalContent, status = MessageStatus.SENT)
                // trySend does not suspend; on a full or closed channel it returns a failed result
                // instead of throwing.
                scope.trySend(Result.success(finalMessage))
            }
            scope.close()
        }
    }
}
