/*
 * Requests one page of entries from square/list. Chained setters fill the optional filters
 * (from_page, keyword, sex, tag_id) and the paging values (page, page_size). All six fields are
 * nullable and start as null, so a caller sets only the ones it needs. Bean wraps count and
 * data_list, the page of AiInfoApi.Bean entries, which it reuses from the AI info request.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class SquareListApi : IRequestApi {
    override fun getApi(): String {
        return "square/list"
    }

    private var from_page: String? = null
    private var keyword: String? = null
    /**
     * page and page_size are Ints, while every other filter here is a String.
     */
    private var page: Int? = null
    private var page_size: Int? = null
    private var sex: String? = null
    private var tag_id: String? = null

    fun setFromPage(from_page: String?): SquareListApi {
        this.from_page = from_page
        return this
    }

    fun setKeyword(keyword: String?): SquareListApi {
        this.keyword = keyword
        return this
    }

    fun setPage(page: Int?): SquareListApi {
        this.page = page
        return this
    }

    fun setPageSize(page_size: Int?): SquareListApi {
        this.page_size = page_size
        return this
    }

    fun setSex(sex: String?): SquareListApi {
        this.sex = sex
        return this
    }

    fun setTagId(tag_id: String?): SquareListApi {
        this.tag_id = tag_id
        return this
    }

    /**
     * count is its own field in the response and is not computed from the size of data_list.
     */
    data class Bean(
        val count: Int,
        val data_list: List<AiInfoApi.Bean>
    )
}
