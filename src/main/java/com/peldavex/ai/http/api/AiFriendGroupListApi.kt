/*
 * Requests ai/friendGroupList for one AI and asks the library to cache the reply. cacheMode and
 * cacheTime are marked @HttpIgnore, so they steer caching without being sent as parameters, while
 * ai_id is sent.
 */
package com.peldavex.ai.http.api

import com.hjq.http.annotation.HttpIgnore
import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestCache
import com.hjq.http.model.CacheMode
import java.util.concurrent.TimeUnit

class AiFriendGroupListApi : IRequestApi, IRequestCache {

    /**
     * Named list subclass that gives a list of BeanItem entries a concrete type.
     */
    class Bean : ArrayList<BeanItem>()

    data class BeanItem(
        var ai_id: Int? = 0,
        var im_ids: List<String>? = emptyList()
    )

    @HttpIgnore
    private var cacheMode: CacheMode = CacheMode.USE_CACHE_FIRST

    /**
     * Default lifetime is one day, which is 86,400,000 milliseconds; setCacheTime overrides it.
     */
    @HttpIgnore
    private var cacheTime: Long = TimeUnit.DAYS.toMillis(1)
    private var ai_id: String? = null

    fun setAiId(ai_id: String?): AiFriendGroupListApi {
        this.ai_id = ai_id
        return this
    }
    override fun getApi(): String {
        return "ai/friendGroupList"
    }
    override fun getCacheMode(): CacheMode {
        return cacheMode
    }
    override fun getCacheTime(): Long {
        return cacheTime
    }

    fun setCacheMode(cacheMode: CacheMode): AiFriendGroupListApi {
        this.cacheMode = cacheMode
        return this
    }

    fun setCacheTime(cacheTime: Long): AiFriendGroupListApi {
        this.cacheTime = cacheTime
        return this
    }
}
