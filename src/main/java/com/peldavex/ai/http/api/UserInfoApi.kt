/*
 * Declares the EasyHttp (com.hjq.http) request for the current user's profile. getApi gives the
 * path that the library requests, and Bean is the shape Gson fills from the response data. Bean
 * holds no logic. Fields with SerializedName map to the server's snake_case keys, and the rest use
 * their Kotlin name as the key.
 */
package com.peldavex.ai.http.api

import com.google.gson.annotations.SerializedName
import com.hjq.http.config.IRequestApi

/**
 *    desc   : 获取用户信息
 */
class UserInfoApi : IRequestApi {

    /**
     * The class has no fields, so the api itself adds no request parameters.
     */
    override fun getApi(): String {
        return "user/info"
    }

    /**
     * The profile of the logged-in user. Every field has a default, so Gson keeps it when the key
     * is missing; the var fields are patched locally (real-name check) before saving.
     */
    class Bean {
        /**
         * Nullable fields like this one stay null when the key is absent.
         */
        val id: String? = null
        val email: String? = null
        val phone: String? = null
        val nickname: String = ""
        @SerializedName("head_image")
        val avatarUrl: String? = null
        /** The diamond balance, as text. */
        @SerializedName("diamond_num")
        val diamondNum: String? = null
        /** 1 = real name verified. */
        @SerializedName("auth_status")
        var authStatus: Int = 0
        /** The user's own invitation code. */
        @SerializedName("invite_code")
        val inviteCode: String? = null
        /** The inviter's code this user entered, empty until one is entered. */
        @SerializedName("entered_invite_code")
        val enteredInviteCode: String? = null
        /** The user's UID code, shown on the mine page. */
        val code: String = ""
        @SerializedName("personality_signature")
        val personalitySignature: String? = null
        /** The preferences picked with the man / woman / other switches of the profile screen. */
        val preferences: List<String>? = null

        /**
         * This field and the next are mutable together with authStatus, and both are null when not
         * returned.
         */
        @SerializedName("real_name")
        var realName: String? = null
        @SerializedName("id_card_number")
        var idCardNumber: String? = null
        /** 1 = member. */
        @SerializedName("member_type")
        val memberType: Int = 0
        /** 1 = member. */
        @SerializedName("member_status")
        val memberStatus: Int = 0
        /** 1 = lifetime VIP. */
        @SerializedName("vip_perpetual")
        val vipPerpetual: Int = 0
        /**
         * A numeric timestamp, 0 when the key is absent.
         */
        @SerializedName("vip_expire_time")
        val vipExpireTime: Long = 0
        @SerializedName("candy_name")
        val candyName: String? = null
        @SerializedName("candy_desc")
        val candyDesc: String? = null
        /**
         * Counts like this one, talkedNum and followNum arrive as text, like diamondNum, and need
         * parsing before arithmetic.
         */
        @SerializedName("share_num")
        val shareNum: String? = null
        /** How many of the users this user invited became members, as text. */
        @SerializedName("member_num")
        val memberCount: String? = null

        /**
         * The creation limit, the remaining count and the created count arrive as separate
         * numbers; none is derived from the others here.
         */
        @SerializedName("create_limit")
        val createLimit: Int = 0
        @SerializedName("create_remaining")
        val createRemaining: Int = 0
        @SerializedName("created_count")
        val createdCount: Int = 0
        /**
         * Plain int counts, 0 when the key is absent.
         */
        @SerializedName("ai_number")
        val aiNumber: Int = 0
        @SerializedName("group_number")
        val groupNumber: Int = 0
        @SerializedName("talked_num")
        val talkedNum: String? = null
        @SerializedName("follow_num")
        val followNum: String? = null
        /**
         * The IM account id and, in the next field, its signature, both kept as received.
         */
        @SerializedName("im_user_id")
        val imUserId: String? = null
        @SerializedName("im_user_sig")
        val imUserSig: String? = null
        /**
         * The next field holds the short form of the same chat model name.
         */
        @SerializedName("chat_model_name")
        val chatModelName: String? = null
        @SerializedName("chat_model_short_name")
        val chatModelShortName: String? = null
        /**
         * An integer mode flag, 0 when absent.
         */
        @SerializedName("user_model")
        val userModel: Int = 0
        /** 1 = a teenager-mode password is set. */
        @SerializedName("teenagers_password_status")
        val teenagersPasswordStatus: Int = 0
        /** "1" = voice replies on. */
        @SerializedName("auto_voice_status")
        val autoVoiceStatus: String? = null
    }
}
