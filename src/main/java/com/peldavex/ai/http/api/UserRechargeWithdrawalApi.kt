/*
 * Describes the request that starts a withdrawal. The setters fill amount, type, account and bank
 * card id for user_recharge/withdrawal, and the response returns the new withdrawal id and time.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

/**
 *    desc   : 发起提现
 */
class UserRechargeWithdrawalApi : IRequestApi {

    /**
     * Each setter returns this so calls can be chained, and any field left unset stays null.
     */
    fun setAmount(amount: String?): UserRechargeWithdrawalApi {
        this.amount = amount
        return this
    }

    fun setType(type: String?): UserRechargeWithdrawalApi {
        this.type = type
        return this
    }

    fun setAccount(account: String?): UserRechargeWithdrawalApi {
        this.account = account
        return this
    }

    fun setBankCardId(bank_card_id: String?): UserRechargeWithdrawalApi {
        this.bank_card_id = bank_card_id
        return this
    }

    override fun getApi() = "user_recharge/withdrawal"

    private var amount : String? = null
    private var type : String? = null
    private var account : String? = null
    private var bank_card_id : String? = null

    data class Bean(
        var withdrawal_id: Int? = 0,
        var withdrawal_time: Int? = 0,
    )

}
