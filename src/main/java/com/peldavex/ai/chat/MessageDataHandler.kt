/*
 * Handles one server-sent data event under a shared mutex. It parses rawData into a Message2 and
 * passes it to the repository's reply-list handler, then passes its msg_data to the user-message
 * update handler. Finally it sets the shared flag so that later runs sharing that flag skip the
 * event.
 */
package com.peldavex.ai.chat

import app.chat.data.ChatMessage
import app.chat.message.Message2

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MessageDataHandler(
    private val mutex: Mutex,
    private val hasSentFinalMessage: Ref.BooleanRef,
    private val rawData: String,
    private val repository: ChatRepository,
    private val conversationId: String,
    private val initialAiMessage: ChatMessage,
    private val messageBuffer: StringBuilder,
    private val scope: ProducerScope<Result<Message2>>,
    private val userMessage: ChatMessage
) {
    suspend operator fun invoke() {
        mutex.withLock {
            // Once any holder of this flag has set it, this event does nothing, so the two
            // repository calls run at most once per flag.
            if (hasSentFinalMessage.element) return@withLock
            val message = Message2.parseSseData(rawData)
            ChatRepository.handleReplyListDataStatic(
                repository,
                conversationId,
                initialAiMessage,
                messageBuffer,
                message,
                scope
            )
            val msg_data = message.msg_data
            ChatRepository.handleUpdateUserMessageStatic(
                repository,
                conversationId,
                msg_data,
                userMessage,
                scope
            )
            // Set only after both calls return, so an exception in either leaves the flag false
            // and a later event runs them again.
            hasSentFinalMessage.element = true
        }
    }
}
