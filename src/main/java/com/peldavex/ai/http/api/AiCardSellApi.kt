/*
 * Builds the ai_card/sell request from a card id and a sale price, both held as text and null
 * until their chainable setters run.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

/**
 * 出售卡牌接口
 */
class AiCardSellApi : IRequestApi {
    private var card_id: String? = null
    private var sell_price: String? = null

    fun setCardId(cardId: String?): AiCardSellApi {
        this.card_id = cardId
        return this
    }

    fun setSellPrice(sellPrice: String?): AiCardSellApi {
        this.sell_price = sellPrice
        return this
    }

    override fun getApi(): String {
        return "ai_card/sell"
    }

}
