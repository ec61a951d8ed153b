/*
 * Logs in with a mobile number and captcha, both set through chainable setters; Bean holds the
 * returned token and the new-user and cashback flags.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

/**
 *    desc   : 登录接口
 */
class LoginApi : IRequestApi {

    private var mobile: String? = null

    private var captcha: String? = null

    fun setCaptcha(captcha: String?): LoginApi {
        this.captcha = captcha
        return this
    }

    fun setMobile(mobile: String?): LoginApi {
        this.mobile = mobile
        return this
    }

    /**
     * The fields are val and start as null, so they hold null until the response is parsed into
     * them.
     */
    class Bean {
        val token: String? = null
        val is_register: Int? = null//是否是新用户
        val is_back_reward: Int? = null //是否返现
        val back_reward_num: Int? = null //返现多少积分
    }

    override fun getApi(): String {
        return "user/mobileLogin"
    }
}
