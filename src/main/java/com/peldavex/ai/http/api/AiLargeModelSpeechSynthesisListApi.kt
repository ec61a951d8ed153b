/*
 * Builds the same text-and-timbre request as the single-reply version, but against
 * ai/largeModelSpeechSynthesisList, whose reply is a list. The setters return this, so they chain,
 * and BeanItem repeats the single-reply fields.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

/**
 * 输入文本获取音频列表
 */
class AiLargeModelSpeechSynthesisListApi:IRequestApi {

   private var text:String?=null
    fun setText(text: String?): AiLargeModelSpeechSynthesisListApi {
        this.text = text
        return this
    }

    private var timbre_id: String? = null
    fun setTimbreId(id: String?): AiLargeModelSpeechSynthesisListApi {
        this.timbre_id = id
        return this
    }

    override fun getApi(): String {
        return "ai/largeModelSpeechSynthesisList"
    }

    data class Addition(
        var duration: String? = "",
        var first_pkg: String? = ""
    )

    /**
     * Extending ArrayList lets a top-level array reply be read straight into this type, with one
     * BeanItem per element.
     */
    class Bean : ArrayList<BeanItem>()

    data class BeanItem(
        var addition: Addition? = Addition(),
        var code: Int? = 0,
        var data: String? = "",
        var message: String? = "",
        var operation: String? = "",
        var reqid: String? = "",
        var sequence: Int? = 0
    )
}
