/*
 * Paged request to comment/replyMyself. setPage and setPageSize store nullable values and return
 * this so they chain, and no response type is declared here.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class CommentReplyMyselfApi : IRequestApi {

    override fun getApi() = "comment/replyMyself"

    private var page: Int? = null
    private var page_size: Int? = null

    fun setPage(page: Int?): CommentReplyMyselfApi {
        this.page = page
        return this
    }

    fun setPageSize(pageSize: Int?): CommentReplyMyselfApi {
        this.page_size = pageSize
        return this
    }
}
