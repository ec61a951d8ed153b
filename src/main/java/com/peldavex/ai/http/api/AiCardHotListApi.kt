/*
 * Fetches "square/cardHotList" and has no fields of its own to send; the reply is a Bean list of
 * BeanItem rows.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class AiCardHotListApi : IRequestApi {

    override fun getApi(): String {
        return "square/cardHotList"
    }


    /**
     * Each row holds a numeric id next to a string im_user_id, plus two image strings, a nickname
     * and a sum; since every field has a default, a row can also be built with no arguments.
     */
    data class BeanItem(

        private var bg_image: String? = "",
        private var head_image: String? = "",
        private var id: Int? = 0,
        //id
        private var im_user_id: String? = "",
        private var nickname: String? = "",
        private var sum: String? = "0"
    ) {
        fun getBgImage(): String? {
            return bg_image
        }

        fun setBgImage(bg_image: String?) {
            this.bg_image = bg_image

        }

        fun getHeadImage(): String? {
            return head_image
        }

        fun setHeadImage(head_image: String?) {
            this.head_image = head_image

        }

        fun getId(): Int? {
            return id
        }

        fun setId(id: Int?) {
            this.id = id

        }

        fun getImUserId(): String? {
            return im_user_id
        }

        fun setImUserId(im_user_id: String?) {
            this.im_user_id = im_user_id

        }

        fun getNickname(): String? {
            return nickname
        }

        fun setNickname(nickname: String?) {
            this.nickname = nickname

        }

        /**
         * Returns sum as text; unlike the other strings it defaults to "0" rather than "", so a
         * row built without it still holds a number-like value.
         */
        fun getSum(): String? {
            return sum
        }

        fun setSum(sum: String?) {
            this.sum = sum

        }
    }

    /**
     * Subclassing ArrayList gives the list a named type whose BeanItem element type stays readable
     * at runtime through its generic superclass.
     */
    class Bean : ArrayList<BeanItem>()
}
