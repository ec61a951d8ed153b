/*
 * Request description for deleting one memory, picked by the id given to the chained setId.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class MemoryDeleteApi : IRequestApi {
    private var id: String? = null

    override fun getApi(): String {
        return "memory/delete"
    }

    fun setId(id: String?): MemoryDeleteApi {
        this.id = id
        return this
    }
}
