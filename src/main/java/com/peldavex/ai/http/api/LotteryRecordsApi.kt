/*
 * Describes the paged lottery/records request. page and page_size start null and are set through
 * setters that return the same instance, so calls can chain. Bean pairs a data_list of Data rows
 * with a total count.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

/**
 * desc   : 卡劵列表
 */
class LotteryRecordsApi : IRequestApi {

    override fun getApi(): String {
        return "lottery/records"
    }

    /** page */
    private var page: Int? = null
    /**
     * Passing null leaves the page unset, and no range check is made on the value.
     */
    fun setPage(page: Int?): LotteryRecordsApi {
        this.page = page
        return this
    }

    /** page_size */
    private var page_size: Int? = null
    fun setPageSize(page_size: Int?): LotteryRecordsApi {
        this.page_size = page_size
        return this
    }

    data class Data(
        var able_Receive: Int? = 0,
        var create_time: String? = "",
        var expire_time: Long = 0,
        var id: Int? = 0,
        var name: String? = "",
        var status: Int? = 0,
        var type: Int? = 0
    )

    /**
     * total defaults to 0 and data_list to an empty list when they are not filled in.
     */
    data class Bean(
        var data_list: List<Data>? = listOf(),
        var total: Int? = 0
    )
}
