/*
 * Request description that changes the PermMemory status of one AI, with status passed as a
 * string; both setters return this so they chain.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class MemoryUpdatePermMemoryStatusApi : IRequestApi {
    private var ai_id: String? = null
    private var status: String? = null

    override fun getApi(): String {
        return "memory/updatePermMemoryStatus"
    }

    fun setAiId(ai_id: String?): MemoryUpdatePermMemoryStatusApi {
        this.ai_id = ai_id
        return this
    }

    fun setStatus(status: String?): MemoryUpdatePermMemoryStatusApi {
        this.status = status
        return this
    }
}
