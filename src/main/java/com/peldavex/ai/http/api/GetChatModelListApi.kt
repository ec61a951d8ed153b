/*
 * Describes the request for the chat model list at common_api/getChatModelList and the item type
 * its entries map to. Bean is a list of BeanItem, and BeanItem can be passed through a Parcel.
 * writeToParcel writes eleven strings, then user_select and is_share as flag-and-value pairs, then
 * two more strings. CREATOR reads them back in that same order into the constructor's positional
 * arguments.
 */
package com.peldavex.ai.http.api

import android.os.Parcel
import android.os.Parcelable

import com.hjq.http.config.IRequestApi

class GetChatModelListApi : IRequestApi {

    class Bean : ArrayList<BeanItem>()

    /**
     * Every field is nullable with a default, so an item can be built with no arguments;
     * numeric-looking values such as money, free_num and sort are kept as strings, and only
     * user_select and is_share are Int.
     */
    data class BeanItem(
        var describe: String? = "",
        var free_num: String? = "0",
        var id: String? = "0",
        var is_exclusive: String? = "",
        var money: String? = "0",
        var name: String? = "",
        var short_name: String? = "",
        var sort: String? = "0",
        var status: String? = "",
        var type: String? = "",

        var exclusive_tips: String? = "",
        var user_select: Int? = 0,
        var is_share: Int? = 0,
        var vip_money: String? = "0",
        var is_show_tips: String? = "0",

        ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BeanItem> = object : Parcelable.Creator<BeanItem> {
                // Nullable integers are read as a presence flag followed by the value
                override fun createFromParcel(source: Parcel): BeanItem = BeanItem(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() != 0) source.readInt() else null,
                    source.readString(),
                    source.readString()
                )
                override fun newArray(size: Int): Array<BeanItem?> = arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0
        /**
         * The write order must match the positional reads in createFromParcel, since moving or
         * adding one write shifts every later read onto the wrong field.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(describe)
            dest.writeString(free_num)
            dest.writeString(id)
            dest.writeString(is_exclusive)
            dest.writeString(money)
            dest.writeString(name)
            dest.writeString(short_name)
            dest.writeString(sort)
            dest.writeString(status)
            dest.writeString(type)
            dest.writeString(exclusive_tips)
            dest.let {
                // A present value writes flag 1 and then the value, so user_select = 3 becomes 1,
                // 3; null writes only 0, and the reader then reads no value for it.
                user_select?.let { it1 ->
                    it.writeInt(1)
                    it.writeInt(it1)
                } ?: run {
                    it.writeInt(0)
                }
                is_share?.let { it1 ->
                    it.writeInt(1)
                    it.writeInt(it1)
                } ?: run {
                    it.writeInt(0)
                }
            }
            dest.writeString(vip_money)
            dest.writeString(is_show_tips)

        }
    }

    override fun getApi(): String {
        return "common_api/getChatModelList"
    }
}
