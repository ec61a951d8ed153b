/*
 * Describes a paged request to chat/getPlotRecord for one plot's records. It is built through
 * setters that each store one parameter and return this, so they can be called in any order and
 * chained before the request is sent.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class ChatGetPlotRecordApi : IRequestApi {

    override fun getApi(): String {
        return "chat/getPlotRecord"
    }

    /**
     * The last message id and last timestamp are Strings, while page and page_size are Ints. Every
     * field starts as null and keeps that value until its setter is called.
     */
    private var last_message_id: String? = null
    private var last_timestamp: String? = null
    private var page: Int? = null
    private var page_size: Int? = null
    private var plot_id: String? = null

    fun setLastMessageId(lastMessageId: String?):ChatGetPlotRecordApi{
        this.last_message_id  = lastMessageId
        return this
    }

    fun setLastTimestamp(lastTimestamp: String?):ChatGetPlotRecordApi{
        this.last_timestamp  = lastTimestamp
        return this
    }

    fun setPage(page: Int?):ChatGetPlotRecordApi{
        this.page  = page
        return this
    }

    fun setPageSize(pageSize: Int?):ChatGetPlotRecordApi{
        this.page_size  = pageSize
        return this
    }

    /**
     * plot_id selects the plot whose records are requested. Like the other fields, it keeps the
     * most recent value passed to its setter.
     */
    fun setPlotId(plotId: String?):ChatGetPlotRecordApi{
        this.plot_id  = plotId
        return this
    }

}
