/*
 * Handles one SSE data chunk. It parses the chunk, appends its content to the shared buffer and
 * emits a copy of the initial AI message holding all text so far. Because it shares the mutex,
 * buffer and final-message flag with the flush and finalizer steps, chunks append in lock order
 * and stop emitting once a final message is out.
 */
package com.peldavex.ai.chat

import app.chat.message.Message2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.chat.model.MessageStatus

class SseEventProcessor(
    private val mutex: Mutex,
    private val repository: ChatRepository,
    private val hasSentFinalMessage: Ref.BooleanRef,
    private val data: String,
    private val messageBuffer: StringBuilder,
    private val initialAiMessage: Message2.AudioAndTextMessage,
    private val scope: ProducerScope<Result<Message2>>,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        mutex.withLock {
            // In plot mode the chunk is dropped, and nothing is appended or sent.
            if (isPlotMode(repository)) return
            // The 25 ms pause runs while the mutex is held, so it also delays any step waiting for
            // the lock.
            delay(25)
            if (!hasSentFinalMessage.element) {
                val sse = Message2.parseSseData(data)
                messageBuffer.append(sse.getContent())
                // 确保每次都创建新实例，避免修改原始对象
                val intermediateMessage = initialAiMessage.copy(
                    content2 = messageBuffer.toString(),
                    status = if (sse.getFinish_reason() == "stop") MessageStatus.SENT else MessageStatus.STREAMING
                )
                scope.trySend(Result.success(intermediateMessage))
            }
        }
    }
}
