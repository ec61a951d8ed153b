/*
 * Posts a category id and a pay type as JSON to "user_recharge/rechargeFreeChatCard". Each setter
 * stores one value and returns the same instance, so calls can be chained.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestBodyStrategy
import com.hjq.http.config.IRequestType
import com.hjq.http.model.RequestBodyType

class RechargeFreeChatCardApi : IRequestApi, IRequestType {
    // Field names are sent as the request parameter keys.
    private var category_id: String? = null
    private var pay_type: String? = null

    fun setCategoryId(categoryId: String?): RechargeFreeChatCardApi {
        this.category_id = categoryId
        return this
    }

    fun setPayType(payType: String?): RechargeFreeChatCardApi {
        this.pay_type = payType
        return this
    }

    override fun getApi(): String {
        return "user_recharge/rechargeFreeChatCard"
    }

    /**
     * Unlike RechargeVipApi, which sets no body type, this request forces a JSON body.
     */
    override fun getBodyType(): IRequestBodyStrategy {
        return RequestBodyType.JSON
    }
}
