/*
 * Requests ai/createUserOnlineStatus for the AI given to setFromAiId; the nested Bean holds three
 * nullable strings that default to empty, not null.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class AiCreateUserOnlineStatusApi : IRequestApi {

    data class Bean(
        var create_user_show_status:String? = "",
        var chat_use_num :String? = "",
        var voice_use_num:String? = ""
    )

    private var from_ai_id: String? = null

    fun setFromAiId(from_ai_id: String?): AiCreateUserOnlineStatusApi {
        this.from_ai_id = from_ai_id
        return this
    }
    override fun getApi(): String {
        return "ai/createUserOnlineStatus"
    }
}
