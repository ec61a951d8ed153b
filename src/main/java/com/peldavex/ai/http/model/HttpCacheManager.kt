/*
 * Stores cached response text in one SharedPreferences file and each entry's write time in
 * another, both under the same key. init must run before any other call because both files are
 * lateinit. A caller builds a key from the request, reads or writes its text, and checks its age
 * against a lifetime.
 */
package com.peldavex.ai.http.model

import android.content.Context
import android.content.SharedPreferences
import com.hjq.gson.factory.GsonFactory
import com.hjq.http.EasyConfig
import com.hjq.http.request.HttpRequest

/**
 * Keeps the answers of the cached api classes (IRequestCache) and the time each was written.
 */
object HttpCacheManager {
    private lateinit var cache: SharedPreferences
    private lateinit var times: SharedPreferences

    fun init(context: Context) {
        cache = context.getSharedPreferences("http_cache_content", Context.MODE_PRIVATE)
        times = context.getSharedPreferences("http_cache_time", Context.MODE_PRIVATE)
    }

    /** The api class, its fields and the global parameters (the token among them). */
    fun generateCacheKey(httpRequest: HttpRequest<*>): String {
        val api = httpRequest.requestApi
        val gson = GsonFactory.getSingletonGson()
        // The parts are joined by newlines, so a change in any api field or global parameter gives
        // a different key.
        return api.javaClass.name + "\n" + gson.toJson(api) + "\n" + gson.toJson(EasyConfig.getInstance().params)
    }

    fun readHttpCache(key: String): String? = cache.getString(key, null)

    /**
     * commit writes synchronously and returns whether the write succeeded.
     */
    fun writeHttpCache(key: String, value: String): Boolean = cache.edit().putString(key, value).commit()

    fun refreshHttpCacheTime(key: String, time: Long): Boolean = times.edit().putLong(key, time).commit()

    /**
     * A key that was never timed reads 0, so it counts as stale. With cacheTime 60000 and a write
     * 30 s ago, 30000 >= 60000 is false, so the entry is still valid.
     */
    fun isCacheInvalidate(key: String, cacheTime: Long): Boolean =
        System.currentTimeMillis() - times.getLong(key, 0) >= cacheTime

    /**
     * apply clears both files asynchronously, unlike the commits above.
     */
    fun clearCache() {
        cache.edit().clear().apply()
        times.edit().clear().apply()
    }
}
