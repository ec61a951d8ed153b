/*
 * Describes the ai_card/open request and the shape of its reply. AiCardOpenApi holds an AI id and
 * a number as text, set through setters that return the same instance, and getApi supplies the
 * path. The reply is a Bean with a count and a list of Data card entries. Request fields start as
 * null, while reply fields start from defaults, so a fresh Bean or Data reads as empty text, zeros
 * or an empty list.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

/**
 * 处理卡牌接口
 */

class AiCardOpenApi : IRequestApi {
    /**
     * Left null until setAiId runs; the id is sent as text here, while Data.ai_id in the reply is
     * an Int.
     */
    private var ai_id: String? = null

    private var number: String? = null

    /**
     * Returns this so the setters can be chained, e.g. AiCardOpenApi().setAiId(x).setNumber(y);
     * calling it twice keeps only the last value.
     */
    fun setAiId(aiId: String?): AiCardOpenApi {
        this.ai_id = aiId
        return this
    }

    fun setNumber(number: String?): AiCardOpenApi {
        this.number = number
        return this
    }

    /**
     * Relative endpoint path for the IRequestApi contract; it is a constant, so the values set on
     * this object do not change it.
     */
    override fun getApi(): String {
        return "ai_card/open"
    }

    /**
     * Reply wrapper: count is held as a String rather than a number, so callers parse it
     * themselves, and data_list starts as an empty list but becomes null after setDataList(null).
     */
    data class Bean(
        /**
         * 数量
         */
        private var count: String? = "",
        private var data_list: List<Data>? = emptyList(),
    ) {
        /**
         * 数量
         */
        fun getCount(): String? {
            return this.count
        }

        /**
         * 数据列表
         */
        fun getDataList(): List<Data>? {
            return this.data_list
        }

        /**
         * Unlike the request setters, these return nothing and cannot be chained.
         */
        fun setCount(count: String?) {
            this.count = count
        }

        fun setDataList(dataList: List<Data>?) {
            this.data_list = dataList
        }
    }

    /**
     * One card entry. Every field is a data class constructor property, so equals, hashCode and
     * copy cover all of them, and any setter changes the hash, which matters if an instance is
     * kept in a hash-based set or used as a map key.
     */
    data class Data(
        /**
         * AI 分组 id
         */
        private var ai_group_id: Int? = 0,

        /**
         * AI id
         */
        private var ai_id: Int? = 0,

        /**
         * 所属者id
         */
        private var belong_user: Int? = 0,

        /**
         * 创建时间
         */
        private var create_time: String? = "",

        /**
         * 描述
         */
        private var desc: String? = "",

        /**
         * 封面
         */
        private var fm_image: String? = "",

        /**
         * 封面图片id
         */
        private var fm_image_id: String? = "",

        /**
         * id
         */
        private var id: Int? = 0,

        /**
         * 介绍
         */
        private var introduction: String? = "",

        /**
         * 是否出售
         */
        private var is_sell: String? = "",

        /**
         * 爱意码
         */
        private var love_code: String? = "",

        /**
         * 卡牌编号
         */
        private var number: String? = "",

        /**
         * 原始者id
         */
        private var original_user: Int? = 0,


        /**
         * 出售价格
         */
        private var sell_price: String? = "",

        /**
         * 出售开始时间戳
         */
        private var sell_start_time: Int? = 0,


        /**
         * 卡牌状态
         */
        private var status: String? = "",

        /**
         * 卡牌标题
         */
        private var title: String? = "",

        /**
         * 卡牌类型
         */
        private var type: String? = "",

        /**
         * 最大重建次数
         */
        private var rebuild_num: Int = 3,

        /**
         * 修改时间
         */
        private var update_time: String? = "",
    ) {

        fun getAiGroupId(): Int? {
            return this.ai_group_id
        }

        fun getAiId(): Int? {
            return this.ai_id
        }

        fun getBelongUser(): Int? {
            return this.belong_user
        }

        fun getCreateTime(): String? {
            return this.create_time
        }

        fun getDesc(): String? {
            return this.desc
        }

        fun getFmImage(): String? {
            return this.fm_image
        }

        fun getFmImageId(): String? {
            return this.fm_image_id
        }

        fun getId(): Int? {
            return this.id
        }

        fun getIntroduction(): String? {
            return this.introduction
        }

        /**
         * is_sell is a String, not a Boolean, so callers compare its text; it is empty by default.
         */
        fun getIsSell(): String? {
            return this.is_sell
        }

        fun getLoveCode(): String? {
            return this.love_code
        }

        fun getNumber(): String? {
            return this.number
        }

        fun getOriginalUser(): Int? {
            return this.original_user
        }

        fun getSellPrice(): String? {
            return this.sell_price
        }

        /**
         * The sale start time is an Int, while create_time and update_time are strings.
         */
        fun getSellStartTime(): Int? {
            return this.sell_start_time
        }

        fun getStatus(): String? {
            return this.status
        }

        fun getTitle(): String? {
            return this.title
        }

        fun getType(): String? {
            return this.type
        }

        /**
         * rebuild_num is the only non-nullable field, so this never returns null; it reads 3
         * unless construction or setRebuildNum supplies another value.
         */
        fun getRebuildNum(): Int {
            return this.rebuild_num
        }

        fun getUpdateTime(): String? {
            return this.update_time
        }

        fun setAiGroupId(aiGroupId: Int?) {
            this.ai_group_id = aiGroupId
        }

        fun setAiId(aiId: Int?) {
            this.ai_id = aiId
        }

        fun setBelongUser(belongUser: Int?) {
            this.belong_user = belongUser
        }

        fun setCreateTime(createTime: String?) {
            this.create_time = createTime
        }

        fun setDesc(desc: String?) {
            this.desc = desc
        }

        fun setFmImage(fmImage: String?) {
            this.fm_image = fmImage
        }

        fun setFmImageId(fmImageId: String?) {
            this.fm_image_id = fmImageId
        }

        fun setId(id: Int?) {
            this.id = id
        }

        fun setIntroduction(introduction: String?) {
            this.introduction = introduction
        }

        fun setLoveCode(loveCode: String?) {
            this.love_code = loveCode
        }

        fun setNumber(number: String?) {
            this.number = number
        }

        fun setOriginalUser(originalUser: Int?) {
            this.original_user = originalUser
        }

        fun setRebuildNum(rebuildNum: Int) {
            this.rebuild_num = rebuildNum
        }

        fun setSellPrice(sellPrice: String?) {
            this.sell_price = sellPrice
        }

        fun setSellStartTime(sellStartTime: Int?) {
            this.sell_start_time = sellStartTime
        }

        fun setStatus(status: String?) {
            this.status = status
        }

        fun setTitle(title: String?) {
            this.title = title
        }

        fun setType(type: String?) {
            this.type = type
        }

        fun setUpdateTime(updateTime: String?) {
            this.update_time = updateTime
        }

        fun setIsSell(isSell: String?) {
            this.is_sell = isSell
        }
    }
}
