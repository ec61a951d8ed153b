/*
 * Describes a request to user/updateTeenagersPassword whose single field is sent as the parameter
 * with the same name.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class UpdateTeenagersPasswordApi : IRequestApi {
    override fun getApi(): String {
        return "user/updateTeenagersPassword"
    }

    private var new_teenagers_password: String? = null

    fun setNewTeenagersPassword(new_teenagers_password: String?): UpdateTeenagersPasswordApi {
        this.new_teenagers_password = new_teenagers_password
        return this
    }
}
