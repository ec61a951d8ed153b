/*
 * Holds one record of nullable, mutable properties, each with a default, so an AiInfo can be built
 * with no arguments and filled in later.
 */
package com.peldavex.ai.sse

/**
 * Counts and ids are kept as strings defaulting to "0"; create_user_show_status is the only Int.
 */
data class AiInfo(
    var bg_image: String? = "",
    var code: String? = "",
    var comment_num: String? = "0",
    var create_time: String? = "",
    var create_user: String? = "0",
    var create_user_show_status: Int? = 0,
    var expected_read_time: String? = "0",
    var follow_num: String? = "0",
    var followed_num: String? = "0",
    var head_image: String? = "",
    var id: String? = "0",
    var introduction: String? = "",
    var nickname: String? = "",
    var open_remark: String? = "",
    var status: String? = "",
    var tags: List<String>? = listOf(),
    var timbre_id: String? = "0",
    var update_time: String? = ""

)
