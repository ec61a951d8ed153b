/*
 * Describes the user/pwdLogin request with email and password parameters; each setter returns the
 * same instance so both can be set in one chain.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class UserPwdLoginApi : IRequestApi {

    private var email: String? = null
    private var password: String? = null

    fun setEmail(email: String?): UserPwdLoginApi {
        this.email = email
        return this
    }

    fun setPassword(password: String?): UserPwdLoginApi {
        this.password = password
        return this
    }

    override fun getApi() = "user/pwdLogin"
}
