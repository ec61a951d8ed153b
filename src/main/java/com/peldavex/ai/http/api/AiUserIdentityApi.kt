/*
 * Builds the ai/userIdentity request. Chained setters store id, identity, nickname and sex, and
 * these become the request parameters under those field names.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class AiUserIdentityApi : IRequestApi {

    override fun getApi(): String {
        return "ai/userIdentity";
    }

    private var id: String? = null
    private var identity: String? = null
    private var nickname: String? = null
    /**
     * Sex is a free-form String with no allowed values enforced here, so the caller supplies the
     * server's code.
     */
    private var sex: String? = null

    fun setId(id: String?): AiUserIdentityApi {
        this.id = id
        return this
    }

    fun setIdentity(identity: String?): AiUserIdentityApi {
        this.identity = identity
        return this
    }

    fun setNickname(nickname: String?): AiUserIdentityApi {
        this.nickname = nickname
        return this
    }

    fun setSex(sex: String?): AiUserIdentityApi {
        this.sex = sex
        return this
    }
}
