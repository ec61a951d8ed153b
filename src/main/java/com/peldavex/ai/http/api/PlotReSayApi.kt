/*
 * Request for plot/resay that asks for a reply again. It carries content, the id, msg_key and
 * msg_time, each stored by a setter that returns the same instance so the calls can be chained in
 * any order.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

/**
 * 重新回复
 */
class PlotReSayApi : IRequestApi {
    private var content: String? = null
    private var id: String? = null
    private var msg_key: String? = null
    private var msg_time: String? = null

    fun setContent(content: String?): PlotReSayApi {
        this.content = content
        return this
    }

    fun setId(id: String?): PlotReSayApi {
        this.id = id
        return this
    }

    fun setMsgKey(msg_key: String?): PlotReSayApi {
        this.msg_key = msg_key
        return this
    }

    fun setMsgTime(msg_time: String?): PlotReSayApi {
        this.msg_time = msg_time
        return this
    }

    override fun getApi(): String {
        return "plot/resay"
    }
}
