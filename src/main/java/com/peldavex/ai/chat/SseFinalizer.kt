/*
 * Completes a streamed reply. Inside a Room transaction it saves the conversation and the AI
 * message entity. It then hands the buffer, the parsed chunk and the channel to the repository and
 * sets the shared flag. Holding the same mutex keeps this from interleaving with chunk handling.
 */
package com.peldavex.ai.chat

import androidx.room.withTransaction
import app.chat.message.Message2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SseFinalizer(
   private val mutex: Mutex,
   private val hasSentFinalMessage: Ref.BooleanRef,
   private val data: String,
   private val initialAiMessage: Message2.AudioAndTextMessage,
   private val conversationId: String,
   private val repository: ChatRepository,
   private val messageBuffer: StringBuilder,
   private val  scope: ProducerScope<Result<Message2>>,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        mutex.withLock {
            // A set flag skips the whole save and handoff.
            if (hasSentFinalMessage.element) return
            val sse = Message2.parseSseData(data)
            val aiMessage = Message2.toEntity(initialAiMessage, conversationId)
            val db = repository.getDatabase()
            // With no database, the transactional save is skipped, but the repository handoff
            // below still runs.
            db?.withTransaction {
                SaveConversationBlock(repository, conversationId, aiMessage).invoke()
            }
            repository.handleReplyListDataStatic(
                conversationId,
                aiMessage,
                messageBuffer,
                sse,
                scope
            )
            // The flag is set only after the save and handoff return, so an exception thrown
            // earlier leaves it false.
            hasSentFinalMessage.element = true
        }
    }
}
