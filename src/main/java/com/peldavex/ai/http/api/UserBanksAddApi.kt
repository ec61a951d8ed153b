/*
 * Describes a request to user_banks/add with three fields set by chained setters. Each field name
 * becomes the parameter key the server reads.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class UserBanksAddApi : IRequestApi {
    override fun getApi(): String {
        return "user_banks/add"
    }
    /**
     * A field that is never set stays null when the request goes out.
     */
    private var bank_username: String? = null
    private var bank: String? = null
    private var card: String? = null

    fun setBankUsername(bank_username: String?): UserBanksAddApi {
        this.bank_username = bank_username
        return this
    }

    fun setBank(bank: String?): UserBanksAddApi {
        this.bank = bank
        return this
    }

    fun setCard(card: String?): UserBanksAddApi {
        this.card = card
        return this
    }
}
