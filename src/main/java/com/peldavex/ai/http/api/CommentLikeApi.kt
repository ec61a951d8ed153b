/*
 * Request for the comment/like endpoint, which likes or unlikes a comment. The id and type are set
 * through chaining setters.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

/**
 * 喜欢取消喜欢评论
 */
class CommentLikeApi : IRequestApi {

    private var id: String? = null
    private var type: String? = null

    fun setId(id: String?): CommentLikeApi {
        this.id = id
        return this
    }

    fun setType(type: String?): CommentLikeApi {
        this.type = type
        return this
    }

    override fun getApi(): String {
        return "comment/like"
    }

    /**
     * The like value arrives as a string and defaults to "0".
     */
    data class Bean(
        var like: String? = "0"
    )

}
