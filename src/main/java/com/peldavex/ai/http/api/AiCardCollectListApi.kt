/*
 * Asks "ai_card/collectList" for entries tied to one AI id; the reply is a Bean, a plain list of
 * BeanItem rows that each hold a count, a unit, a nickname, a head image and a numeric id.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class AiCardCollectListApi : IRequestApi {

    //ai id
    private var ai_id: String? = null

    override fun getApi(): String {
        return "ai_card/collectList"
    }

    fun setAiId(ai_id: String?) = apply { this.ai_id = ai_id }

    /**
     * Every field has a default ("" or 0), so Kotlin also gives this class a no-argument
     * constructor; because it is a data class, equality and hashing compare all five fields.
     */
    data class BeanItem(

        private var count: Int? = 0,
        private var head_image: String? = "",
        private var id: Int? = 0,
        private var nickname: String? = "",
        private var unit: String? = ""
    ) {
        fun getCount(): Int? {
            return count
        }

        fun setCount(count: Int?) {
            this.count = count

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

        fun getNickname(): String? {
            return nickname
        }

        fun setNickname(nickname: String?) {
            this.nickname = nickname

        }

        fun getUnit(): String? {
            return unit
        }

        fun setUnit(unit: String?) {
            this.unit = unit

        }
    }

    /**
     * Subclassing ArrayList gives the list a named type whose BeanItem element type stays readable
     * at runtime through its generic superclass.
     */
    class Bean : ArrayList<BeanItem>()
}
