/*
 * Request that sets the user's chat model; setChatModelId stores the id and returns this, so it
 * chains before sending.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

/**
 * @Describe 设置聊天模型
 */
class UserSetChatModelApi: IRequestApi {
    private var chat_model_id: String? = null

    fun setChatModelId(chatModelId: String?): UserSetChatModelApi {
        this.chat_model_id = chatModelId
        return this
    }

    override fun getApi(): String {
        return "user/setChatModel"
    }
}
