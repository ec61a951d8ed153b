/*
 * Request object for the ai/chatBacktrack path, with three optional String fields: ai_id, msg_id
 * and type. Each field stays null until its setter runs.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class AiChatBacktrackApi : IRequestApi {
    override fun getApi(): String {
        return "ai/chatBacktrack"
    }


    /**
     * ai_id
     * msg_id
     * type
     */
    private var ai_id: String? = null

    fun setAiId(ai_id: String?): AiChatBacktrackApi {
        this.ai_id = ai_id
        return this
    }


    private var msg_id: String? = null

    /**
     * Like the other two setters, this returns this, so all three calls can be chained in one
     * expression.
     */
    fun setMsgId(msg_id: String?): AiChatBacktrackApi {
        this.msg_id = msg_id
        return this
    }


    private var type: String? = null

    fun setType(type: String?): AiChatBacktrackApi {
        this.type = type
        return this
    }


}
