/*
 * Counterpart of the top request, sent to comment/unTop with the same id and type fields. Each
 * field is set through a setter that returns this for chaining.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class CommentUnTopApi : IRequestApi {

    override fun getApi() = "comment/unTop"

    private var id: String? = null
    private var type: String? = null

    fun setId(id: String?): CommentUnTopApi {
        this.id = id
        return this
    }

    fun setType(type: String?): CommentUnTopApi {
        this.type = type
        return this
    }
}
