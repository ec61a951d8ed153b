/*
 * Describes a paged query for the user's credit records, filtered by income type and type, and the
 * shape of its reply. Each setter stores one value and returns the same object, so calls chain,
 * e.g. setPage(1).setPageSize(20). A value never set stays null. Bean wraps a count and a list of
 * Data rows.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class UserCreditRecordsApi : IRequestApi {

    private var income_type: String? = null
    private var page: Int? = null
    private var page_size: Int? = null
    private var type: String? = null

    fun setIncomeType(income_type: String?): UserCreditRecordsApi {
        this.income_type = income_type
        return this
    }

    fun setPage(page: Int?): UserCreditRecordsApi {
        this.page = page
        return this
    }

    fun setPageSize(page_size: Int?): UserCreditRecordsApi {
        this.page_size = page_size
        return this
    }

    fun setType(type: String?): UserCreditRecordsApi {
        this.type = type
        return this
    }

    // 接口路径
    override fun getApi(): String = "user/creditRecords"

    data class Bean(
        var count: Int? = 0,
        var data_list: List<Data>? = listOf()
    )

    /**
     * Amounts such as balance, num and diamond_num are held as strings defaulting to "0" or "",
     * and tips_status is the only integer field.
     */
    data class Data(
        var balance: String? = "",
        var create_time: String? = "",
        var diamond_num: String? = "0",
        var id: String? = "0",
        var num: String? = "",
        var project: String? = "",
        var rel_id: String? = "0",
        var remark: String? = "",
        var tips: String? = "",
        var tips_status: Int? = 0,
        var type: String? = "",
        var update_time: Any? = Any()
    )
}
