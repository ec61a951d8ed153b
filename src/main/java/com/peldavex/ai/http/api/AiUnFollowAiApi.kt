/*
 * Request for ai/unFollowAi whose only parameter is ai_id, set through the chainable setAiId.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class AiUnFollowAiApi : IRequestApi {

    override fun getApi(): String {
        return "ai/unFollowAi";
    }

    private var ai_id: String? = null

    fun setAiId(aiId: String?): AiUnFollowAiApi {
        this.ai_id = aiId
        return this
    }
}
