/*
 * Handles an SSE error for one user/AI exchange while holding the shared mutex. Code and message
 * come from the SSE payload when one is present, and a thrown exception overrides the message. The
 * user message is then emitted and stored as FAILED, and the AI placeholder is emitted as FAILED.
 * Next come an SEEException failure, the close of the stream and a callback with true.
 */
package com.peldavex.ai.chat

import androidx.room.withTransaction
import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppApplication
import com.peldavex.ai.sse.SEEException
import app.chat.data.ChatMessage
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.chat.message.Message2
import app.chat.model.MessageStatus
import java.net.SocketTimeoutException

/**
 * SSE错误处理辅助函数
 * 统一处理SSE相关的错误逻辑
 */
suspend fun handleSSEErrorServer(
    mutex: Mutex,
    data: String?,
    throwable: Throwable?,
    userMessage: ChatMessage?,
    repository: ChatRepository,
    initialAiMessage: Message2.AudioAndTextMessage,
    scope: ProducerScope<Result<Message2>>,
    userMessageId: String,
    aiMessageId: String,
    callback: (Boolean) -> Unit
) {
  mutex.withLock {
    // With no payload, the code stays empty and the message is the generic restart-failed text. A
    // payload can set either one to null.
    var code: String? = ""
    var message: String? = AppApplication.getContext().getString(R.string.chat_msg_restart_failed2)

    if (!data.isNullOrEmpty()) {
      val chunk = Message2.parseSseData(data)
            code = chunk.code?.toString()
      message = chunk.message
    }

    throwable?.let {
      // A timeout maps to the localized connection-timeout text. Any other exception supplies its
      // own message, which may be null.
      message = when (it) {
        is SocketTimeoutException -> AppApplication.getContext().getString(R.string.chat_msg_connective_out)
        else -> it.message
      }
    }

    userMessage?.let {
      val failedChatMessage = it.copy(status = MessageStatus.FAILED)
      val failedMsg = Message2.fromChatMessage(failedChatMessage)
      scope.trySend(Result.success(failedMsg))
    }
    repository.database?.withTransaction {
      // 将用户消息状态更新为失败
      repository.messageDao?.updateMessageStatus(userMessageId, MessageStatus.FAILED)
    }

    val failedAiMsg = initialAiMessage.copy(status = MessageStatus.FAILED)
    // trySend does not suspend while the mutex is held, and its result is not checked.
    scope.trySend(Result.success(failedAiMsg))
    scope.trySend(Result.failure(SEEException(code, message, userMessageId, aiMessageId)))
    scope.close(SEEException(code, message, userMessageId, aiMessageId))
    callback(true)
  }
}
