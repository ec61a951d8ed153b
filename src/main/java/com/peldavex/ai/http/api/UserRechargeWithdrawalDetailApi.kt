/*
 * Describes the withdrawal-detail request: setWithdrawalId stores the id in a private field and
 * returns the same object so calls chain, getApi gives the endpoint path, and the nested Bean
 * models the detail record in the response.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

/**
 * @Describe 提现详情
 */
class UserRechargeWithdrawalDetailApi : IRequestApi {
    /**
     * Null until setWithdrawalId is called; passing null clears it again.
     */
    private var withdrawal_id : String? =null

    fun setWithdrawalId(withdrawalId: String?) : UserRechargeWithdrawalDetailApi{
        this.withdrawal_id = withdrawalId
        return this
    }

    override fun getApi(): String {
        return "user_recharge/withdrawalDetail"
    }

    data class Bean(
        var account: String? = "",
        var amount: String? = "",
        var bank_name: String? = "",
        var check_time: Long? = 0,
        var coin: String? = "",
        var create_time: String? = "",
        var create_user: Int? = 0,
        var fail_reason: String? = "",
        var fee: String? = "",
        var id: Int? = 0,
        var real: String? = "",
        var real_name: String? = "",
        var remark: String? = "",
        var status: Int? = 0,
        var type: Int? = 0,
        var update_time: Any? = Any(),
        var update_user: Int? = 0
    )
}
