/*
 * Request description for deleting one message, picked by the id given to the chained setId.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class MessageDeleteApi : IRequestApi {
    private var id: String? = null

    override fun getApi(): String {
        return "message/delete"
    }

    fun setId(id: String?): MessageDeleteApi {
        this.id = id
        return this
    }
}
