/*
 * Registers a user at "user/register" from a phone, a password and a code, each set by a chained
 * setter and sent as a request parameter.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class RegisterApi : IRequestApi {

    private var code: String? = null

    private var password: String? = null

    private var phone: String? = null

    fun setCode(code: String?): RegisterApi {
        this.code = code
        return this
    }

    fun setPassword(password: String?): RegisterApi {
        this.password = password
        return this
    }

    fun setPhone(phone: String?): RegisterApi {
        this.phone = phone
        return this
    }

    override fun getApi(): String {
        return "user/register"
    }

    /**
     * Declares no properties, so no response fields are mapped into it.
     */
    class Bean
}
