/*
 * Parameterless request for plot/getBgMusics; Bean is the response, holding music entries and a
 * list of type names.
 */
package com.peldavex.ai.http.api

import android.os.Parcelable
import com.hjq.http.config.IRequestApi
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

class PlotGetBgMusicsApi : IRequestApi {
    override fun getApi(): String {
        return "plot/getBgMusics"
    }

    data class Bean(
        var data_list: List<Data>? = emptyList(),
        var types: List<String>? = emptyList(),
    )

    @Keep
    @Parcelize
    data class Data(
        var id: Int? = 0,
        var name: String? = "",
        var type: String? = "",
        var use_url: String? = "",
    ) : Parcelable
}
