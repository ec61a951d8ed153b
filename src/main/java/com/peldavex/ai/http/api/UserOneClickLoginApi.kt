/*
 * Describes the user/oneClickLogin request, whose only parameter, a mobile token, is set by a
 * chained setter.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class UserOneClickLoginApi : IRequestApi {

    private var mobile_token: String? = null
    fun setMobileToken(mobile_token: String?): UserOneClickLoginApi {
        this.mobile_token = mobile_token
        return this
    }

    override fun getApi() = "user/oneClickLogin"
}
