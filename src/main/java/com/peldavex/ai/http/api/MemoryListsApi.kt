/*
 * Requests one page of memories for an AI and holds the reply shape, where Bean wraps that page's
 * Data items with a total count.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class MemoryListsApi : IRequestApi {
    private var ai_id: String? = null
    private var page: Int? = null
    private var page_size: Int? = null

    override fun getApi(): String {
        return "memory/lists"
    }

    fun setAiId(ai_id: String?): MemoryListsApi {
        this.ai_id = ai_id
        return this
    }

    fun setPage(page: Int?): MemoryListsApi {
        this.page = page
        return this
    }

    fun setPageSize(page_size: Int?): MemoryListsApi {
        this.page_size = page_size
        return this
    }

    /**
     * All parameters have defaults, so Kotlin also gives Bean a no-argument constructor, with
     * data_list empty and total 0.
     */
    data class Bean(
        var data_list: List<Data>? = emptyList(),
        var total: Int? = 0,
    )

    /**
     * Ids default to the string "0" and text fields to empty, so a Data built without arguments
     * starts with no nulls.
     */
    data class Data(
        var ai_id: String? = "0",
        var content: String? = "",
        var show_content: String? = "",
        var create_time: String? = "",
        var create_user: String? = "0",
        var id: String? = "0",
    )
}
