/*
 * Describes the paged user/inviteList request, whose page and page size are set by chained
 * setters, and its reply: a total count plus one entry per invited user with profile fields and
 * recharge and membership flags kept as strings.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class UserInviteListApi : IRequestApi {
    private var page: Int? = null
    private var page_size: Int? = null
    fun setPage(page: Int?): UserInviteListApi {
        this.page = page
        return this
    }

    fun setPageSize(page_size: Int?): UserInviteListApi {
        this.page_size = page_size
        return this
    }


    data class Bean(
        var count: Int? = 0,
        var data_list: List<Data>? = listOf()
    )

    data class Data(
        var create_time: String? = "",
        var head_image: String? = "",
        var is_recharge: String? = "",
        var is_member: String? = "",
        var status: String? = "",
        var id: Int? = 0,
        var nickname: String? = ""
    )


    override fun getApi() = "user/inviteList"
}
