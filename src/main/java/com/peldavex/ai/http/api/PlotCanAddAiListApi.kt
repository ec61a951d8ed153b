/*
 * Requests one page from "plot/canAddAiList". setPage and setPageSize each store a nullable Int
 * and return this, so the paging values chain in before sending.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

/** 剧本内可加入的ai列表**/
class PlotCanAddAiListApi : IRequestApi {
    private var page: Int? = null
    private var page_size: Int? = null

    fun setPage(page: Int?): PlotCanAddAiListApi {
        this.page = page
        return this
    }

    fun setPageSize(page_size: Int?): PlotCanAddAiListApi {
        this.page_size = page_size
        return this
    }

    override fun getApi(): String = "plot/canAddAiList"

}
