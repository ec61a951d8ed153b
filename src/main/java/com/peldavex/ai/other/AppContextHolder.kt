/*
 * Holds the application Context for the whole process and, in init, initializes DataStoreUtils and
 * HttpCacheManager. init must run before getContext, because the lateinit field otherwise throws
 * when read.
 */
package com.peldavex.ai.other

import android.annotation.SuppressLint
import android.content.Context
import com.peldavex.ai.http.model.HttpCacheManager
import com.peldavex.ai.util.DataStoreUtils

@SuppressLint("StaticFieldLeak")
object AppContextHolder {
    private lateinit var context: Context

    fun init(context: Context) {
        // Only the application context is stored, so the holder does not keep an Activity alive.
        this.context = context.applicationContext
        DataStoreUtils.init(context)
        HttpCacheManager.init(context)
    }

    fun getContext(): Context = context
}
