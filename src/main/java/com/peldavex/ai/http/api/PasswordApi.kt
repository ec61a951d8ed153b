/*
 * Carries code, password and phone to "user/password". Each setter writes one field and returns
 * this, so the three can be chained in any order before sending.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class PasswordApi : IRequestApi {
    private var code: String? = null//验证码
    private var password: String? = null//新密码
    private var phone: String? = null//手机号
    fun setCode(code: String?): PasswordApi {
        this.code = code
        return this
    }

    fun setPassword(password: String?): PasswordApi {
        this.password = password
        return this
    }

    fun setPhone(phone: String?): PasswordApi {
        this.phone = phone
        return this
    }

    override fun getApi(): String = "user/password"
}
