/*
 * Mutable holder for dialog image state: a type code, an image string, a loading flag and a Long
 * time.
 */
package com.peldavex.ai.bean

data class FullImageDialogInfoBean(
    var type: Int = 0,
    var image: String = "",
    var isLoading: Boolean = false,
    var time: Long = 0L
)
