/*
 * Describes a lookup request on the "ai_card/info" path: the caller sets a card id through a
 * chained setter, and the response is meant to map onto Bean with its nested group and owner
 * records.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class AiCardInfoApi: IRequestApi {
    override fun getApi(): String {
        return "ai_card/info"
    }

    private var card_id : String?= null
    /**
     * Returns the same instance so the setter can be chained after construction; passing null just
     * stores null.
     */
    fun setCardId(card_id: String?): AiCardInfoApi{
        this.card_id = card_id
        return this
    }

    /**
     * Every property is nullable with a default, so a Bean can be built with no arguments and
     * absent fields keep empty or zero values.
     */
    data class Bean(
         var ai_group_id: Int?= 0,
        var ai_group_info: AiGroupInfo?= AiGroupInfo(),
        var ai_id: Int?= 0,
        var belong_user: Int?= 0,
        var belong_user_info: BelongUserInfo?= BelongUserInfo(),
        var create_time: String?= "",
        var desc: String?= "",
        var fm_image: String?= "",
        var fm_image_id: Int?= 0,
        var id: Int?= 0,
        var introduction: String?= "",
        var is_sell: String?="",
        var love_code: String?= "",
        var number: String?= "",
        var original_user: Int?= 0,
        var sell_price: String?= "",
        var sell_start_time: Int?= 0,
        var status: String?= "",
        var title: String?= "",
        var type: String?= "",
        var update_time: String?="",
    )

    /**
     * Holds the embedded group record that fills Bean.ai_group_info.
     */
    data class AiGroupInfo(
        var ai_id: Int?= 0,
        var fm_image: String?= "",
        var id: Int?= 0,
        var title: String? = ""
    )

    /**
     * Holds the embedded owner record that fills Bean.belong_user_info.
     */
    data class BelongUserInfo(
        var code: String? = "",
        var head_image: String?= "",
        var id: Int?= 0,
        var nickname: String?= ""
    )
}
