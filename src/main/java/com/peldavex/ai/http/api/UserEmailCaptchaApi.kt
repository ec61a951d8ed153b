/*
 * Describes the request that sends an email captcha. The address, an image captcha answer, a send
 * channel and a type are each set through a setter that returns the same object, so they chain.
 * The reply Bean carries a single token string, empty by default.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class UserEmailCaptchaApi : IRequestApi {

    private var email: String? = null
    private var image_captcha: String? = null
    private var send_channel: String? = null
    private var type: String? = null

    fun setEmail(email: String?): UserEmailCaptchaApi {
        this.email = email
        return this
    }

    fun setImageCaptcha(image_captcha: String?): UserEmailCaptchaApi {
        this.image_captcha = image_captcha
        return this
    }

    fun setSendChannel(send_channel: String?): UserEmailCaptchaApi {
        this.send_channel = send_channel
        return this
    }

    fun setType(type: String?): UserEmailCaptchaApi {
        this.type = type
        return this
    }

    // 接口路径
    override fun getApi(): String = "user/emailCaptcha"

    data class Bean(
        var token: String? = ""
    )
}
