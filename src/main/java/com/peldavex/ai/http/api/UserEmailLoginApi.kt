/*
 * Describes the login request that pairs an email with a captcha. Its Bean reports is_register and
 * is_back_reward as integer flags, both 0 by default, beside a token.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class UserEmailLoginApi : IRequestApi {

    private var captcha: String? = null
    private var email: String? = null

    fun setCaptcha(captcha: String?): UserEmailLoginApi {
        this.captcha = captcha
        return this
    }

    fun setEmail(email: String?): UserEmailLoginApi {
        this.email = email
        return this
    }

    // 接口路径
    override fun getApi(): String = "user/emailLogin"

    data class Bean(
        var is_register : Int? = 0,
        var is_back_reward: Int? = 0,
        var token: String? = ""
    )
}
