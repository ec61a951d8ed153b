/*
 * Request description for editing a memory: setId picks the entry and setContent supplies its new
 * text, each returning this so they chain.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class MemoryUpdateApi : IRequestApi {
    private var content: String? = null
    private var id: String? = null

    override fun getApi(): String {
        return "memory/update"
    }

    fun setContent(content: String?): MemoryUpdateApi {
        this.content = content
        return this
    }

    fun setId(id: String?): MemoryUpdateApi {
        this.id = id
        return this
    }
}
