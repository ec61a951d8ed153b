/*
 * Describes the request that submits an invite code to user/enterInviteCode. setInviteCode stores
 * the code and returns the same object, so it can be chained.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class UserEnterInviteCodeApi : IRequestApi {

    private var invite_code: String? = null

    fun setInviteCode(invite_code: String?): UserEnterInviteCodeApi {
        this.invite_code = invite_code
        return this
    }

    // 接口路径
    override fun getApi(): String = "user/enterInviteCode"

}
