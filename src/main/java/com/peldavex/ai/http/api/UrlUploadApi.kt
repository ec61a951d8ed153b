/*
 * Describes a request to common_api/urlUpload that passes an image URL. getOkHttpClient supplies a
 * per-request client whose timeouts are raised above the shared client's. It declares no response
 * type of its own.
 */
package com.peldavex.ai.http.api

import com.hjq.http.EasyConfig
import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestClient
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

class UrlUploadApi : IRequestApi, IRequestClient {
    override fun getApi(): String {
        return "common_api/urlUpload"
    }
    private var image_url: String? = null
    fun setImageUrl(image_url: String?): UrlUploadApi {
        this.image_url = image_url
        return this
    }

    /**
     * Uses the same ten-minute (600_000 ms) read, write and connect timeouts as UpdateImageApi;
     * newBuilder keeps all of the shared client's other settings.
     */
    override fun getOkHttpClient(): OkHttpClient {
        val builder = EasyConfig.getInstance().client
            .newBuilder()
        builder
            .readTimeout(
                600_000.toLong(),
                TimeUnit.MILLISECONDS
            )
        builder.writeTimeout(
                600_000.toLong(),
                TimeUnit.MILLISECONDS
            )
        builder.connectTimeout(
                600_000.toLong(),
                TimeUnit.MILLISECONDS
            )
        return builder.build()
    }
}
