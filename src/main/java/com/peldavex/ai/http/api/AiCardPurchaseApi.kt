/*
 * Builds the ai_card/purchase request, carrying one card id set through a setter that returns this
 * for chaining.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

/**
 * 购买卡牌接口
 */


class AiCardPurchaseApi : IRequestApi {
    private var card_id: String? = null

    fun setCardId(cardId: String?): AiCardPurchaseApi {
        this.card_id = cardId
        return this
    }

    override fun getApi(): String {
        return "ai_card/purchase"
    }

}
