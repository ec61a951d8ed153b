/*
 * Fetches the payment types from "common_api/payType" and keeps a cached copy of the list.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestCache
import com.hjq.http.model.CacheMode
import java.util.concurrent.TimeUnit

/**
 * 支付方式
 */
class PayTypeApi : IRequestApi, IRequestCache {
    override fun getApi(): String = "common_api/payType"

    /**
     * The network is tried first, and the stored copy is returned only when that request fails.
     */
    override fun getCacheMode(): CacheMode = CacheMode.USE_CACHE_AFTER_FAILURE

    /**
     * The cached copy is kept for one day, which is 86,400,000 ms.
     */
    override fun getCacheTime(): Long = TimeUnit.DAYS.toMillis(1)

    data class BeanItem(
        var icon: String? = "",
        var name: String? = "", // 微信
        var pay_type: Int? = 0 // 1
    )

    /**
     * Subclassing ArrayList lets a top-level JSON array map straight onto Bean.
     */
    class Bean : ArrayList<BeanItem>()
}
