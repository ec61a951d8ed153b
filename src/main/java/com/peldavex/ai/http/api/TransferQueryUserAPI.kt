/*
 * Describes a request to transfer/queryUser that sends one account as a JSON body. The library
 * reads the private fields as body keys, and the reply maps to Bean with the matched user's
 * profile.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestBodyStrategy
import com.hjq.http.config.IRequestType
import com.hjq.http.model.RequestBodyType

class TransferQueryUserAPI : IRequestApi, IRequestType {
    override fun getApi(): String {
        return "transfer/queryUser"
    }
    private var account: String? = null
    override fun getBodyType(): IRequestBodyStrategy = RequestBodyType.JSON
    /**
     * Returns this so the setter can be chained onto the constructor.
     */
    fun setAccount(account:String): TransferQueryUserAPI {
        this.account= account
        return this
    }
    data class Bean(
        val id: String,
        val code: String,
        val email: String,
        val nickname: String,
        val head_image: String
    )
}
