/*
 * A Parcelable holder for a timbre id, a voice id and a weight, all strings that default to empty.
 */
package com.peldavex.ai.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TimberWeightsBean(
    var timbre_id: String? = "",
    var voice_id: String? = "",
    var weight: String? = "",
) : Parcelable
