/*
 * Request to the ai/imageDesc path carrying content, sex and style, each set through a chained
 * setter, with a single image_desc string read back.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

/**
 * AI优化绘画描述
 */
class AiImageDescApi : IRequestApi {

    /** 内容 */
    private var content: String? = null

    /** 性别 */
    private var sex: String? = null

    /** 风格 */
    private var style: String? = null

    fun setContent(content: String?) : AiImageDescApi {
        this.content = content
        return this
    }

    fun setSex(sex: String?) : AiImageDescApi {
        this.sex = sex
        return this
    }

    fun setStyle(style: String?) : AiImageDescApi {
        this.style = style
        return this
    }

    override fun getApi() = "ai/imageDesc"

    /**
     * image_desc defaults to an empty string when the reply omits it.
     */
    data class Bean(var image_desc: String? = "")

}
