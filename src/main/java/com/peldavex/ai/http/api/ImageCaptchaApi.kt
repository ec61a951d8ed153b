/*
 * Requests an image captcha with no parameters; the reply carries one captcha string in Bean.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

/**
 *    desc   : 图片验证码
 */
class ImageCaptchaApi : IRequestApi {

    override fun getApi(): String {
        return "common_api/imageCaptcha"
    }

    data class Bean(
        var captcha: String? = ""
    )
}
