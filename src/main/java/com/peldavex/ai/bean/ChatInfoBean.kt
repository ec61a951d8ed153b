/*
 * Holds the display data for one chat, which is either a single AI or a plot with its own AI list,
 * and passes it between Android components as a Parcelable. The companion factories build it from
 * three API response types and fill missing strings with empty text. writeToParcel and CREATOR
 * encode the fields by hand as one flat sequence, so the two must keep the same field order.
 * Nullable Int and list fields are each written with a 0/1 presence flag in front of them.
 */
package com.peldavex.ai.bean

import android.os.Parcel
import android.os.Parcelable
import com.peldavex.ai.http.api.AiInfoApi
import com.peldavex.ai.http.api.AiMyList
import com.peldavex.ai.http.api.PlotInfoApi

/**
 * Every field is nullable and its default applies only when the argument is left out. Passing
 * null, or reading null back from a parcel, keeps null.
 */
data class ChatInfoBean(val id: String? = "",
                        val is_follow: Int? = 0,
                        val nickname: String? = "",
                        val head_image: String? = "",
                        val bg_image: String? = "",
                        val bg_image_original: String? = "",
                        val message_num: String? = "",
                        val memory_perm_bought: String? = "",
                        val memory_perm_status: String? = "",
                        val video_url: String? = "",
                        val memory_num: String? = "",
                        val memory_num_limit: String? = "",
                        val chatType :  String? = "1",
                        val title :  String? = "",
                        val introduction :  String? = "",
                        val ai_list : List<ChatGroupAiBean?>? = listOf()
) : Parcelable{

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ChatInfoBean> {
            override fun createFromParcel(source: Parcel): ChatInfoBean {
                // Kotlin evaluates named arguments in the order they are written, so this argument
                // list is the read order. It must match writeToParcel field for field, or every
                // later value is read from the wrong position.
                return ChatInfoBean(
                        id = source.readString(),
                        is_follow = if(source.readInt() ==0) null else source.readInt(),
                        nickname = source.readString(),
                        head_image = source.readString(),
                        bg_image = source.readString(),
                        bg_image_original = source.readString(),
                        message_num = source.readString(),
                        memory_perm_bought = source.readString(),
                        memory_perm_status = source.readString(),
                        video_url = source.readString(),
                        memory_num = source.readString(),
                        memory_num_limit = source.readString(),
                        chatType = source.readString(),
                        title = source.readString(),
                        introduction = source.readString(),
                        ai_list = if(source.readInt() ==0) null else {
                            // the list size is written once, followed by a null flag per item
                            val size = source.readInt()
                            // For ai_list = [A, null] the parcel holds 1, 2, 1, A's fields, 0.
                            // That rebuilds the list as [A, null] with its nulls in place.
                            ArrayList<ChatGroupAiBean?>(size).apply { repeat(size){add(if(source.readInt() ==0) null else ChatGroupAiBean.CREATOR.createFromParcel(source))} }
                        })
            }

            override fun newArray(size: Int): Array<ChatInfoBean?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * When bean is null, the strings become empty, chatType becomes "1" and is_follow stays
         * null. title, introduction and ai_list are not set, so they keep their defaults of "" and
         * an empty list.
         */
        fun fromAiInfo(bean: AiInfoApi.Bean?, flag: Boolean = false): ChatInfoBean {
            return ChatInfoBean(id = bean?.id.orEmpty(),
                    chatType = bean?.type ?: "1",
                    is_follow = bean?.is_follow,
                    nickname = bean?.nickname.orEmpty(),
                    head_image = bean?.head_image.orEmpty(),
                    bg_image = bean?.bg_image.orEmpty(),
                    bg_image_original = bean?.bg_image_original.orEmpty(),
                    memory_perm_bought = bean?.memory_perm_bought.orEmpty(),
                    memory_perm_status = bean?.memory_perm_status.orEmpty(),
                    video_url = bean?.video_url.orEmpty(),
                    memory_num = bean?.memory_num.orEmpty(),
                    memory_num_limit = bean?.memory_num_limit.orEmpty(),
                    message_num = bean?.message_num.orEmpty())
        }

        /**
         * No chatType is passed here, so the result is always of type "1", with no title,
         * introduction or AI list.
         */
        fun fromMyListData(data: AiMyList.Data?): ChatInfoBean {
            return ChatInfoBean(id = data?.id.orEmpty(),
                    is_follow = data?.is_follow,
                    nickname = data?.nickname.orEmpty(),
                    head_image = data?.head_image.orEmpty(),
                    bg_image = data?.bg_image.orEmpty(),
                    bg_image_original = data?.bg_image_original.orEmpty(),
                    memory_perm_bought = data?.memory_perm_bought.orEmpty(),
                    memory_perm_status = data?.memory_perm_status.orEmpty(),
                    video_url = data?.video_url.orEmpty(),
                    memory_num = data?.memory_num.orEmpty(),
                    memory_num_limit = data?.memory_num_limit.orEmpty(),
                    message_num = data?.message_num.orEmpty())
        }

        /**
         * A plot is always tagged chatType "2". Its title also serves as the nickname, and its
         * single bg_image fills the head, background and original background fields.
         */
        fun fromPlotInfo(bean: PlotInfoApi.Bean?): ChatInfoBean {
            return ChatInfoBean(id = bean?.id.orEmpty(),
                    chatType = "2",
                    is_follow = bean?.is_follow,
                    nickname = bean?.title.orEmpty(),
                    head_image = bean?.bg_image.orEmpty(),
                    bg_image = bean?.bg_image.orEmpty(),
                    bg_image_original = bean?.bg_image.orEmpty(),
                    memory_perm_bought = bean?.memory_perm_bought.orEmpty(),
                    memory_perm_status = bean?.memory_perm_status.orEmpty(),
                    video_url = bean?.video_url.orEmpty(),
                    memory_num = bean?.memory_num.orEmpty(),
                    memory_num_limit = bean?.memory_num_limit.orEmpty(),
                    message_num = bean?.message_num.orEmpty(),
                    title = bean?.title.orEmpty(),
                    introduction = bean?.introduction.orEmpty(),
                    ai_list = fromPlotAiList(bean?.ai_list))
        }

        /**
         * Unlike the other factories, this passes nulls through without orEmpty. A null ai gives a
         * ChatGroupAiBean whose fields are all null.
         */
        fun fromPlotAi(ai: PlotInfoApi.Ai?): ChatGroupAiBean {
            return ChatGroupAiBean(bg_image = ai?.bg_image,
                    head_image = ai?.head_image,
                    id = ai?.id,
                    timbre_id = ai?.timbre_id,
                    mix_timbre_id = ai?.mix_timbre_id,
                    nickname = ai?.nickname,
                    auth_status = ai?.auth_status)
        }

        /**
         * A null input list stays null rather than becoming empty. writeToParcel then encodes it
         * as a lone 0 flag.
         */
        fun fromPlotAiList(list: List<PlotInfoApi.Ai>?): List<ChatGroupAiBean>? {
            return list?.map(::fromPlotAi)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents() = 0

    /**
     * The write order here is the contract that CREATOR reads against. Any added field must go in
     * the same place in both.
     */
    override fun writeToParcel(dest: Parcel,flags: Int) = with(dest) {
        writeString(id)
        // A 0 or 1 flag separates null from a real value. is_follow = 3 writes 1, 3, and null
        // writes just 0.
        if (is_follow == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(is_follow)
        }
        writeString(nickname)
        writeString(head_image)
        writeString(bg_image)
        writeString(bg_image_original)
        writeString(message_num)
        writeString(memory_perm_bought)
        writeString(memory_perm_status)
        writeString(video_url)
        writeString(memory_num)
        writeString(memory_num_limit)
        writeString(chatType)
        writeString(title)
        writeString(introduction)
        // A default empty list is not null, so it writes 1, 0 and reads back as an empty list.
        if (ai_list == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(ai_list.size)
            ai_list.forEach { item: ChatGroupAiBean? ->
                if (item == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    // The item writes inline into the same parcel with no length prefix.
                    // ChatGroupAiBean's CREATOR must therefore read exactly what this writes, or
                    // the items after it go out of step.
                    item.writeToParcel(this,flags)
                }
            }
        }
    }


}
