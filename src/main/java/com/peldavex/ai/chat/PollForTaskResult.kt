/*
 * Polls an async chat task by id every 3 s and sends the outcome as a Result into this producer
 * channel. Polling stops when the outer scope is cancelled, the lifecycle drops below CREATED, a
 * success bean arrives, anything is thrown, or the attempt limit is hit. No path closes the
 * channel.
 */
package com.peldavex.ai.chat

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppApplication
import com.peldavex.ai.http.api.ChatCompletionsAsyncTaskApi
import com.peldavex.ai.http.model.HttpData
import com.hjq.http.EasyHttp
import com.hjq.http.model.ResponseClass
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import app.chat.message.Message2
import java.net.SocketTimeoutException

/**
 * 轮询任务结果辅助函数
 * 确保在轮询过程中使用协程的 isActive 检查来响应取消请求
 *
 * @param scope 外层消息流的作用域，用于检查是否已取消
 * @param lifecycleOwner 生命周期所有者，用于绑定 Api 的生命周期
 * @param taskId 任务 ID，用于查询任务执行结果
 */
suspend fun ProducerScope<Result<ChatCompletionsAsyncTaskApi.Bean>>.pollForTaskResult(
  scope: ProducerScope<Result<Message2>>,
  lifecycleOwner: LifecycleOwner,
  taskId: String
) {
  var pollCount = 0
  val maxPolls = 30 // 最多轮询30次（约90秒）
  val pollInterval = 3000L // 每3秒轮询一次

  // When the outer scope is cancelled, the loop ends here quietly and sends nothing.
  while (scope.isActive && pollCount < maxPolls) {
    try {
      // 检查生命周期状态
      if (!lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
        break
      }
      
      // 调用轮询API
      val request = EasyHttp.post(lifecycleOwner)
      val api = ChatCompletionsAsyncTaskApi().apply {
        setTaskId(taskId)
      }
      
      val response = request.api(api)
        .execute(object : ResponseClass<HttpData<ChatCompletionsAsyncTaskApi.Bean>>() {})
      
      val bean = response.data
      // A non-success response or null data is not treated as an error. Control falls through, the
      // attempt is counted, and polling waits and retries.
      if (response.isSuccess() && bean != null) {
        send(Result.success(bean))
        // 不关闭 channel
        return
      }
    } catch (e: Throwable) {
      send(Result.failure(e))
      // 不关闭 channel
      return
    }

    // 检查是否超过最大轮询次数
    if (++pollCount >= maxPolls) {
      send(Result.failure(
          SocketTimeoutException(AppApplication.getContext().getString(R.string.chat_msg_connective_out))))
      // 不关闭 channel
      return
    }
    
    delay(pollInterval)
  }
}
