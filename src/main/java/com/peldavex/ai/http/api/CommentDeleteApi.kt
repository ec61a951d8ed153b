/*
 * Request for the comment/delete endpoint, carrying only the id set through the chaining setter
 * setId.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

/**
 * 删除评论
 */
class CommentDeleteApi : IRequestApi {

    private var id: String? = null

    fun setId(id: String?): CommentDeleteApi {
        this.id = id
        return this
    }


    override fun getApi(): String {
        return "comment/delete"
    }
}
