/*
 * Request for plot/textToPhoto carrying a text prompt, painting style and scale, with no source
 * image. Like the photo-to-photo request, it supplies its own client so the call can wait a long
 * time.
 */
package com.peldavex.ai.http.api

import com.hjq.http.EasyConfig
import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestClient
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * 文生图
 */
class PlotTextToPhotoApi : IRequestApi, IRequestClient {

    private var painting_style: String? = null
    private var scale: String? = null
    private var text: String? = null

    fun setPaintingStyle(painting_style: String?): PlotTextToPhotoApi {
        this.painting_style = painting_style
        return this
    }

    fun setScale(scale: String?): PlotTextToPhotoApi {
        this.scale = scale
        return this
    }

    fun setText(text: String?): PlotTextToPhotoApi {
        this.text = text
        return this
    }

    override fun getApi(): String {
        return "plot/textToPhoto"
    }


    /**
     * Derived from the shared EasyConfig client via newBuilder, keeping its other settings, with
     * all three timeouts set to 600000 ms (10 minutes); a new client is built on each call.
     */
    override fun getOkHttpClient(): OkHttpClient {
        return EasyConfig.getInstance().client.newBuilder().apply {
            readTimeout(600_000, TimeUnit.MILLISECONDS)
            writeTimeout(600_000, TimeUnit.MILLISECONDS)
            connectTimeout(600_000, TimeUnit.MILLISECONDS)
        }.build()
    }

}
