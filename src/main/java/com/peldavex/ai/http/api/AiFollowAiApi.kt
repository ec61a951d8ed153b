/*
 * Sends a follow request for one AI to ai/followAi, identified by the ai_id set beforehand.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class AiFollowAiApi : IRequestApi {
    //关注AI

    private var ai_id: String? = null

    fun setAiId(ai_id: String?): AiFollowAiApi {
        this.ai_id = ai_id
        return this
    }


    override fun getApi(): String {
        return "ai/followAi"
    }
}
