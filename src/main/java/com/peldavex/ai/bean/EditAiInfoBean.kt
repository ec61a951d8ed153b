/*
 * Mutable holder for editable AI profile fields, including an optional image file and a chosen
 * system timbre. Most fields default to empty strings, while file and systemTimbreData start null.
 */
package com.peldavex.ai.bean

import com.peldavex.ai.http.api.TimbresApi
import java.io.File

data class EditAiInfoBean(
    var nickname: String? = "",
    var sex: String? = "男",
    var introduction: String? = "",
    var tagIds: String? = "",
    var tags: String? = "",
    var openRemark: String? = "",
    var timbreId: String? = "",
    var styleCode: String? = "",
    var file: File? = null,
    var imageDescription: String? = "",
    /**
     * 系统音色
     */
    var systemTimbreData: TimbresApi.SystemTimbre? = null,

    var settings: String? = "",
    var authStatus: String? = "0",
    var isShowSettings: String? = "1",
)
