/*
 * Describes the request for recharge or withdrawal categories, filtered by type, and its list
 * response. Results are read from the cache first and kept for one day, so repeated loads within a
 * day may not reach the server.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestCache
import com.hjq.http.model.CacheMode
import java.util.concurrent.TimeUnit

/**
 *    desc   : 充值或提现-分类
 */
class UserRechargeCategoryApi : IRequestApi,IRequestCache{

    fun setType(type: String?): UserRechargeCategoryApi {
        this.type = type
        return this
    }

    override fun getCacheMode(): CacheMode {
        return CacheMode.USE_CACHE_FIRST
    }

    override fun getCacheTime(): Long {
        // One day in milliseconds, 86,400,000.
        return TimeUnit.DAYS.toMillis(1)
    }

    override fun getApi() = "user_recharge/category"
    private var type : String? = null

    /** 充值列表 */
    class Bean : ArrayList<BeanItem>()

    /**
     * The server fields are nullable with defaults, while isSelect is a non-null flag that starts
     * false.
     */
    data class BeanItem(
        var actual_love_num: Int? = 0,
        var id: Int? = 0,
        var pay_price: String? = "",
        var show_love_num: Int? = 0,
        var show_num: Int? = 0,
        var actual_num: Int? = 0,
        var isSelect: Boolean = false,
        var show_pay_price: String? = "",
        var type: Int? = 0,
        var title: String? = "",
        var ai_number: Int? = 0,
        var show_title: String? = "",
        var credit2: String? = "0",
        var extra: String? = "",
    )

}
