/*
 * Holds pitch, speed, two timbre weight lists, a server-data flag and a model value, and copies
 * them through an Android Parcel by hand. writeToParcel writes the fields in a fixed order and
 * puts a 0/1 presence marker before each list and before each SystemTimbre entry. CREATOR reads
 * the same sequence back, so both sides must change together.
 */
package com.peldavex.ai.bean

import android.os.Parcel
import android.os.Parcelable
import com.peldavex.ai.http.api.TimbresApi.SystemTimbre
import kotlinx.parcelize.parcelableCreator

data class AddSoundBean(
    var pitch: String? = "0",//语调
    var speed: String? = "1.0",//语速
    var timberWeights: ArrayList<TimberWeightsBean>? = ArrayList(),
    var timberWeightsFull: List<SystemTimbre?>? = ArrayList(),
    var isServerData: Boolean = false,//是否是服务器下载数据
    var timberModel: String = "3",
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AddSoundBean> {
            override fun createFromParcel(parcel: Parcel): AddSoundBean {
                return AddSoundBean(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) {
                        ArrayList<TimberWeightsBean>().apply {
                            repeat(parcel.readInt()) { add(parcelableCreator<TimberWeightsBean>().createFromParcel(parcel)) }
                        }
                    } else null,
                    if (parcel.readInt() != 0) {
                        ArrayList<SystemTimbre?>().apply {
                            repeat(parcel.readInt())
                            {
                                // Each entry has its own marker: 0 yields a null entry, otherwise
                                // a SystemTimbre is read.
                                add(
                                    if (parcel.readInt() == 0) null
                                    else SystemTimbre.CREATOR.createFromParcel(parcel)
                                )
                            }
                        }
                    } else null,
                    parcel.readInt() != 0,
                    parcel.readString()!!

                )
            }

            override fun newArray(size: Int): Array<AddSoundBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pitch)
        parcel.writeString(speed)
        // A null list writes only 0; a list of two items writes 1, 2, then both records.
        if (timberWeights == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            timberWeights?.run {
                parcel.writeInt(size)
                forEach { it.writeToParcel(parcel, flags) }
            }
        }
        if (timberWeightsFull == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            timberWeightsFull?.run {
                parcel.writeInt(size)
                forEach {
                    // A null entry writes just 0, with no body, which matches the reader's null
                    // branch.
                    if (it == null) parcel.writeInt(0)
                    else {
                        parcel.writeInt(1)
                        it?.writeToParcel(parcel, flags)
                    }
                }
            }
        }
        // The boolean is stored as 1 or 0 and restored by a nonzero check.
        parcel.writeInt(if (isServerData) 1 else 0)
        // timberModel is non-null, so a string is always written here, and the reader unwraps it
        // with !!.
        parcel.writeString(timberModel)
    }
}
