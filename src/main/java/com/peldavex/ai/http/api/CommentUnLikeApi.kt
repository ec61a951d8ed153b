/*
 * Request to comment/unLike carrying an id and a type as nullable strings. Each setter returns
 * this, so the two calls chain in either order.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class CommentUnLikeApi : IRequestApi {

    override fun getApi() = "comment/unLike"
    private var id: String? = null
    private var type: String? = null

    fun setId(id: String?): CommentUnLikeApi {
        this.id = id
        return this
    }

    fun setType(type: String?): CommentUnLikeApi {
        this.type = type
        return this
    }
}
