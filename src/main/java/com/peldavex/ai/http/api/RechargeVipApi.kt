/*
 * Sends a category id and a pay type to "user_recharge/rechargeVip" through chained setters.
 * Without IRequestType it uses the client's default body format rather than JSON.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class RechargeVipApi : IRequestApi {

    // Field names are sent as the request parameter keys.
    private var category_id: String? = null
    private var pay_type: String? = null

    fun setCategoryId(categoryId: String?): RechargeVipApi {
        this.category_id = categoryId
        return this
    }

    fun setPayType(payType: String?): RechargeVipApi {
        this.pay_type = payType
        return this
    }

    override fun getApi(): String {
        return "user_recharge/rechargeVip"
    }
}
