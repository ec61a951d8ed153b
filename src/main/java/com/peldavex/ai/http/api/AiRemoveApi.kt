/*
 * Sends ai_id to ai/removeAi through a chained setter and defines no reply model.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class AiRemoveApi : IRequestApi{

    private var ai_id:String? = null

    fun setAiId(aiId: String?):AiRemoveApi{
        this.ai_id = aiId
        return this
    }

    override fun getApi(): String {
        return "ai/removeAi"
    }

}
