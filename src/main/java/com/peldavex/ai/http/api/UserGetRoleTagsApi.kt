/*
 * Describes the user/getRoleTags request, an optional type set by a chained setter, and the reply
 * shape: a list of named groups, each holding tag entries that can travel through a Parcel.
 */
package com.peldavex.ai.http.api

import android.os.Parcel
import android.os.Parcelable

import com.hjq.http.config.IRequestApi

import androidx.annotation.Keep

class UserGetRoleTagsApi : IRequestApi {
    private var type: String? = null
    fun setType(type: String?): UserGetRoleTagsApi {
        this.type = type
        return this
    }


    /**
     * Extends ArrayList so the reply body is read as a top-level array of groups.
     */
    class Bean : ArrayList<BeanItem>()

    data class BeanItem(
        var data: List<Data>? =  listOf(),
        var id: String? = "0",
        var name: String? = ""
    )

    @Keep
    data class Data(
        var code: String? = "",
        var id: String? = "",
        var name: String? = ""
    ) : Parcelable{
        override fun describeContents(): Int {
            return 0
        }
        /**
         * Field order here must match the read order in createFromParcel, or values land in the
         * wrong fields.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(code)
            dest.writeString(id)
            dest.writeString(name)
        }
        class  Creator() : Parcelable.Creator<Data>{
            override fun createFromParcel(source: Parcel)=Data(
                source.readString(),
                source.readString(),
                source.readString()
            )
            override fun newArray(size: Int)= arrayOfNulls<Data>(size)
        }
        companion object{
            @JvmField
            val CREATOR: Parcelable.Creator<Data> = Creator()
        }
    }


    //请求路径
    override fun getApi() = "user/getRoleTags"
}
