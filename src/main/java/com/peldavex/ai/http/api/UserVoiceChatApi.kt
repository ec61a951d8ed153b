/*
 * Voice chat request from an AI to a user; both ids are set through chained setters, and Bean
 * models the reply, with every field defaulted so it can be built with no arguments.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

/**
 * @Describe 语音聊天
 */
class UserVoiceChatApi : IRequestApi {
    private var from_ai_id: String? = null
    private var to_user_id: String? = null

    // Ai 的 ID
    fun setFromAiId(fromAiId: String?): UserVoiceChatApi {
        this.from_ai_id = fromAiId
        return this
    }

    // 用户 ID
    fun setToUserId(toUserId: String?): UserVoiceChatApi {
        this.to_user_id = toUserId
        return this
    }


    data class Bean(
        var love_number: String? = "",
        var voice_use_num: String? = "",
        var msg: String? = "",
        var status: Int? = 0,
        var next_min_can_use_voice_chat: Int? = 0 // 默认 0
    )

    override fun getApi(): String {
        return "user/voiceChat"
    }
}
