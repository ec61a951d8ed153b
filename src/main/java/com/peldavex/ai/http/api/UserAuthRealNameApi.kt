/*
 * Describes a request to user/authRealName carrying a real name and an ID card number. Both start
 * null and are set through chained setters before the request is sent.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class UserAuthRealNameApi : IRequestApi {
    override fun getApi(): String {
        return "user/authRealName"
    }

    private var real_name: String? = null
    private var id_card_number: String? = null

    fun setRealName(real_name: String?): UserAuthRealNameApi {
        this.real_name = real_name
        return this
    }

    fun setIdCardNumber(id_card_number: String?): UserAuthRealNameApi {
        this.id_card_number = id_card_number
        return this
    }
}
