/*
 * Request to comment/top taking an id and a type as nullable strings. Each setter returns the same
 * instance, so both can be chained in either order.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class CommentTopApi : IRequestApi {

    override fun getApi() = "comment/top"

    private var id: String? = null
    private var type: String? = null

    fun setId(id: String?): CommentTopApi {
        this.id = id
        return this
    }

    fun setType(type: String?): CommentTopApi {
        this.type = type
        return this
    }
}
