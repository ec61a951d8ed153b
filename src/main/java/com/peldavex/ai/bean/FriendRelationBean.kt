/*
 * Nullable relation fields; type and typeTwo default to "0", isFollow to false.
 */
package com.peldavex.ai.bean

data class FriendRelationBean(
    var type: String? = "0",

    var typeTwo: String? = "0",
    var fromAiId: String? = "",
    var isFollow: Boolean? = false,

    var aiOrPlotType: String? = ""
)
