/*
 * Submits an image with style, scale, sex and text values to "ai/photoToPhoto". It also implements
 * IRequestClient, so this request runs on its own OkHttpClient with much longer timeouts instead
 * of the shared default client.
 */
package com.peldavex.ai.http.api

import com.hjq.http.EasyConfig
import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestClient
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

class PhotoToPhotoApi : IRequestApi, IRequestClient {
    private var image: String? = null//图片
    private var painting_style: String? = null//画风
    private var scale: String? = null//比例
    private var sex: String? = null//性别
    private var text: String? = null//文字提示

    fun setImage(image: String?): PhotoToPhotoApi {
        this.image = image
        return this
    }

    fun setPaintingStyle(painting_style: String?): PhotoToPhotoApi {
        this.painting_style = painting_style
        return this
    }

    fun setScale(scale: String?): PhotoToPhotoApi {
        this.scale = scale
        return this
    }

    fun setSex(sex: String?): PhotoToPhotoApi {
        this.sex = sex
        return this
    }

    fun setText(text: String?): PhotoToPhotoApi {
        this.text = text
        return this
    }


    override fun getApi(): String = "ai/photoToPhoto"

    /**
     * newBuilder starts from the shared client's settings, so its interceptors and connection pool
     * carry over and only the timeouts change. 10 * 60 * 1000 is 600,000 ms, which gives ten
     * minutes each for connect, read and write.
     */
    override fun getOkHttpClient(): OkHttpClient {
        return EasyConfig.getInstance().client.newBuilder()
            .readTimeout(10 * 60 * 1000, TimeUnit.MILLISECONDS)
            .writeTimeout(10 * 60 * 1000, TimeUnit.MILLISECONDS)
            .connectTimeout(10 * 60 * 1000, TimeUnit.MILLISECONDS)
            .build()
    }
}
