/*
 * Sends only ai_id to ai/replyForecast; its reply Bean holds a string list and a status,
 * defaulting to an empty list and zero.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

// AI生成回复预测话语
class AiReplyForecastApi : IRequestApi{

    private var ai_id:String? = null

    fun setAiId(aiId: String?):AiReplyForecastApi{
        this.ai_id = aiId
        return this
    }

    override fun getApi(): String {
        return "ai/replyForecast"
    }

    data class Bean(
        var list: List<String>? = listOf(),
        var status: Int? = 0
    )
}
