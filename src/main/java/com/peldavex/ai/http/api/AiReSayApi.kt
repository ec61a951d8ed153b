/*
 * Builds a request to ai/resay from ai_id, msg_id and msg_type, each set through a chained setter
 * that returns the same instance; the reply Bean holds a string list and an integer status.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class AiReSayApi : IRequestApi{

    private var ai_id:String? = null

    fun setAiId(aiId: String?):AiReSayApi{
        this.ai_id = aiId
        return this
    }

    private var msg_id:String? = null

    fun setMsgId(msgId: String?):AiReSayApi{
        this.msg_id = msgId
        return this
    }

    private var msg_type:String? = null

    fun setMsgType(msgType: String?):AiReSayApi{
        this.msg_type = msgType
        return this
    }

    override fun getApi(): String {
        return "ai/resay"
    }

    data class Bean(
        var list: List<String>? = listOf(),
        var status: Int? = 0
    )
}
