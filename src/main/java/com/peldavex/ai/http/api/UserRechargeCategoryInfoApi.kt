/*
 * Describes a request to the user_recharge/categoryInfo endpoint for the HTTP library's
 * IRequestApi, together with the shape of its response. Bean holds the user's credit and
 * membership state plus three package lists, and the item types MemberPackage, RechargePackage and
 * CardPackage are nested alongside it. Only MemberPackage and CardPackage are Parcelable, so only
 * they can go into a Bundle or Intent directly.
 */
package com.peldavex.ai.http.api

import android.os.Parcelable
import com.hjq.http.config.IRequestApi
import kotlinx.parcelize.Parcelize

/**
 *    desc   : 充值个人信息
 */
class UserRechargeCategoryInfoApi : IRequestApi {

    override fun getApi(): String {
        return "user_recharge/categoryInfo"
    }

    /**
     * Credit amounts such as credit2 are strings, so parse them before comparing. Every field is
     * nullable despite its default. When the constructor fills it, discount_end_time defaults to
     * the current time in milliseconds, not zero.
     */
    data class Bean(
        var credit2: String? = "0",
        var is_member: Int? = 0,
        var is_member_expired: Int? = 0,
        var is_free_card: Int? = 0, // 有没有资格领取免费vip
        var member_end_time: String? = "",
        var member_package: List<MemberPackage>? = listOf(),
        var recharge_package: List<RechargePackage>? = listOf(),
        var card_package: List<CardPackage>? = listOf(),
        var temp_credit2: String? = "0",
        var perm_credit2: String? = "0",
        var discount_end_time: Long? = System.currentTimeMillis(),
    ) {

    }

    @Parcelize
    data class MemberPackage(
        var actual_num: String? = "0",
        var extra: String? = "",
        var id: String? = "0",
        var pay_price: String? = "",
        var show_num: String? = "0",
        var show_pay_price: String? = "",
        var show_title: String? = "",
        var title: String? = "",
        var type: String? = "",
        var product_currency: String? = "",
        var show_currency: String? = "",
        var is_discount: Int? = 0 //0 未折扣 1已折扣
    ) : Parcelable

    data class RechargePackage(
        var actual_num: String? = "0",
        var extra: String? = "",
        var id: String? = "0",
        var is_first_charge: Int? = 0,
        var pay_price: String? = "",
        var show_num: String? = "0",
        var show_pay_price: String? = "",
        var show_title: String? = "",
        var title: String? = "",
        var product_currency: String? = "",
        var show_currency: String? = "",
        var type: String? = ""
    ) {
    }

    /**
     * Unlike in the other package types, actual_num here is an Int, and product_id is kept apart
     * from id.
     */
    @Parcelize
    data class CardPackage(
        var actual_num: Int? = 0,
        var extra: String? = "",
        var first_recharge_level: String? = "",
        var id: String? = "0",
        var pay_price: String? = "",
        var product_id: String? = "",
        var show_num: String? = "0",
        var show_pay_price: String? = "",
        var show_title: String? = "",
        var title: String? = "",
        var product_currency: String? = "",
        var show_currency: String? = "",
        var type: String? = ""
    ) : Parcelable

}
