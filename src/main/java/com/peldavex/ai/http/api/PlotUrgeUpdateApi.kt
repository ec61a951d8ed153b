/*
 * Sends one plot id to the "plot/urgeUpdate" path and leaves the body format to the client's
 * configured default.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class PlotUrgeUpdateApi : IRequestApi {

    private var id: String? = null

    fun setId(id: String?): PlotUrgeUpdateApi {
        this.id = id
        return this
    }

    override fun getApi(): String {
        return "plot/urgeUpdate"
    }
}
