/*
 * Sends phone, code and preCode to "user/phone". Each setter stores one value and returns the same
 * instance, so the request is built by chaining the setters in any order.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

/** 用户修改手机号
 * phone
code**/
class PhoneApi : IRequestApi {
    private var code: String? = null
    private var phone: String? = null
    private var preCode: String? = null
    fun setCode(code: String?): PhoneApi {
        this.code = code
        return this
    }

    fun setPhone(phone: String?): PhoneApi {
        this.phone = phone
        return this
    }

    fun setPreCode(preCode: String?): PhoneApi {
        this.preCode = preCode
        return this
    }
    override fun getApi(): String = "user/phone"
}
