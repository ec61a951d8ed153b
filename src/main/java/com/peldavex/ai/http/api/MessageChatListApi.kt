/*
 * Requests one page of the chat list and holds the reply shape, where Bean carries that page's
 * Data rows and a total count.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class MessageChatListApi : IRequestApi {
    private var page: Int? = null
    private var page_size: Int? = null

    override fun getApi(): String {
        return "message/chatList"
    }

    fun setPage(page: Int?): MessageChatListApi {
        this.page = page
        return this
    }

    fun setPageSize(page_size: Int?): MessageChatListApi {
        this.page_size = page_size
        return this
    }

    data class Bean(
        var data_list: List<Data>? = emptyList(),
        var total: Int? = 0,
    )

    /**
     * Unlike the string fields, is_top and type are non-null Ints defaulting to 0, and
     * plot_ai_head_image_list defaults to an empty list rather than null.
     */
    data class Data(
        var ai_id: String? = "0",
        var content: String? = "",
        var create_time: String? = "",
        var head_image: String? = "",
        var id: String? = "0",
        var introduction: String? = "",
        var nickname: String? = "",
        var is_top: Int = 0,
        var type: Int = 0,
        var plot_ai_head_image_list: List<String>? = emptyList(),
    )
}
