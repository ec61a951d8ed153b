/*
 * Request that checks a verification code for a phone number; setCode and setPhone each store
 * their argument and return this for chaining.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

/**
 * @Describe 校验验证码
 */
class VerifyCodeApi : IRequestApi {
    private var code: String? = null
    private var phone: String? = null

    fun setCode(code: String?): VerifyCodeApi {
        this.code = code
        return this
    }

    fun setPhone(phone: String?): VerifyCodeApi {
        this.phone = phone
        return this
    }

    override fun getApi(): String {
        return "code/checkout"
    }

}
