/*
 * Sends one chat_model value, set through a chained setter, to the user/setChatModel path.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class SetChatModelApi : IRequestApi {
    override fun getApi(): String {
        return "user/setChatModel"
    }

    // chatModel
    private var chat_model: String? = null

    fun setChatModel(chatModel: String?): SetChatModelApi {
        chat_model = chatModel
        return this
    }
}
