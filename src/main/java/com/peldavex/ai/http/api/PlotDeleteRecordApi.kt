/*
 * Request for plot/deleteRecord that names one message record by msg_id within the plot given by
 * plot_id; both setters return the instance for chaining.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

/**
 * 删除消息记录
 */
class PlotDeleteRecordApi : IRequestApi {

    private var msg_id: String? = null
    private var plot_id: String? = null

    fun setMsgId(msg_id: String?): PlotDeleteRecordApi {
        this.msg_id = msg_id
        return this
    }

    fun setPlotId(plot_id: String?): PlotDeleteRecordApi {
        this.plot_id = plot_id
        return this
    }
    override fun getApi(): String {
        return "plot/deleteRecord"
    }
}
