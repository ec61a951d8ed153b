/*
 * Describes a version-check request: the caller sets an optional source page through the chainable
 * setter, and the response is read into Bean.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

/**
 *    desc   : 获取版本接口
 */
class GetVersionApi : IRequestApi {

    private var from_page: String? = null

    /**
     * Returns this so the call can be chained while building the request.
     */
    fun setFromPage(from_page: String?): GetVersionApi {
        this.from_page = from_page
        return this
    }

    override fun getApi(): String {
        return "common_api/getVersion"
    }

    data class Bean(
        var create_time: String? = "",
        var id: Int? = 0,
        var new_name: String? = "",
        var old_name: String? = "",
        var source: String? = "",
        var tips: String? = "",
        var url: String? = "",
        var is_force: String? = "",
        var version: Int? = 0
    )
}
