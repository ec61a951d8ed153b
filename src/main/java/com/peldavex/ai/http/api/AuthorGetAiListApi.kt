/*
 * Describes the author/getAiList request, whose chained setters fill author_id, page and page_size
 * for EasyHttp to send as parameters.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class AuthorGetAiListApi:IRequestApi{

    private var author_id: String? = null
    private var page: Int? = null
    private var page_size: Int? = null

    override fun getApi(): String {
        return "author/getAiList"
    }

    fun setAuthorId(author_id: String?):AuthorGetAiListApi{
        this.author_id = author_id
        return this
    }

    /**
     * The page values are passed through unchecked, so zero or negative numbers reach the server
     * as given.
     */
    fun setPage(page: Int?):AuthorGetAiListApi{
        this.page = page
        return this
    }

    fun setPageSize(page_size: Int?):AuthorGetAiListApi{
        this.page_size = page_size
        return this
    }

}
