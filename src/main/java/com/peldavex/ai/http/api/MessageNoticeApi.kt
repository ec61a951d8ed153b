/*
 * Describes a paged request to the message/notice endpoint and the reply types it is read into.
 * Paging works as in the follow list request: page and page size start as null and are set through
 * setters that return the same instance. Unlike that list, Bean here is mutable and its fields are
 * nullable. Each Data entry carries unread and top flags as strings plus a list of head image
 * strings.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class MessageNoticeApi : IRequestApi {

    private var page: Int? = null
    private var page_size: Int? = null

    fun setPage(page: Int?): MessageNoticeApi {
        this.page = page
        return this
    }

    fun setPageSize(page_size: Int?): MessageNoticeApi {
        this.page_size = page_size
        return this
    }

    override fun getApi(): String = "message/notice"

    /**
     * Both fields default to an empty list and zero, so a Bean built with no arguments reads as an
     * empty page, though the setters still accept null.
     */
    data class Bean(
        private var data_list: List<Data>? = emptyList(),
        private var total: Int? = 0
    ) {
        fun getDataList(): List<Data>? = data_list
        fun getTotal(): Int? = total

        /**
         * Returns the same list as getDataList; getTotalCount likewise mirrors getTotal.
         */
        fun getDataItems(): List<Data>? = data_list

        fun getTotalCount(): Int? = total

        fun setDataList(dataList: List<Data>?) {
            data_list = dataList
        }

        fun setTotal(value: Int?) {
            total = value
        }
    }

    /**
     * is_top and unread are strings defaulting to "0", not a Boolean or a number, so any check on
     * them compares text; plot_ai_head_image_list defaults to an empty list rather than null.
     */
    data class Data(
        private var ai_id: String? = "0",
        private var content: String? = "",
        private var create_time: String? = "",
        private var head_image: String? = "",
        private var id: String? = "0",
        private var title: String? = "",
        private var type: String? = "",
        private var is_top: String? = "0",
        private var unread: String? = "0",
        private var plot_ai_head_image_list: List<String>? = emptyList()
    ) {
        fun setId(id: String?) {
            this.id = id
        }

        fun setPlotAiHeadImageList(plot_ai_head_image_list: List<String>?) {
            this.plot_ai_head_image_list = plot_ai_head_image_list
        }

        fun setTitle(title: String?) {
            this.title = title
        }

        fun setType(type: String?) {
            this.type = type
        }

        fun setUnread(unread: String?) {
            this.unread = unread
        }

        fun setIsTop(is_top: String?) {
            this.is_top = is_top
        }

        fun getAiId(): String? = ai_id
        fun getPlotAiHeadImageList(): List<String>? = plot_ai_head_image_list
        fun getContent(): String? = content
        fun getCreateTime(): String? = create_time
        fun getHeadImage(): String? = head_image
        fun getId(): String? = id
        fun getTitle(): String? = title
        fun getType(): String? = type
        fun getIsTop(): String? = is_top
        fun getUnread(): String? = unread

        /**
         * Each Value getter returns the same field as the plain getter of that name.
         */
        fun getAiIdValue(): String? = ai_id
        fun getContentValue(): String? = content
        fun getCreateTimeValue(): String? = create_time
        fun getHeadImageValue(): String? = head_image
        fun getIdValue(): String? = id
        fun getPlotAiHeadImageListValue(): List<String>? = plot_ai_head_image_list
        fun getTitleValue(): String? = title
        fun getTypeValue(): String? = type
        fun getUnreadValue(): String? = unread
        fun getIsTopValue(): String? = is_top

        fun setAiId(aiId: String?) {
            ai_id = aiId
        }

        fun setContent(content: String?) {
            this.content = content
        }

        fun setCreateTime(createTime: String?) {
            create_time = createTime
        }

        fun setHeadImage(headImage: String?) {
            head_image = headImage
        }
    }

}
