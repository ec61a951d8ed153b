/*
 * Asks for cards to be created again from a list of RequestBean entries, each naming a card id, an
 * image and an image id; the reply Bean is a list of AiCardOpenApi.Data.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class AiCardCreateCardAgainApi : IRequestApi {

    /**
     * Starts as an empty list, but setCardInfos replaces it outright and also accepts null.
     */
    private var card_infos: ArrayList<RequestBean>? = arrayListOf()

    override fun getApi(): String {
        return "ai_card/createCardAgain"
    }

    fun setCardInfos(card_infos: ArrayList<RequestBean>?) = apply { this.card_infos = card_infos }

    /**
     * No parameter has a default, so each entry must be given all three values, even when one of
     * them is null.
     */
    data class RequestBean(
        //卡id
        private var card_id: String?,

        private var fm_image: String?,
        private var fm_image_id: String?
    ) {
        fun getCardId(): String? {
            return card_id
        }

        fun setCardId(card_id: String?) {
            this.card_id = card_id

        }

        fun getFmImageId(): String? {
            return fm_image_id
        }

        fun setFmImageId(fm_image_id: String?) {
            this.fm_image_id = fm_image_id

        }

        fun getFmImage(): String? {
            return fm_image
        }

        fun setFmImage(fm_image: String?) {
            this.fm_image = fm_image

        }
    }

    class Bean : ArrayList<AiCardOpenApi.Data>()
}
