/*
 * Requests a regenerated AI reply for one message and reports the outcome to the given producer as
 * Result values. A failed request is sent as a failure, and the null result then ends the call. A
 * null body or data, or a status other than 1 or 0, ends the call without sending anything.
 */
package com.peldavex.ai.chat

import androidx.lifecycle.LifecycleOwner
import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppApplication
import com.peldavex.ai.http.api.AiReSayApi
import com.peldavex.ai.http.model.HttpData
import com.hjq.http.EasyHttp
import com.hjq.http.model.ResponseClass
import kotlinx.coroutines.channels.ProducerScope

/**
 * 处理AI重试消息发送的流式流程
 */
class AiReSayFlow(
    private val lifecycleOwner: LifecycleOwner,
    private val id: String,
    private val msgId: String
) {
    /**
     * 执行AI重试消息发送
     * @param producer 结果发射器
     */
    suspend operator fun invoke(producer: ProducerScope<Result<AiReSayApi.Bean>>) {
        try {
            // 1. 执行API调用并获取响应，请求异常时发射失败结果
            val res = try {
                // Any throwable from the request, cancellation included, is sent as a failure
                // here, and the null result makes the next step return early.
                EasyHttp.post(lifecycleOwner)
                    .api(AiReSayApi().apply {
                        aiId = this@AiReSayFlow.id
                        this.msgId = this@AiReSayFlow.msgId
                        msgType = "1"
                    })
                    .execute(object : ResponseClass<HttpData<AiReSayApi.Bean>>() {})
            } catch (e: Throwable) {
                producer.send(Result.failure(e))
                null
            }

            // 2. 检查响应是否有效，如果为null则跳过处理
            val data = res?.data ?: return

            // 3. 根据业务状态处理响应数据
            when (data.getStatusAlias()) {
                1 -> {
                    // A null list and an empty list are both treated as having no data.
                    if (data.getListAlias()?.isNotEmpty() == true) {
                        producer.send(Result.success(data))
                    } else {
                        producer.send(Result.failure(Throwable(AppApplication.getContext().getString(R.string.chat_msg_not_data))))
                    }
                }

                // Any status besides 1 and 0 falls through the when, so the caller receives no
                // result for it.
                0 -> {
                    producer.send(Result.failure(Throwable(AppApplication.getContext().getString(R.string.chat_msg_create_failed))))
                }
            }
        } catch (e: Exception) {
            // 4. 捕获并处理处理过程中发生的异常
            producer.send(Result.failure(e))
        }
    }
}
