/*
 * Sends only ai_id to ai/restartAi, set through a setter that returns the same instance.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class AiRestartApi : IRequestApi{

    private var ai_id:String? = null

    fun setAiId(aiId: String?):AiRestartApi{
        this.ai_id = aiId
        return this
    }

    override fun getApi(): String {
        return "ai/restartAi"
    }
}
