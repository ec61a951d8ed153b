/*
 * Describes the request that sets up an email account from a captcha, a password and its
 * confirmation. The two passwords are only stored here and nothing in this class compares them.
 * Each setter returns the same object, so they chain.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class UserEmailSetupApi : IRequestApi {

    private var captcha: String? = null
    private var email: String? = null
    private var password: String? = null
    private var password_confirm: String? = null

    fun setCaptcha(captcha: String?): UserEmailSetupApi {
        this.captcha = captcha
        return this
    }

    fun setEmail(email: String?): UserEmailSetupApi {
        this.email = email
        return this
    }

    fun setPassword(password: String?): UserEmailSetupApi {
        this.password = password
        return this
    }

    fun setPasswordConfirm(password_confirm: String?): UserEmailSetupApi {
        this.password_confirm = password_confirm
        return this
    }

    // 接口路径
    override fun getApi(): String = "user/emailSetup"

    /**
     * back_reward_num defaults to 0 like the two flags, and token defaults to an empty string.
     */
    data class Bean(
        var back_reward_num: Int?= 0,
        var is_back_reward: Int? = 0,
        var is_register:  Int? = 0,
        var token: String? = ""
    )
}
