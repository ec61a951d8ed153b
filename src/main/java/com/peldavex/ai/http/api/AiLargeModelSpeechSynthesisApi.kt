/*
 * Describes a request that sends text and a timbre id to the ai/largeModelSpeechSynthesis
 * endpoint, with Bean as the shape of its single reply. Both setters return the same instance, so
 * they can be chained.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

/**
 * 输入文本获取音频
 */
class AiLargeModelSpeechSynthesisApi:IRequestApi {

   private var text:String?=null
    fun setText(text: String?): AiLargeModelSpeechSynthesisApi {
        this.text = text
        return this
    }

    private var timbre_id: String? = null
    fun setTimbreId(id: String?): AiLargeModelSpeechSynthesisApi {
        this.timbre_id = id
        return this
    }

    override fun getApi(): String {
        return "ai/largeModelSpeechSynthesis"
    }

    data class Addition(
        var duration: String? = "",
        var first_pkg: String? = ""
    )

    /**
     * Every property has a default, so Kotlin also generates a no-argument constructor for this
     * reply class.
     */
    data class Bean(
        var addition: Addition? = Addition(),
        var code: Int? = 0,
        var data: String? = "",
        var message: String? = "",
        var operation: String? = "",
        var reqid: String? = "",
        var sequence: Int? = 0
    )
}
