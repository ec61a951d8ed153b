/*
 * Profile edit request: six nullable fields, each with a setter that stores the value and returns
 * this, so callers chain only the fields they change.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

/**
 * @Describe 编辑个人信息
 */
class UserUpdateApi: IRequestApi {

    // 头像地址
    private var head_image: String? = null

    // 头像ID
    private var head_image_id: String? = null

    // 用户昵称
    private var nickname: String? = null

    // 个性签名
    private var personality_signature: String? = null

    // 用户偏好
    private var preference: String? = null

    // 注册ID
    private var registration_id: String? = null

    // 头像地址
    fun setHeadImage(value: String?): UserUpdateApi {
        // Setters do no checks; a null argument resets the field to its unset state, the same as
        // never calling the setter.
        this.head_image = value
        return this
    }

    // 头像ID
    fun setHeadImageId(value: String?): UserUpdateApi {
        this.head_image_id = value
        return this
    }

    // 用户昵称
    fun setNickname(value: String?): UserUpdateApi {
        this.nickname = value
        return this
    }

    // 个性签名
    fun setPersonalitySignature(value: String?): UserUpdateApi {
        this.personality_signature = value
        return this
    }

    // 用户偏好
    fun setPreference(value: String?): UserUpdateApi {
        this.preference = value
        return this
    }

    // 注册ID
    fun setRegistrationId(value: String?): UserUpdateApi {
        this.registration_id = value
        return this
    }

    /**
     * Every setter feeds this one endpoint, so a single request object can carry several profile
     * fields together.
     */
    override fun getApi(): String {
        return "user/update"
    }
}
