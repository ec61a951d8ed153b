/*
 * Request object for the ai/checkBanKeyword path, holding introduction and open_remark text. Each
 * is set through a setter that returns the same instance for chaining.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class AiCheckBanKeywordApi : IRequestApi {
    override fun getApi(): String {
        return "ai/checkBanKeyword"
    }

    /**
     * introduction
     * open_remark
     */
    private var introduction: String? = null

    fun setIntroduction(introduction: String?): AiCheckBanKeywordApi {
        this.introduction = introduction
        return this
    }

    private var open_remark: String? = null

    /**
     * Null is accepted and overwrites any earlier value.
     */
    fun setOpenRemark(open_remark: String?): AiCheckBanKeywordApi {
        this.open_remark = open_remark
        return this
    }


}
