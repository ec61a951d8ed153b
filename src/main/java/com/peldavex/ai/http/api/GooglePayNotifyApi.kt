/*
 * Reports a Google Play purchase to the server; the three chainable setters fill the order number,
 * product id and purchase token before the request is sent.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

/**
 *    desc   : Google 支付回调接口
 */
class GooglePayNotifyApi : IRequestApi {

    //商家自己定义的订单号
    private var order_sn: String? = null

    private var product_id: String? = null

    /**
     * Token from the Google Play purchase, sent together with product_id.
     */
    private var purchase_token: String? = null

    fun setOrderSn(order_sn: String?): GooglePayNotifyApi {
        this.order_sn = order_sn
        return this
    }

    fun setProductId(product_id: String?): GooglePayNotifyApi {
        this.product_id = product_id
        return this
    }

    fun setPurchaseToken(purchase_token: String?): GooglePayNotifyApi {
        this.purchase_token = purchase_token
        return this
    }

    override fun getApi(): String {
        return "notify/googlePayNotify"
    }
}
