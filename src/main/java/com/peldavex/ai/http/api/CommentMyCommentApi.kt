/*
 * Describes a paged request sent to comment/myComment. setPage and setPageSize store nullable
 * values and return the same instance, so the calls chain. Bean, with its Data rows, models the
 * response.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class CommentMyCommentApi : IRequestApi {

    override fun getApi() = "comment/myComment"

    private var page: Int? = null
    private var page_size: Int? = null

    fun setPage(page: Int?): CommentMyCommentApi {
        this.page = page
        return this
    }

    fun setPageSize(pageSize: Int?): CommentMyCommentApi {
        this.page_size = pageSize
        return this
    }


    /**
     * This is the response wrapper. data_list defaults to an empty list and total defaults to 0,
     * so a Bean built with no arguments reads as zero rows.
     */
    data class Bean(
        var data_list: List<Data>? = emptyList(),
        var total: Int? = 0
    )

    /**
     * Every property has a default, so Kotlin also generates a no-argument constructor.
     * create_user and relation_id default to the string "0" rather than a number.
     */
    data class Data(
        var bg_image: String? = "",
        var content: String? = "",
        var create_time: String? = "",
        var create_user: String? = "0",
        var head_image: String? = "",
        var nickname: String? = "",
        var record_type: String? = "",
        var relation_id: String? = "0",
        var relation_type: String? = "",
        var reply_user_nickname: String? = ""
    )
}
