/*
 * Describes a purchase request to user_recharge/buyPermanentMemory. Its ai_id and category_id are
 * set through setters that each return this, so calls can be chained.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class BuyPermanentMemoryApi:IRequestApi {

    override fun getApi(): String {
        return "user_recharge/buyPermanentMemory"
    }

    private var ai_id: String? = null
    private var category_id: String? = null

    fun setAiId(aiId: String?):BuyPermanentMemoryApi{
        this.ai_id  = aiId
        return this
    }

    fun setCategoryId(categoryId: String?):BuyPermanentMemoryApi{
        this.category_id  = categoryId
        return this
    }

}
