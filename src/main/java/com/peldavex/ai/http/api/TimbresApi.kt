/*
 * Requests the voice timbres for a model and timbre id from ai/getTimbres. The reply splits into
 * custom and system timbres. Each SystemTimbre can pass between Android components as a
 * Parcelable, written by writeToParcel and rebuilt by CREATOR in the same field order.
 */
package com.peldavex.ai.http.api

import android.os.Parcel
import android.os.Parcelable
import com.hjq.http.config.IRequestApi
import androidx.annotation.Keep

class TimbresApi  :IRequestApi{

    private var model : String? = null
    private var timbre_id : String? = null
    fun setModel(model: String?): TimbresApi {
        this.model = model
        return this
    }

    fun setTimbreId(timbreId: String?): TimbresApi {
        this.timbre_id = timbreId
        return this
    }

    override fun getApi(): String {
        return "ai/getTimbres"
    }

    data class Bean(
        val custom_timbres: List<Any>,
        val system_timbres: List<SystemTimbre>
    )

    @Keep
    data class SystemTimbre(
        val id: Int,
        val name: String,
        val sex: String,
        val url: String,
        val tags: List<String> = ArrayList(),
        val use_url: String,
        val level: String = "",
        val trial: String,
        val voice_id: String,
        var weightSeekBar :Int = 100
    ) : Parcelable {

        /**
         * Adding, removing or reordering a field here needs the same change in createFromParcel,
         * or values land in the wrong fields.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(name)
            parcel.writeString(sex)
            parcel.writeString(url)
            parcel.writeStringList(tags)
            parcel.writeString(use_url)
            parcel.writeString(level)
            parcel.writeString(trial)
            parcel.writeString(voice_id)
            parcel.writeInt(weightSeekBar)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SystemTimbre> {
            /**
             * readString()!! throws if a string slot holds null, and the cast after
             * createStringArrayList fails on a null list.
             */
            override fun createFromParcel(parcel: Parcel): SystemTimbre {
                // Fields are read in the same order as writeToParcel writes them
                return SystemTimbre(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.createStringArrayList() as List<String>,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<SystemTimbre?> {
                return arrayOfNulls(size)
            }
        }
    }
}
