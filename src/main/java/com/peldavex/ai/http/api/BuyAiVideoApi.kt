/*
 * Describes a purchase request to user_recharge/buyAiVideo. Its two private fields are set through
 * setters that each return this, so calls can be chained.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class BuyAiVideoApi:IRequestApi {

    override fun getApi(): String {
        return "user_recharge/buyAiVideo"
    }

    private var ai_id: String? = null
    private var category_id: String? = null

    fun setAiId(aiId: String?):BuyAiVideoApi{
        this.ai_id  = aiId
        return this
    }

    fun setCategoryId(categoryId: String?):BuyAiVideoApi{
        this.category_id  = categoryId
        return this
    }

}
