/*
 * Describes a request to common_api/baseImageUpload carrying one image string, set through
 * setImage, which returns this for chaining.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class UpdateImageBaseApi : IRequestApi {
    override fun getApi(): String {
        return "common_api/baseImageUpload"
    }

    private var image: String? = null

    fun setImage(image: String?): UpdateImageBaseApi {
        this.image = image
        return this
    }
}
