/*
 * Fetches the user's share link and sends no parameters. The response is read from the cache first
 * and stays cached for one day. Bean holds the returned invite code, reward love count and share
 * URL.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestCache
import com.hjq.http.model.CacheMode
import java.util.concurrent.TimeUnit

class ShareUrlApi : IRequestApi, IRequestCache {

    override fun getApi(): String {
        return "user/shareUrl"
    }

    override fun getCacheMode(): CacheMode {
        return CacheMode.USE_CACHE_FIRST
    }

    /**
     * This value is one day in milliseconds, 86,400,000.
     */
    override fun getCacheTime(): Long {
        return TimeUnit.DAYS.toMillis(1)
    }

    data class Bean(
        val invite_code: String,
        val reward_love_num: String,
        val share_url: String
    )
}
