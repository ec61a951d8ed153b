/*
 * Describes a paged request to the message/followList endpoint together with the shapes its reply
 * is read into. The request object carries an optional page number and page size, each set through
 * a setter that returns the same instance so calls chain. Bean holds one page as a list of Data
 * entries plus a total. Each Data entry exposes its fields through paired getters that return the
 * same value.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class MessageFollowListApi : IRequestApi {

    /**
     * Both paging values start as null and stay null unless the matching setter is called; passing
     * null resets them.
     */
    private var page: Int? = null
    private var page_size: Int? = null

    /**
     * Returns this, so MessageFollowListApi().setPage(1).setPageSize(20) builds the whole request
     * in one expression.
     */
    fun setPage(page: Int?): MessageFollowListApi {
        this.page = page
        return this
    }

    fun setPageSize(page_size: Int?): MessageFollowListApi {
        this.page_size = page_size
        return this
    }

    override fun getApi(): String = "message/followList"

    /**
     * Both constructor values are non-null with no defaults, so a Bean cannot be built without a
     * list and a total; getDataItems and getTotalCount return the same values as getDataList and
     * getTotal.
     */
    data class Bean(
        private val data_list: List<Data>,
        private val total: Int
    ) {
        fun getDataList(): List<Data> = data_list
        fun getTotal(): Int = total

        fun getDataItems(): List<Data> = data_list

        fun getTotalCount(): Int = total
    }

    /**
     * Counts and ids are held as strings with a default of "0", other text fields default to empty
     * strings, and isTop is a plain Boolean defaulting to false.
     */
    data class Data(
        private var comment_num: String? = "0",
        private var create_time: String? = "",
        private var followed_num: String? = "0",
        private var head_image: String? = "",
        private var id: String? = "0",
        private var im_user_id: String? = "",
        private var nickname: String? = "",
        private var introduction: String? = "",
        private var isTop: Boolean = false,
        private var type: Int? = 0
    ) {
        fun setId(id: String?) {
            this.id = id
        }

        fun setImUserId(im_user_id: String?) {
            this.im_user_id = im_user_id
        }

        fun setIntroduction(introduction: String?) {
            this.introduction = introduction
        }

        fun setNickname(nickname: String?) {
            this.nickname = nickname
        }

        fun setTop(top: Boolean) {
            this.isTop = top
        }

        fun setType(type: Int?) {
            this.type = type
        }

        fun getCommentNum(): String? = comment_num
        fun getType(): Int? = type
        fun getCreateTime(): String? = create_time
        fun getFollowedNum(): String? = followed_num
        fun getHeadImage(): String? = head_image
        fun getId(): String? = id
        fun getImUserId(): String? = im_user_id
        fun getNickname(): String? = nickname
        fun getIntroduction(): String? = introduction
        fun isTop(): Boolean = isTop

        /**
         * Each Value getter returns the same field as its plain counterpart, so either form can be
         * used interchangeably.
         */
        fun getCommentNumValue(): String? = comment_num
        fun getCreateTimeValue(): String? = create_time
        fun getFollowedNumValue(): String? = followed_num
        fun getHeadImageValue(): String? = head_image
        fun getIdValue(): String? = id
        fun getImUserIdValue(): String? = im_user_id
        fun getIntroductionValue(): String? = introduction
        fun getNicknameValue(): String? = nickname
        fun getTypeValue(): Int? = type
        fun isTopValue(): Boolean = isTop

        fun setCommentNum(comment_num: String?) {
            this.comment_num = comment_num
        }

        fun setCreateTime(create_time: String?) {
            this.create_time = create_time
        }

        fun setFollowedNum(followed_num: String?) {
            this.followed_num = followed_num
        }

        fun setHeadImage(head_image: String?) {
            this.head_image = head_image
        }
    }

}
