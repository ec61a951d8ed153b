/*
 * Describes a purchase request to user_recharge/buyExposure that carries type, ai_id and
 * category_id.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class BuyExposureApi:IRequestApi {

    override fun getApi(): String {
        return "user_recharge/buyExposure"
    }

    /**
     * The request reads these private fields as its parameters, keyed by field name, so renaming
     * one changes what is sent. Each setter returns this so the calls can be chained.
     */
    private var type: String? = null
    private var ai_id: String? = null
    private var category_id: String? = null

    fun setType(type: String?):BuyExposureApi{
        this.type  = type
        return this
    }

    fun setAiId(aiId: String?):BuyExposureApi{
        this.ai_id  = aiId
        return this
    }

    fun setCategoryId(categoryId: String?):BuyExposureApi{
        this.category_id  = categoryId
        return this
    }

}
