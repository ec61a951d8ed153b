/*
 * Starts a recharge at "user_recharge/rechargeLove" with a category id and a pay type in a JSON
 * body. It also declares Bean for the payment data in the response. Bean holds fields for several
 * payment routes at once, from alipay_order_str to a Google Play product id, and exposes them
 * through getters.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestBodyStrategy
import com.hjq.http.config.IRequestType
import com.hjq.http.model.RequestBodyType
import com.google.gson.annotations.SerializedName

class RechargeLoveApi : IRequestApi, IRequestType {

    // Field names are sent as the request parameter keys.
    private var category_id: String? = null
    private var pay_type: String? = null

    fun setCategoryId(categoryId: String?): RechargeLoveApi {
        this.category_id = categoryId
        return this
    }

    fun setPayType(payType: String?): RechargeLoveApi {
        this.pay_type = payType
        return this
    }

    override fun getApi(): String {
        return "user_recharge/rechargeLove"
    }
    override fun getBodyType(): IRequestBodyStrategy {
        return RequestBodyType.JSON
    }

    // Property names match the keys of the response JSON; callers read them through the getters.
    data class Bean(
        val alipay_order_str: String,
        private val appId: String,
        private val nonceStr: String,
        val order_sn: String,
        @SerializedName("package")
        val `package`: String,
        private val partnerId: String,
        val pay_time: String,
        val pay_type: String,
        val pay_url: String,
        private val prepayId: String,
        private val sign: String,
        val success_tips: String,
        val google_play_product_id: String
    ) {
        fun getPayInfo() = alipay_order_str
        fun getAppId() = appId
        fun getNonceStr() = nonceStr
        fun getOrderSn() = order_sn
        fun getPackageValue() = `package`
        fun getPartnerId() = partnerId
        fun getTimeStamp() = pay_time
        fun getPayUrl() = pay_url
        fun getPrepayId() = prepayId
        fun getSign() = sign
        fun getSuccessTips() = success_tips
        fun getGooglePlayProductId() = google_play_product_id
    }
}
