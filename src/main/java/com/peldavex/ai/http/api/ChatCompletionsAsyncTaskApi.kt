/*
 * Describes a request to chat/completions_async_task that is identified only by task_id, and the
 * Bean its response is read into.
 */
package com.peldavex.ai.http.api

import com.peldavex.ai.sse.AiInfo
import com.peldavex.ai.sse.MsgData
import com.peldavex.ai.sse.ReplyData
import com.hjq.http.config.IRequestApi

class ChatCompletionsAsyncTaskApi : IRequestApi {

    override fun getApi(): String {
        return "chat/completions_async_task"
    }

    private var task_id: String? = null

    fun setTaskId(taskId: String?):ChatCompletionsAsyncTaskApi{
        this.task_id  = taskId
        return this
    }


    /**
     * Each part defaults to a freshly built empty object, so a Bean made without arguments has no
     * null parts. Each part is still nullable, so it can later be set to null.
     */
    data class Bean(
        var ai_info: AiInfo? = AiInfo(),
        var msg_data: MsgData? = MsgData(),
        var reply_data: ReplyData? = ReplyData()
    )

}
