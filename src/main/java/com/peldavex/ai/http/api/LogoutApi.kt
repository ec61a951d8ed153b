/*
 * Requests account deregistration; it sends no parameters and defines no Bean.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

/**
 *    desc   : 账号注销接口
 */
class LogoutApi : IRequestApi {
    override fun getApi(): String {
        return "user/logout"
    }
}
