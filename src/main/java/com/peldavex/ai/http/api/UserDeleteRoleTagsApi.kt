/*
 * Describes a request that deletes one role tag, named by the id given to setId, at the
 * user/deleteRoleTags path.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class UserDeleteRoleTagsApi : IRequestApi {

    private var id: String? = null

    fun setId(id: String?): UserDeleteRoleTagsApi {
        this.id = id
        return this
    }

    // 接口路径
    override fun getApi(): String = "user/deleteRoleTags"

}
