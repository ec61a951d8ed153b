/*
 * Requests the image result for one card by its id, and describes the reply as a Bean holding an
 * image string, that image's id and a status number.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class AiCardCardImageResultApi : IRequestApi {

    //卡id
    private var card_id: String? = null

    override fun getApi(): String {
        return "ai_card/cardImageResult"
    }

    fun setCardId(card_id: String?) = apply { this.card_id = card_id }

    /**
     * The fields are private constructor parameters, so outside code reaches them only through the
     * getters and setters below; each defaults to an empty string or 0 when it is left out.
     */
    data class Bean(

        private var fm_image: String? = "",
        private var fm_image_id: String? = "",
        private var status: Int? = 0
    ) {
        fun getFmImage(): String? {
            return fm_image
        }

        fun setFmImage(fm_image: String?) {
            this.fm_image = fm_image

        }

        fun getFmImageId(): String? {
            return fm_image_id
        }

        fun setFmImageId(fm_image_id: String?) {
            this.fm_image_id = fm_image_id

        }

        fun getStatus(): Int? {
            return status
        }

        fun setStatus(status: Int?) {
            this.status = status

        }
    }

}
