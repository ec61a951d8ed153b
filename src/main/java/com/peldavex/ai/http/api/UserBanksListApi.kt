/*
 * Defines the request for the user_banks/list endpoint and the list type that its reply is read
 * into.
 */
package com.peldavex.ai.http.api

import android.os.Parcelable

import com.hjq.http.config.IRequestApi

import kotlinx.parcelize.Parcelize

class UserBanksListApi : IRequestApi {

    override fun getApi(): String {
        return "user_banks/list"
    }

    class Bean : ArrayList<BeanItem>()

    /**
     * Parcelize generates the Parcelable code from the constructor properties; every field is
     * nullable and defaults to an empty string or zero.
     */
    @Parcelize
    data class BeanItem(
        var bank: String? = "",
        var bank_username: String? = "",
        var card: String? = "",
        var create_time: String? = "",
        var create_user: Int? = 0,
        var eng_bank: String? = "",
        var id: Int? = 0,
        var is_default: Int? = 0,
        var phone: String? = "",
        var update_time: String? = "",
    ) :
        Parcelable
}
