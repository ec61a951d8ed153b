/*
 * Requests common_api/getConfigs, with the keys value set through a chainable setter, and reads
 * the reply as a list of named groups, each holding Data entries. Responses are cached with a
 * one-day lifetime.
 */
package com.peldavex.ai.http.api

import com.google.gson.annotations.SerializedName
import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestCache
import com.hjq.http.model.CacheMode

import java.util.concurrent.TimeUnit

class GetConfigsApi : IRequestApi, IRequestCache {
    class Bean : ArrayList<BeanItem>()

    data class BeanItem(
        @SerializedName("data")
        var dataList: List<Data>? = emptyList(),
        var id: Int? = 0,
        var name: String? = ""
    )

    /**
     * The JSON keys code and value map onto codeText and valueText, just as data maps onto
     * dataList in BeanItem.
     */
    data class Data(
        @SerializedName("code")
        var codeText: String? = "",
        var config_id: Int? = 0,
        var title: String? = "",
        var type: String? = "",
        @SerializedName("value")
        var valueText: String? = ""
    )

    private var keys: String? = null

    fun setKeys(keys: String?): GetConfigsApi {
        this.keys = keys
        return this
    }

    override fun getApi(): String {
        return "common_api/getConfigs"
    }

    override fun getCacheMode(): CacheMode {
        return CacheMode.USE_CACHE_FIRST
    }

    /**
     * One day in milliseconds: 24 × 3600 × 1000 = 86,400,000.
     */
    override fun getCacheTime(): Long {
        return TimeUnit.DAYS.toMillis(1)
    }


}
