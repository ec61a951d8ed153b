/*
 * Builds a request to the user/captcha endpoint carrying mobile, type and image_captcha; each
 * setter stores its value and returns the same instance so calls can be chained, and unset values
 * stay null.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class GetCodeApi : IRequestApi {

    private var mobile: String? = null

    fun setMobile(mobile: String?): GetCodeApi {
        this.mobile = mobile
        return this
    }

    private var type: String? = null

    fun setType(type: String?): GetCodeApi {
        this.type = type
        return this
    }

    private var image_captcha: String? = null

    fun setImageCaptcha(image_captcha: String?): GetCodeApi {
        this.image_captcha = image_captcha
        return this
    }

    override fun getApi(): String {
        return "user/captcha"
    }
}
