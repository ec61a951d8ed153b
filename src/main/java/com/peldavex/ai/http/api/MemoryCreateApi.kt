/*
 * Request description for creating a memory: getApi supplies the relative path, and chained
 * setters fill the fields sent with it.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class MemoryCreateApi : IRequestApi {
    private var ai_id: String? = null
    private var content: String? = null
    private var type: String? = null

    override fun getApi(): String {
        return "memory/create"
    }

    /**
     * Each setter returns this so calls chain; any field left unset stays null.
     */
    fun setAiId(ai_id: String?): MemoryCreateApi {
        this.ai_id = ai_id
        return this
    }

    fun setContent(content: String?): MemoryCreateApi {
        this.content = content
        return this
    }

    fun setType(type: String?): MemoryCreateApi {
        this.type = type
        return this
    }
}
