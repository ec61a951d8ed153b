/*
 * Request to the user/createRoleTags endpoint carrying a tag name, which may be set to null; the
 * reply Bean holds only an id.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class UserCreateRoleTagsApi : IRequestApi {

    override fun getApi(): String {
        return "user/createRoleTags"
    }

    private var name: String? = null

    fun setName(name: String?): UserCreateRoleTagsApi {
        this.name = name
        return this
    }


    data class Bean(
        var id: String? = "",
    )
}
