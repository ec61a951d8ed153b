/*
 * Builds the request for the comment/commentList endpoint, which lists the second-level replies
 * under a top-level comment. It also defines Bean and Data as the shapes of its paged reply. Each
 * setter stores one value and returns the same instance, so calls can be chained.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

/**
 * 一级评论下的二级评论列表
 */
class CommentCommentListApi : IRequestApi {

    private var type: String? = null

    private var page: Int? = null
    /**
     * Stored under the snake_case name page_size, although its setter is named setPageSize.
     */
    private var page_size: Int? = null

    fun setPage(page: Int?): CommentCommentListApi {
        this.page = page
        return this
    }

    fun setPageSize(pageSize: Int?): CommentCommentListApi {
        this.page_size = pageSize
        return this
    }

    fun setType(type: String?): CommentCommentListApi {
        this.type = type
        return this
    }

    override fun getApi(): String {
        return "comment/commentList"
    }

    data class Bean(
        var data_list: List<Data>? = listOf(),
        var total: Int? = 0 // 评论总数
    )

    /**
     * Every field has a default, so a reply that leaves out a key still gives a value. The id
     * fields default to the string "0" rather than null.
     */
    data class Data(
        var bg_image: String? = "",
        var comment_id: String? = "0", // 评论id
        var pid: String? = "0", // 父级评论id
        var content: String? = "", // 评论内容
        var create_time: String? = "", // 创建时间
        var create_user: String? = "0", // 创建人id
        var head_image: String? = "", // 创建人头像
        var is_delete: Int? = 0,
        var is_like: Int? = 0,
        var nickname: String? = "", // 创建人昵称
        var record_id: String? = "0",
        var record_type: String? = "",
        var relation_id: String? = "0",
        var relation_type: String? = "",
        var reply_user_nickname: String? = "", // 回复用户昵称
        var type: Int? = 0,
        var delete_tips: String? = ""
    )

}
