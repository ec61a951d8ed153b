/*
 * Request for the ai/photoToPhoto endpoint carrying a source image, painting style, scale and text
 * prompt, each set through a setter that returns the instance. It also supplies its own OkHttp
 * client so this one call can wait much longer than the shared default.
 */
package com.peldavex.ai.http.api

import com.hjq.http.EasyConfig
import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestClient
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * 以图生图
 */
class PlotPhotoToPhotoApi : IRequestApi, IRequestClient {

    private var image: String? = null
    private var painting_style: String? = null
    private var scale: String? = null
    private var text: String? = null

    fun setImage(image: String?): PlotPhotoToPhotoApi {
        this.image = image
        return this
    }

    fun setPaintingStyle(painting_style: String?): PlotPhotoToPhotoApi {
        this.painting_style = painting_style
        return this
    }

    fun setScale(scale: String?): PlotPhotoToPhotoApi {
        this.scale = scale
        return this
    }

    fun setText(text: String?): PlotPhotoToPhotoApi {
        this.text = text
        return this
    }

    override fun getApi(): String {
        return "ai/photoToPhoto"
    }

    /**
     * newBuilder copies the shared client's settings, such as interceptors, and shares its
     * connection pool. It then raises the read, write and connect timeouts to 600000 ms, which is
     * 10 minutes. A new client object is built on every call.
     */
    override fun getOkHttpClient(): OkHttpClient {
        return EasyConfig.getInstance().client.newBuilder().apply {
            readTimeout(600_000, TimeUnit.MILLISECONDS)
            writeTimeout(600_000, TimeUnit.MILLISECONDS)
            connectTimeout(600_000, TimeUnit.MILLISECONDS)
        }.build()
    }

}
