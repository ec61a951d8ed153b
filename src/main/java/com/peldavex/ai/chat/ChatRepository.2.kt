/*
 * Builds the two callbacks that turn server-sent events for one AI reply into a stream of Message2
 * results sent through the producer scope. Each event launches a coroutine that takes one shared
 * mutex before it reads or changes the task id, the final-message flag or the text buffer. A done
 * event either saves the finished reply and closes the channel, or hands off to pollTaskResult
 * with the same mutex. Event errors and connection failures both go through notifyError.
 */
package com.peldavex.ai.chat

import androidx.lifecycle.LifecycleOwner
import androidx.room.withTransaction
import com.peldavex.ai.db.AppDatabase
import app.chat.data.ChatMessage
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.chat.message.Message2
import app.chat.model.MessageStatus

/**
 * 聊天仓库类
 * 负责处理聊天相关的数据操作，包括SSE流数据处理和消息状态管理
 */
class ChatRepository {

    /**
     * 处理SSE事件
     * 按事件类型（start / message / data / done / error）更新AI消息并通过 scope 发射
     * @return SSE事件回调（id, event, data）和连接失败回调
     */
    private fun handleSSEEvents(
        scope: ProducerScope<Result<Message2>>,
        userMessage: ChatMessage,
        userMessageId: String,
        initialAiMessage: ChatMessage,
        aiMessageId: String,
        conversationId: String,
        lifecycleOwner: LifecycleOwner?
    ): Pair<(String, String?, String) -> Unit, (Throwable) -> Unit> {
        // Shared by every event coroutine and passed on to pollTaskResult and notifyError, so only
        // one of them works on the three values below at a time.
        val mutex = Mutex()
        var taskId: String? = null
        // Once true, later data, message and start events change nothing, and done no longer saves
        // or sends a final message.
        var hasSentFinalMessage = false
        // Holds the whole reply so far, and each update sends all of it: chunks "He" then "llo"
        // emit "He", then "Hello".
        val messageBuffer = StringBuilder()

        // The event id argument is ignored, and unknown event names fall through to else and do
        // nothing.
        val onEvent: (String, String?, String) -> Unit = { _, event, data ->
            when (event) {
                "data" -> scope.launch(dispatcher) {
                    mutex.withLock {
                        if (!hasSentFinalMessage) {
                            messageBuffer.append(data)
                            val updated = initialAiMessage.copy(content = messageBuffer.toString())
                            // trySend does not suspend, so an update that cannot be sent at once
                            // is dropped.
                            scope.trySend(Result.success(Message2.fromChatMessage(updated)))
                        }
                    }
                }
                "done" -> scope.launch(dispatcher) {
                    mutex.withLock {
                        // With no task id from a start event, or no lifecycle owner, nothing can
                        // be polled, so the buffered text is taken as the complete reply.
                        if (taskId.isNullOrEmpty() || lifecycleOwner == null) {
                            if (!hasSentFinalMessage) {
                                hasSentFinalMessage = true
                                val finalMessage = initialAiMessage.copy(
                                    content = messageBuffer.toString(),
                                    status = MessageStatus.SENT
                                )
                                // The user message status and the AI message are written in two
                                // separate transactions, and both writes are skipped if database
                                // is null.
                                database?.withTransaction {
                                    chatDao?.updateStatus(userMessageId, MessageStatus.SENT)
                                }
                                database?.withTransaction {
                                    chatDao?.insertOrUpdate(finalMessage)
                                }
                                scope.trySend(Result.success(Message2.fromChatMessage(finalMessage)))
                            }
                            // Runs even when a final message was already sent, so the flow ends
                            // either way.
                            scope.close()
                        } else {
                            // 任务仍在服务端执行，按任务ID继续获取结果
                            scope.launch {
                                pollTaskResult(
                                    lifecycleOwner,
                                    taskId.orEmpty(),
                                    scope,
                                    conversationId,
                                    initialAiMessage,
                                    userMessage,
                                    userMessageId,
                                    aiMessageId,
                                    mutex
                                )
                            }
                        }
                    }
                }
                "error" -> notifyError(
                    userMessage,
                    userMessageId,
                    initialAiMessage,
                    aiMessageId,
                    scope,
                    mutex,
                    data,
                    null
                ) {
                    // Only an explicit true marks the reply final, and false or null leave later
                    // events active.
                    if (it == true) {
                        hasSentFinalMessage = true
                    }
                }
                "start" -> scope.launch(dispatcher) {
                    mutex.withLock {
                        if (!hasSentFinalMessage) {
                            // Saved here so that a later done event can choose polling.
                            taskId = data
                        }
                    }
                }
                "message" -> scope.launch(dispatcher) {
                    mutex.withLock {
                        if (!hasSentFinalMessage) {
                            messageBuffer.append(data)
                            val updated = initialAiMessage.copy(content = messageBuffer.toString())
                            scope.trySend(Result.success(Message2.fromChatMessage(updated)))
                        }
                    }
                }
                else -> Unit
            }
        }

        // A Throwable with no message is reported as an empty string.
        val onFailure: (Throwable) -> Unit = { error ->
            notifyError(
                userMessage,
                userMessageId,
                initialAiMessage,
                aiMessageId,
                scope,
                mutex,
                error.message.orEmpty(),
                error
            ) {
                if (it == true) {
                    hasSentFinalMessage = true
                }
            }
        }

        return onEvent to onFailure
    }
}
