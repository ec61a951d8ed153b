/*
 * Sends msg_id, plot_id and type to "plot/chatBacktrack". Each setter assigns one field and
 * returns the same instance, so the three can be chained in any order. type is held as a String,
 * not a number.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

/** 剧本内聊天回溯**/
class PlotChatBacktrackApi : IRequestApi {
    private var msg_id: String? = null
    private var plot_id: String? = null
    private var type: String? = null

    fun setMsgId(msg_id: String?): PlotChatBacktrackApi {
        this.msg_id = msg_id
        return this
    }

    fun setPlotId(plot_id: String?): PlotChatBacktrackApi {
        this.plot_id = plot_id
        return this
    }

    fun setType(type: String?): PlotChatBacktrackApi {
        this.type = type
        return this
    }

    override fun getApi(): String = "plot/chatBacktrack"
}
