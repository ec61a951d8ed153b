/*
 * Requests the "message/unTop" endpoint; setId stores the target id and returns the instance for
 * chaining.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

/**  元素取消置顶表**/
class MessageUnTopApi : IRequestApi {

    private var id: String? = null

    fun setId(id: String?): MessageUnTopApi {
        this.id = id
        return this
    }

    override fun getApi(): String = "message/unTop"

}
