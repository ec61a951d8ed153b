/*
 * Holds one system message; each nullable field defaults to an empty string or zero.
 */
package com.peldavex.ai.bean

data class SystemMessagesBean(
    var content: String? = "",
    var create_time: Int? = 0,
    var image: String? = "",
    var link: String? = "",
    var msg_type: Int? = 0,
    var title: String? = "",
    var ai_id: String? = "",
    var type: Int? = 0,
)
