/*
 * Holds an AI character entry for a group-creation grid and makes it Parcelable by hand:
 * writeToParcel writes ten fields in a fixed order, and Creator reads them back in that same
 * order, so both lists must change together.
 */
package com.peldavex.ai.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GroupCreateGridAiBean(
    var id: String? = "",      // AI角色id
    var name: String? = "",    // 名字
    var setting: String? = "",    // 角色设定
    var type: String? = "0",
    var avatar:String?="",      // 头像
    var bgImage:String?="",      // 背景图
    var isEdit:Boolean = false,
    var userNickname: String? = "",
    var userGender: String? = "",
    var isShowDel: Boolean = false   // 是否显示删除按钮
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans go out as ints 1 or 0; adding or moving a field here but not in createFromParcel
     * would shift every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(setting)
        parcel.writeString(type)
        parcel.writeString(avatar)
        parcel.writeString(bgImage)
        parcel.writeInt(if(isEdit) 1 else 0)
        parcel.writeString(userNickname)
        parcel.writeString(userGender)
        parcel.writeInt(if(isShowDel) 1 else 0)
    }

    class Creator : Parcelable.Creator<GroupCreateGridAiBean> {
        override fun createFromParcel(parcel: Parcel): GroupCreateGridAiBean {
            // Reads follow write order; readInt() != 0 turns the stored 1 or 0 back into a
            // Boolean.
            return GroupCreateGridAiBean(
                id = parcel.readString(),
                name = parcel.readString(),
                setting = parcel.readString(),
                type = parcel.readString(),
                avatar = parcel.readString(),
                bgImage = parcel.readString(),
                isEdit = parcel.readInt() != 0,
                userNickname = parcel.readString(),
                userGender = parcel.readString(),
                isShowDel = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<GroupCreateGridAiBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupCreateGridAiBean> = Creator()
    }
}
