/*
 * Requests "user_recharge/openAutoVoice" with a single category_id value; setCategoryId returns
 * the same instance, so it chains into the request.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

/**
 * Desc: 开启声音
 */
class OpenAutoVoiceApi : IRequestApi {
    private var category_id: String? = null
    fun setCategoryId(category_id: String?): OpenAutoVoiceApi {
        this.category_id = category_id
        return this
    }

    override fun getApi(): String = "user_recharge/openAutoVoice"
}
