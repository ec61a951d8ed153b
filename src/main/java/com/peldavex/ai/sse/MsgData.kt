/*
 * Mutable chat message record in which every field has a default, so it can be built without
 * arguments.
 */
package com.peldavex.ai.sse

data class MsgData(
    var ai_id: String? = "0",
    var create_time: Long = 0,
    var create_user_id: String? = "0",
    var id: String? = "",
    var msg_content: String? = "",
    var role: String? = "",
    var type: String? = "", // 消息类型
    var source: String? = "", // 消息来源
)
