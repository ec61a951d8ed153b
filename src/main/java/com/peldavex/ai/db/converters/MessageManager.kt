package com.peldavex.ai.db.converters

/**
 * 消息管理实体类（密封类）
 */
sealed class MessageManager(val type: String = "text") {
    /**
     * 文本消息管理
     */
    data class TextManager(val targetAiIds: String) : MessageManager()
    
    /**
     * 图片消息管理
     */
    data class ImageManager(
        val url: String,
        val path: String,
        val imgWidth: Int = 0,
        val imgHeight: Int = 0
    ) : MessageManager("image")
    
    /**
     * 语音消息管理
     */
    data class VoiceManager(
        val duration: Int,
        val format: String
    ) : MessageManager("voice")
    
    /**
     * 图片和文本消息管理
     */
    data class ImageAndTextManager(
        val url: String,
        val path: String,
        val content: String,
        val imgWidth: Int = 0,
        val imgHeight: Int = 0,
        val targetAiIds: String = ""
    ) : MessageManager("imageAndText")
    
    /**
     * 语音和文本消息管理
     */
    data class AudioAndTextManager(
        val readContent: String,
        val expectedReadTime: String,
        val aiId: String? = ""
    ) : MessageManager("audioAndText")
}
