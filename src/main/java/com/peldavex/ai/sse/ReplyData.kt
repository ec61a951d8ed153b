/*
 * Holds the same fields as MsgData, repeated rather than inherited, plus six more string fields
 * for a reply. All fields are mutable and have defaults, so an instance can be built without
 * arguments.
 */
package com.peldavex.ai.sse

data class ReplyData(
    var ai_id: String? = "0",
    var create_time: Long = 0,
    var create_user_id: String? = "0",
    var id: String? = "",
    var msg_content: String? = "",
    var role: String? = "",
    var type: String? = "", // 消息类型
    var source: String? = "", // 消息来源
    var read_content: String? = "",
    var expected_read_time: String? = "",
    var chat_free_num: String? = "",
    var chat_model_id: String? = "",
    var reply_id: String? = "",
    var target_ai_id: String? = "",
)
