/*
 * Describes the author/getPlotList request, which mirrors the AI list request: chained setters
 * fill author_id, page and page_size for EasyHttp to send.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class AuthorGetPlotListApi:IRequestApi{

    private var author_id: String? = null
    private var page: Int? = null
    private var page_size: Int? = null

    override fun getApi(): String {
        return "author/getPlotList"
    }

    fun setAuthorId(author_id: String?):AuthorGetPlotListApi{
        this.author_id = author_id
        return this
    }

    /**
     * A null page or page_size leaves that field null, because nothing here supplies a default.
     */
    fun setPage(page: Int?):AuthorGetPlotListApi{
        this.page = page
        return this
    }

    fun setPageSize(page_size: Int?):AuthorGetPlotListApi{
        this.page_size = page_size
        return this
    }

}
