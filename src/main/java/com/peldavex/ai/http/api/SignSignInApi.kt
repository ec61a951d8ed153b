/*
 * Calls sign/signIn with no parameters and defines no response type.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class SignSignInApi : IRequestApi {
    override fun getApi(): String {
        return "sign/signIn"
    }
}
