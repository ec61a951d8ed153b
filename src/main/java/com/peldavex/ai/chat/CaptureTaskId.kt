/*
 * Parses one SSE payload while holding the shared mutex, stores its task_id in the caller's
 * reference, and sets the caller's final-message flag to true.
 */
package com.peldavex.ai.chat

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.chat.message.Message2
import kotlin.jvm.internal.Ref

/**
 * 捕捉 TaskId 辅助函数
 * 从 SSE 数据中解析 taskId
 */
suspend fun captureTaskId(
    mutex: Mutex,
    data: String,
    taskId: Ref.ObjectRef<String?>,
    hasSentFinalMessage: Ref.BooleanRef
) {
    mutex.withLock {
            val chunk = Message2.parseSseData(data)
            taskId.element = chunk.task_id
      hasSentFinalMessage.element = true
  }
}
