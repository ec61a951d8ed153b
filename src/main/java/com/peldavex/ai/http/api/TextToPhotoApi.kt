/*
 * Describes a text-to-image request to the ai/textToPhoto endpoint. Callers chain setters for
 * style, scale, sex and text, and the request runs on its own OkHttp client with long timeouts.
 * Bean models the reply, and AlgorithmBaseResp holds its status code and message.
 */
package com.peldavex.ai.http.api

import com.hjq.http.EasyConfig
import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestClient
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

class TextToPhotoApi : IRequestApi ,IRequestClient{

    //风格
    private var painting_style: String? = null

    private var scale: String? = null

    //性别
    private var sex: String? = null

    //文本
    private var text: String? = null

    /**
     * Each setter stores its value, null included, and returns this so that calls can be chained.
     */
    fun setPaintingStyle(paintingStyle: String?): TextToPhotoApi {
        this.painting_style = paintingStyle
        return this
    }

    fun setScale(scale: String?): TextToPhotoApi {
        this.scale = scale
        return this
    }

    fun setSex(sex: String?): TextToPhotoApi {
        this.sex = sex
        return this
    }

    fun setText(text: String?): TextToPhotoApi {
        this.text = text
        return this
    }



    override fun getApi(): String {
        return "ai/textToPhoto"
    }

    data class Bean(
        val algorithm_base_resp: AlgorithmBaseResp,
        val binary_data_base64: List<Any>,
        val image_urls: List<String>,
        val pe_result: String,
        val predict_tags_result: String,
        val rephraser_result: String,
        val request_id: String
    )

    data class AlgorithmBaseResp(
        val status_code: Int,
        val status_message: String
    )

    /**
     * Builds from the global EasyConfig client with newBuilder, so it shares that client's pools
     * and settings. It waits 10 * 60 * 1000 = 600000 ms, ten minutes, for connect, read and write.
     */
    override fun getOkHttpClient(): OkHttpClient {
        return EasyConfig.getInstance().client.newBuilder()
            .readTimeout(10 * 60 * 1000,TimeUnit.MILLISECONDS)
            .writeTimeout(10 * 60 * 1000,TimeUnit.MILLISECONDS)
            .connectTimeout(10 * 60 * 1000,TimeUnit.MILLISECONDS)
            .build()
    }
}
