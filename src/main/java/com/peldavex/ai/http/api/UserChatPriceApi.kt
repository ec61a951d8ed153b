/*
 * Request for the user/chatPrice endpoint, with three ids set by chained setters and a Bean
 * describing the reply.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class UserChatPriceApi : IRequestApi {

    override fun getApi(): String {
        return "user/chatPrice"
    }

    /**
     * Each id stays null unless its setter is called; the setters take only non-null strings, so
     * an id that has been set cannot be cleared back to null.
     */
    private var im_user_id: String? = null
    private var to_user_id: String? = null

    private var from_ai_id: String? = null

    fun setFromAiId(from_ai_id: String): UserChatPriceApi {
        this.from_ai_id = from_ai_id
        return this
    }
    fun setImUserId(im_user_id: String): UserChatPriceApi {
        this.im_user_id = im_user_id
        return this
    }

    fun setToUserId(to_user_id: String): UserChatPriceApi {
        this.to_user_id = to_user_id
        return this
    }

    data class Bean(
        var chat_use_num: String? = "",
        var from_ai_id: String? = "",
        var type: Int? = 0,
        var voice_use_num: String? = ""
    )
}
