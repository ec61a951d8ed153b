/*
 * Request object holding one nullable keys string, set through a setter that returns the same
 * instance.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class CopyApi : IRequestApi {

    override fun getApi(): String = ""

    private var keys: String? = null

    fun setKeys(keys: String?): CopyApi {
        this.keys = keys
        return this
    }
}
