/*
 * Request that sets the user mode, optionally with a teenagers password; each setter stores its
 * value and returns the same object, so both can be chained in either order.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

/**
 * @Describe 设置用户模式
 */
class UserSetModelApi: IRequestApi {

    private var teenagers_password: String? = null
    private var user_model: String? = null

    // 设置teenagers_password
    fun setTeenagersPassword(teenagersPassword: String?): UserSetModelApi {
        this.teenagers_password = teenagersPassword
        return this
    }

    // 设置user_model
    fun setUserModel(userModel: String?): UserSetModelApi {
        this.user_model = userModel
        return this
    }

    override fun getApi(): String {
        return "user/setModel"
    }

}
