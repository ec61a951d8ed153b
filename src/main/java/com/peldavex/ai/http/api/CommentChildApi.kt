/*
 * Describes a paged request to the comment/child endpoint, keyed by pid and able to name one
 * comment through exclude_id, with chained setters that each return this.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class CommentChildApi: IRequestApi {

    private var exclude_id: String? = null
    private var page: Int? = null
    private var page_size: Int? = null
    private var pid: String? = null

    fun setExcludeId(exclude_id: String?): CommentChildApi {
        this.exclude_id = exclude_id
        return this
    }
    fun setPage(page: Int?): CommentChildApi  {
        this.page = page
        return this
    }
    fun setPageSize(page_size: Int?): CommentChildApi  {
        this.page_size = page_size
        return this
    }
    fun setPid(pid: String?): CommentChildApi  {
        this.pid = pid
        return this
    }

    override fun getApi(): String {
        return "comment/child"
    }

    /**
     * The element type is CommentFirstApi.Child; a Bean made without arguments has an empty list
     * and total 0.
     */
    data class Bean(
        var data_list: List<CommentFirstApi.Child>? = emptyList(),
        var total: Int? = 0
    )
}
