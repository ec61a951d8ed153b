/*
 * Applies one streamed chunk under the shared mutex. It appends the parsed content to the running
 * buffer and copies the initial AI message with the accumulated text and a status. It then
 * persists that copy in a database transaction and emits it to the producer channel.
 */
package com.peldavex.ai.chat

import androidx.room.withTransaction

import app.chat.data.ChatMessage
import app.chat.message.Message2
import app.chat.model.MessageStatus

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class StreamChunkHandler(
    private val mutex: Mutex,
    private val repository: ChatRepository,
    private val hasSentFinalMessage: Ref.BooleanRef,
    private val rawData: String,
    private val messageBuffer: StringBuilder,
    private val initialAiMessage: ChatMessage,
    private val scope: ProducerScope<Result<Message2>>,
    private val conversationId: String
) {
    suspend operator fun invoke() {
        mutex.withLock {
            if (repository.isPlotMode) {
                return@withLock
            }
            delay(25)
            // This check runs after the 25 ms pause, which holds the mutex.
            if (hasSentFinalMessage.element) return@withLock
            val message = Message2.parseSseData(rawData)
            // The buffer accumulates across chunks, so a buffer of "Hel" plus content "lo" gives
            // "Hello", the whole text so far.
            val newContent = messageBuffer.append(message.content).toString()
            val aiMessage = initialAiMessage.copy(
                contentExt = newContent,
                status = if (message.finish_reason == "stop") MessageStatus.SENT else MessageStatus.STREAMING
            )

            // If database is null, nothing is persisted, but the message is still sent below.
            repository.database?.withTransaction {
                PersistAiMessage(repository, aiMessage, conversationId)()
            }

            scope.trySend(Result.success(Message2.fromChatMessage(aiMessage)))
        }
    }
}
