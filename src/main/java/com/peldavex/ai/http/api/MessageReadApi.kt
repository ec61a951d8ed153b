/*
 * Request to the message/read endpoint carrying one optional type string, set through a chaining
 * setter.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class MessageReadApi : IRequestApi {

    private var type: String? = null

    fun setType(type: String?): MessageReadApi {
        this.type = type
        return this
    }

    override fun getApi(): String = "message/read"
}
