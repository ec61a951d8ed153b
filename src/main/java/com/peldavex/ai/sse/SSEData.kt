/*
 * Holds one server event payload, which the stream API fills by deserialising JSON with Gson; the
 * setters are private, so code outside this class cannot change a parsed value. The helper checks
 * compare code with fixed values, and a null code makes each of them return false.
 */
package com.peldavex.ai.sse

open class SSEData {
    var code: Int? = null
        private set
    var content: String? = null
        private set
    var task_id: String? = null
        private set
    var status: String? = null
        private set
    var message: String? = null
        private set
    var finish_reason: String? = null
        private set
    val reply_list = arrayListOf<ReplyData>()
    var ai_info: AiInfo? = null
        private set
    var msg_data: MsgData? = null
        private set
    var reply_data: ReplyData? = null
        private set

    /**
     * 金币不足
     */
    fun isCandyInsufficient(): Boolean {
        return code == 120002
                || code == 120003
                || code == 120009
                || code == 120010
                || code == 120015
    }

    /**
     * 消息风控内容
     */
    fun isRiskMessage(): Boolean {
        /// 风控失败
        return code == 120012
    }

    /**
     * 发送图片失败
     */
    fun isSendImageNotEnough(): Boolean {
        return code == 120021
    }
}
