/*
 * Describes a JSON request to transfer/transferVip that names the receiving user by id, with Bean
 * holding the server's reply message.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestBodyStrategy
import com.hjq.http.config.IRequestType
import com.hjq.http.model.RequestBodyType

class TransferVIPToUserAPI : IRequestApi, IRequestType {
    override fun getApi(): String {
        return "transfer/transferVip"
    }

    /**
     * The field name is the JSON key sent, so renaming it changes what the server receives.
     */
    private var to_user_id: String? = null

    override fun getBodyType(): IRequestBodyStrategy = RequestBodyType.JSON

    fun setToUserId(to_user_id:String): TransferVIPToUserAPI {
        this.to_user_id=to_user_id
        return this
    }

    data class Bean(
        val msg: String
    )
}
