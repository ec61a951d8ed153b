/*
 * Request for ai/setFriendGroup whose only parameter is ai_id, filled through the chainable
 * setAiId.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class AiSetFriendGroupApi : IRequestApi {

    override fun getApi(): String {
        return "ai/setFriendGroup";
    }

    private var ai_id: String? = null

    fun setAiId(aiId: String?): AiSetFriendGroupApi {
        this.ai_id = aiId
        return this
    }
}
