/*
 * Describes an upload to common_api/fileUpload. Callers chain setFile, setType and setUseType, and
 * the library sends those fields as request parameters. getOkHttpClient swaps in a client with
 * long timeouts for this request only. The reply maps to Bean, which is Parcelable so it can be
 * put in an Intent or Bundle.
 */
package com.peldavex.ai.http.api

import android.os.Parcel
import android.os.Parcelable
import com.hjq.http.EasyConfig
import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestClient
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

class UpdateImageApi : IRequestApi, IRequestClient {
    private var file: File? = null
    /**
     * The defaults "1" and "0" are sent unless a setter overrides them, and passing null to a
     * setter replaces the default.
     */
    private var type: String? = "1"
    private var use_type: String? = "0"

    override fun getApi(): String {
        return "common_api/fileUpload"
    }

    fun setFile(file: File?): UpdateImageApi {
        this.file = file
        return this
    }

    fun setType(type: String?): UpdateImageApi {
        this.type = type
        return this
    }

    fun setUseType(use_type: String?): UpdateImageApi {
        this.use_type = use_type
        return this
    }

    data class Bean(
        val resource_id: String,
        val base_url: String,
        val show_url: String
    ) : Parcelable {
        /**
         * Writes the three strings in the same order that createFromParcel reads them, because a
         * Parcel is read back by position.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(resource_id)
            out.writeString(base_url)
            out.writeString(show_url)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Bean> {
            override fun createFromParcel(parcel: Parcel): Bean {
                // The fields are non-null, so each read returns a written string; a !! only throws
                // if the Parcel was filled some other way.
                return Bean(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Bean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun getOkHttpClient(): OkHttpClient {
        // newBuilder copies the shared client's settings and shares its connection pool, so only
        // the timeouts set below differ.
        val builder = EasyConfig.getInstance().client
            .newBuilder()
        // 600_000 ms is ten minutes, and the same value is used for read, write and connect so
        // large files are not cut off.
        builder
            .readTimeout(
                600_000.toLong(),
                TimeUnit.MILLISECONDS
            )
        builder.writeTimeout(
                600_000.toLong(),
                TimeUnit.MILLISECONDS
            )
        builder.connectTimeout(
                600_000.toLong(),
                TimeUnit.MILLISECONDS
            )
        return builder.build()
    }
}
