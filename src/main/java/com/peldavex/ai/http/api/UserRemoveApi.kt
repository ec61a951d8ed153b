/*
 * Account removal request; it carries no parameters, only the endpoint path.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

/**
 * @Describe 注销用户
 */
class UserRemoveApi : IRequestApi {
    override fun getApi(): String {
        return "user/remove"
    }
}
