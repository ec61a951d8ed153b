/*
 * Describes the paged user/inviteRecords request, with page and page size set by chained setters,
 * and its reply: a total count plus records each carrying an id, a remark and an update time.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class UserInviteRecordsApi : IRequestApi {
    private var page: Int? = null
    private var page_size: Int? = null
    fun setPage(page: Int?): UserInviteRecordsApi {
        this.page = page
        return this
    }

    fun setPageSize(page_size: Int?): UserInviteRecordsApi {
        this.page_size = page_size
        return this
    }


    data class Bean(
        var count: Int? = 0,
        var data_list: List<Data>? = listOf()
    )

    data class Data(
        var id: Int? = 0,
        var remark: String? = "",
        var update_time: String? = ""
    )


    override fun getApi() = "user/inviteRecords"
}
