/*
 * Fetches the discount status for monthly and yearly plans.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

/**
 *    desc   : 限时接口
 */
class LimitTimeApi : IRequestApi {

    override fun getApi(): String {
        return "user_recharge/getDiscountMemberStatus"
    }

    /**
     * Each field has a default for when the reply lacks it; discount_end_time defaults to the
     * clock at the moment the Bean is built.
     */
    data class Bean(
        var month_status: Int? = 1,
        var year_status: Int? = 1,
        var discount_end_time: Long? = System.currentTimeMillis(),
    )
}
