/*
 * Pairs a type string with an optional current value.
 */
package com.peldavex.ai.bean

data class AddSoundRemixingSetBean(
    var type: String = "",
    var current: String? = ""
)
