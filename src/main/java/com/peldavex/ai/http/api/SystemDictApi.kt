/*
 * Looks up the system dictionary entries for the keys passed to setKeys. The response is read from
 * the cache first and kept for one day. The result type Beans is a list of BeansItem, and each
 * BeansItem is a named group of Data rows.
 */
package com.peldavex.ai.http.api

import android.os.Parcel
import android.os.Parcelable
import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestCache
import com.hjq.http.model.CacheMode
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.concurrent.TimeUnit

class SystemDictApi : IRequestApi, IRequestCache {
    override fun getApi(): String {
        return "common_api/systemDict"
    }

    private var keys: String? = null

    /**
     * keys is stored as one string, and the setter does not split or join it.
     */
    fun setKeys(keystr: String?): SystemDictApi {
        keys = keystr
        return this
    }

    override fun getCacheMode(): CacheMode {
        return CacheMode.USE_CACHE_FIRST
    }

    override fun getCacheTime(): Long {
        return TimeUnit.DAYS.toMillis(1)
    }

    /**
     * Each override only calls super, so Beans behaves exactly like an ArrayList of BeansItem. It
     * gives that list type a class of its own.
     */
    class Beans : ArrayList<BeansItem>(){
        override fun contains(element: BeansItem): Boolean {
            return super.contains(element)
        }

        override val size: Int
            get() = super.size

        override fun indexOf(element: BeansItem): Int {
            return super.indexOf(element)
        }

        override fun lastIndexOf(element: BeansItem): Int {
            return super.lastIndexOf(element)
        }

        override fun remove(element: BeansItem): Boolean {
            return super.remove(element)
        }

        override fun removeAt(index: Int): BeansItem {
            return super.removeAt(index)
        }
    }

    data class BeansItem(
        val data: List<Data>,
        val id: Int,
        val name: String
    )

    @Keep
    @Parcelize
    data class Data(
        val code: String,
        val id: Int,
        val name: String,
        val use_url: String
    ) : Parcelable
}
