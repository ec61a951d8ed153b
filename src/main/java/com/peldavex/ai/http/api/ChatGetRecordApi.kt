/*
 * Describes a request to the chat/getRecord endpoint: callers chain the setters to fill the
 * optional paging and cursor fields, and the reply is read into Bean, whose list holds Item rows.
 * Each setter returns the same instance, so unset fields stay null and the order of calls does not
 * matter.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class ChatGetRecordApi: IRequestApi {
    private var last_timestamp: String? = null
    private var page_size: Int? = null
    private var ai_id: String? = null

    private var page: Int? = null

    private var last_message_id: String? = null
    /**
     * Setters only assign and return this; they do no checks, so null or empty values pass through
     * unchanged.
     */
    fun setAiId(ai_id: String?): ChatGetRecordApi {
        this.ai_id = ai_id
        return this
    }
    fun setLastMessageId(last_message_id: String?): ChatGetRecordApi {
        this.last_message_id = last_message_id
        return this
    }
    fun setLastTimestamp(last_timestamp: String?): ChatGetRecordApi {
        this.last_timestamp = last_timestamp
        return this
    }
    fun setPage(page: Int?): ChatGetRecordApi {
        this.page = page
        return this
    }
    fun setPageSize(page_size: Int?): ChatGetRecordApi {
        this.page_size = page_size
        return this
    }

    override fun getApi(): String {
        return "chat/getRecord"
    }

    /**
     * Defaults are 0 and an empty list, so a Bean built without arguments still has a non-null
     * list.
     */
    data class Bean(
        var complete: Int = 0,
        var list: List<Item>? = emptyList()
    )

    data class Item(
        var plot_id: String? = "0",
        var target_ai_id: String? = "0",
        var click_content: String? = "",
        var content: String? = "",
        var create_time: Long = 0L,
        var create_user_id: String? = "0",
        var expected_read_time: String? = "0",
        var id: String? = "0",
        var nickname: String? = "",
        var msg_content: String? = "",
        var read_content: String? = "",
        var role: String? = "",
        var source: String? = "",
        var type: String? = "",
        var width: String? = "",
        var height: String? = "",
        var local_path: String? = ""
    )
}
