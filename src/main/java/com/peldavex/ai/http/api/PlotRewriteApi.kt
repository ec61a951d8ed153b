/*
 * Request for plot/rewrite that sends new content for one message, identified by msg_id and
 * msg_type within the plot named by plot_id. Each setter stores its value and returns the
 * instance, so a later call to the same setter overwrites the earlier value.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

/**
 * 重写
 */
class PlotRewriteApi : IRequestApi {

    private var content: String? = null
    private var msg_id: String? = null
    private var msg_type: String? = null
    private var plot_id: String? = null

    fun setContent(content: String?): PlotRewriteApi {
        this.content = content
        return this
    }

    fun setMsgId(msg_id: String?): PlotRewriteApi {
        this.msg_id = msg_id
        return this
    }

    fun setMsgType(msg_type: String?): PlotRewriteApi {
        this.msg_type = msg_type
        return this
    }

    fun setPlotId(plot_id: String?): PlotRewriteApi {
        this.plot_id = plot_id
        return this
    }

    override fun getApi(): String {
        return "plot/rewrite"
    }
}
