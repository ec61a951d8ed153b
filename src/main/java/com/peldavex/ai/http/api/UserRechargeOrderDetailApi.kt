/*
 * Describes the payment status query for one order, identified by order_sn, and the response that
 * returns the order number, paid price and payment status.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

/**
 *    desc   : 支付状态查询
 */
class UserRechargeOrderDetailApi : IRequestApi {

    fun setOrderSn(order_sn: String?): UserRechargeOrderDetailApi {
        this.order_sn = order_sn
        return this
    }

    override fun getApi() = "user_recharge/orderDetail"

    private var order_sn : String? = null

    data class Bean(
        var order_sn: String? = "",
        var pay_price: String? = "",
        var pay_status: String? = "",
    )
}
