/*
 * Requests the "message/top" endpoint; setId stores the target id and returns the instance for
 * chaining.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

/** 元素置顶表 **/
class MessageTopApi : IRequestApi {

    private var id: String? = null

    fun setId(id: String?): MessageTopApi {
        this.id = id
        return this
    }

    override fun getApi(): String = "message/top"

}
