/*
 * Holds an AI bot's profile as seven nullable strings and copies them through a Parcel by hand.
 * writeToParcel writes them in declaration order, and CREATOR reads them back in that same order
 * into the constructor. Adding or reordering a field means changing both sides.
 */
package com.peldavex.ai.bean

import android.os.Parcel
import android.os.Parcelable

data class ChatGroupAiBean(
    var bg_image: String? = "",
    var head_image: String? = "",//头像地址
    var id: String? = "0",//ai机器人id
    var timbre_id: String? = "0",//对应音色ID
    var mix_timbre_id: String? = "0",//对应音色ID
    var nickname: String? = "",//ai昵称
    var auth_status: String? = "0",//是否认证
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null field is written as null and read back as null, so defaults such as "0" are not
     * restored.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bg_image)
        dest.writeString(head_image)
        dest.writeString(id)
        dest.writeString(timbre_id)
        dest.writeString(mix_timbre_id)
        dest.writeString(nickname)
        dest.writeString(auth_status)
    }

    /**
     * Naming the companion CREATOR gives Android the static CREATOR field it looks for.
     */
    companion object CREATOR : Parcelable.Creator<ChatGroupAiBean> {
        override fun createFromParcel(parcel: Parcel): ChatGroupAiBean {
            return ChatGroupAiBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<ChatGroupAiBean?> {
            return arrayOfNulls(size)
        }
    }

}
