/*
 * Models chat messages for display as a sealed hierarchy with one data class per MessageType, and
 * converts them to and from the stored ChatMessage entity. Server history records enter through
 * fromRecordItem, which builds a ChatMessage. toMessage then turns that entity into the matching
 * subclass for the UI. Only AudioAndTextMessage is written back, through toEntity. The preview
 * functions build the one-line summary text for each type, and parseSseData decodes streamed JSON
 * payloads with the shared Gson instance.
 */
package app.chat.message

import app.chat.data.ChatMessage
import app.chat.model.MessageStatus
import app.chat.model.MessageType
import com.peldavex.ai.db.converters.MessageManager
import com.peldavex.ai.extendedfunction.parseLeadingIntOrDefault
import com.peldavex.ai.http.api.ChatGetRecordApi
import com.peldavex.ai.sse.SSEData
import com.peldavex.ai.util.Md5Utils
import com.hjq.gson.factory.GsonFactory
import java.util.UUID

/**
 * Subclasses pass only their type to this constructor and override the open properties they carry,
 * so a property a subclass does not override keeps the base default (for example, msgId is "" on
 * AudioMessage and NoticeMessage, and content is "" on ImageMessage); isLatest and readText are
 * never set by any subclass.
 */
sealed class Message2(
    val type: MessageType,
    val isLatest: Boolean = false,
    open val timestamp: Long = 0L,
    open val id: String = "",
    open val msgId: String = "",
    open val source: String = "",
    open val isMultiSelectMode: Boolean = false,
    var readText: String = "",
    open val content: String = "",
    open val hasMore: Boolean = true,
    open val status: MessageStatus = MessageStatus.PENDING
) {



    /**
     * 文本消息实体类
     */
    data class TextMessage(
        override val id: String,
        override val content: String,
        override val timestamp: Long,
        override val status: MessageStatus,
        override val msgId: String = "",
        override val isMultiSelectMode: Boolean = false,
        override val hasMore: Boolean = true,
        val targetAiIds: String = ""
    ) : Message2(
        type = MessageType.TEXT
    )

    /**
     * 图片消息实体类
     */
    data class ImageMessage(
        override val id: String,
        val url: String,
        val path: String,
        override val timestamp: Long,
        val imgWidth: Int,
        val imgHeight: Int,
        override val status: MessageStatus,
        override val msgId: String = "",
        override val isMultiSelectMode: Boolean = false,
        override val hasMore: Boolean = true,
    ) : Message2(
        type = MessageType.IMAGE
    )

    /**
     * 图片+文字消息实体类
     */
    data class ImageAndTextMessage(
        override val id: String,
        val url: String,
        val path: String,
        override val timestamp: Long,
        override val content: String,
        val imgWidth: Int,
        val imgHeight: Int,
        override val status: MessageStatus,
        override val msgId: String = "",
        override val isMultiSelectMode: Boolean = false,
        override val hasMore: Boolean = true,
        val targetAiIds : String = ""
    ) : Message2(
        type = MessageType.IMAGE_AND_TEXT
    )

    /**
     * 音频消息实体类
     */
    data class AudioMessage(
        override val id: String,
        val audioUrl: String,
        val duration: Int, // 音频时长
        override val timestamp: Long,
        override val status: MessageStatus,
        override val hasMore: Boolean = true,
    ) : Message2(
        type = MessageType.AUDIO
    )

    /**
     * 音频+文字消息实体类
     */
    data class AudioAndTextMessage(
        override val id: String,
        override val content: String,
        val audioUrl: String,
        val duration: Int, // 音频时长
        override val timestamp: Long,
        override val status: MessageStatus,
        override val msgId: String = "",
        override val source: String = "",
        val readContent: String = "",
        val isLatestAiReply : Boolean = false,
        val isLoadingSound : Boolean = false,
        val isPlaying : Boolean = false,
        val aiId : String = "",
        override val isMultiSelectMode: Boolean = false,
        override val hasMore: Boolean = true,
    ) : Message2(
        type = MessageType.AUDIO_AND_TEXT
    )

    /**
     * 系统通知消息实体类
     */
    data class NoticeMessage(
        override val id: String,
        override val content: String,
        override val timestamp: Long,
        override val status: MessageStatus,
        override val hasMore: Boolean = true,
    ) : Message2(
        type = MessageType.NOTICE
    )

    /**
     * 系统介绍消息实体类
     */
    data class IntroductionMessage(
        override val id: String,
        override val content: String,
        val nikeName : String,
        override val timestamp: Long,
        override val status: MessageStatus,
        override val hasMore: Boolean = true,
    ) : Message2(
        type = MessageType.INTRODUCTION
    )

    /**
     * 群聊介绍实体类
     */
    data class GroupIntroductionMessage(
        override val id: String,
        override val content: String,
        val nikeName : String,
        override val timestamp: Long,
        override val status: MessageStatus,
        override val hasMore: Boolean = true,
    ) : Message2(
        type = MessageType.GROUP_INTRODUCTION
    )

    /**
     * 提示消息实体类
     */
    data class TipsMessage(
        override val id: String,
        override val content: String,
        val contentBtn: String,
        override val timestamp: Long,
        override val status: MessageStatus,
        override val hasMore: Boolean = true,
    ) : Message2(
        type = MessageType.TIPS
    )



    /**
     * Named companion, so its functions are reachable as Message2.toMessage(...) or through
     * MessageFactory.
     */
    companion object MessageFactory {

        // Non-greedy capture of the first text between the two markers, e.g.
        // "<img-start>a.png<img_end>hi" gives "a.png"; returns null when the markers are absent,
        // and because DOT_MATCHES_ALL is not set here the captured part cannot span a line break.
        fun extractImageSrc(inputString: String): String? {
            val regex = "<img-start>(.*?)<img_end>".toRegex()
            return regex.find(inputString)?.groupValues?.get(1)
        }

        // Returns everything after the first marker pair, trimmed, e.g. "<img-start>a.png<img_end>
        // hi" gives "hi"; DOT_MATCHES_ALL lets both the tag and the tail span lines, and input
        // with no tag gives null.
        fun stripImageTag(input: String): String? {
            val regex = "<img-start>.*?<img_end>([\\s\\S]*)".toRegex(RegexOption.DOT_MATCHES_ALL)
            return regex.find(input)?.groupValues?.getOrNull(1)?.trim()
        }

        /**
         * chat entity convert
         */
        fun toMessage(entity : ChatMessage) : Message2{
            // The when is used as an expression without an else, so it must cover every
            // MessageType; adding a type breaks compilation until a branch is added here.
            return when (entity.type) {
                MessageType.TEXT ->
                    TextMessage(
                        id = entity.id,
                        content = entity.content,
                        timestamp = entity.timestamp,
                        status = entity.status,
                        msgId = entity.msgId,
                        hasMore = entity.hasMore,
                        targetAiIds = (entity.messageManager as? MessageManager.TextManager)?.targetAiIds ?: ""
                    )
                // A missing or differently typed manager falls back to an empty path and 0×0 size
                // rather than failing.
                MessageType.IMAGE -> {
                    val imageMsg = entity.messageManager as? MessageManager.ImageManager
                    ImageMessage(
                        id = entity.id,
                        url = entity.content,
                        path = imageMsg?.path ?: "",
                        timestamp = entity.timestamp,
                        imgWidth = imageMsg?.imgWidth ?: 0,
                        imgHeight = imageMsg?.imgHeight ?: 0,
                        status = entity.status,
                        msgId = entity.msgId,
                        hasMore = entity.hasMore
                    )
                }

                // The entity's content holds only the image source (fromRecordItem stores the
                // extracted src there), so the caption text comes from the manager instead.
                MessageType.IMAGE_AND_TEXT -> {
                    val imgTxtMsg = entity.messageManager as? MessageManager.ImageAndTextManager
                    ImageAndTextMessage(
                        id = entity.id,
                        url = entity.content,
                        path = imgTxtMsg?.path ?: "",
                        timestamp = entity.timestamp,
                        content = imgTxtMsg?.content ?: "",
                        imgWidth = imgTxtMsg?.imgWidth ?: 0,
                        imgHeight = imgTxtMsg?.imgHeight ?: 0,
                        status = entity.status,
                        msgId = entity.msgId,
                        hasMore = entity.hasMore,
                        targetAiIds = imgTxtMsg?.targetAiIds ?: ""
                    )
                }

                // No duration is stored for plain audio, so it is always 0.
                MessageType.AUDIO ->
                    AudioMessage(
                        id = entity.id,
                        audioUrl = entity.content,
                        duration = 0,
                        timestamp = entity.timestamp,
                        status = entity.status,
                        hasMore = entity.hasMore,
                    )

                // content and audioUrl are both filled from entity.content; the duration is parsed
                // back from the expectedReadTime string that toEntity or fromRecordItem stored.
                MessageType.AUDIO_AND_TEXT -> {
                    val audioTextManager = entity.messageManager as? MessageManager.AudioAndTextManager
                    AudioAndTextMessage(
                        id = entity.id,
                        content = entity.content,
                        audioUrl = entity.content,
                        duration = parseLeadingIntOrDefault(audioTextManager?.expectedReadTime),
                        timestamp = entity.timestamp,
                        status = entity.status,
                        msgId = entity.msgId,
                        source = entity.source,
                        readContent = audioTextManager?.readContent ?: "",
                        aiId = audioTextManager?.aiId ?: "",
                        hasMore = entity.hasMore,
                    )
                }

                MessageType.NOTICE ->
                    NoticeMessage(
                        id = entity.id,
                        content = entity.content,
                        timestamp = entity.timestamp,
                        status = entity.status,
                        hasMore = entity.hasMore,
                    )

                // contentExt carries the nickname for both introduction types.
                MessageType.INTRODUCTION ->
                    IntroductionMessage(
                        id = entity.id,
                        content = entity.content,
                        nikeName = entity.contentExt,
                        timestamp = entity.timestamp,
                        status = entity.status,
                        hasMore = entity.hasMore,
                    )

                MessageType.GROUP_INTRODUCTION ->
                    GroupIntroductionMessage(
                        id = entity.id,
                        content = entity.content,
                        nikeName = entity.contentExt,
                        timestamp = entity.timestamp,
                        status = entity.status,
                        hasMore = entity.hasMore,
                    )

                // For tips, contentExt carries the button text (click_content from the server).
                MessageType.TIPS ->
                    TipsMessage(
                        id = entity.id,
                        content = entity.content,
                        contentBtn = entity.contentExt,
                        timestamp = entity.timestamp,
                        status = entity.status,
                        hasMore = entity.hasMore,
                    )
            }
        }

        /**
         * 从 Message2 子类生成预览内容
         */
        fun previewOf(message: Message2): String {
            // For IMAGE_AND_TEXT, a converted message's content is already the caption without
            // tags, so stripImageTag returns null and the content is used as is, e.g. "hi" becomes
            // "[图片]hi".
            return when (message.type) {
                MessageType.TEXT -> message.content
                MessageType.IMAGE -> "[图片]"
                MessageType.IMAGE_AND_TEXT -> {
                    val strippedContent = stripImageTag(message.content) ?: message.content
                    "[图片]$strippedContent"
                }
                MessageType.AUDIO -> "[语音]"
                MessageType.NOTICE,
                MessageType.INTRODUCTION,
                MessageType.GROUP_INTRODUCTION,
                MessageType.AUDIO_AND_TEXT,
                MessageType.TIPS -> message.content
            }
        }

        /**
         * 从 ChatMessage 以及 MessageType 生成预览内容
         */
        fun previewForType(type: MessageType, chatMsg : ChatMessage): String {
            return when (type) {
                MessageType.TEXT -> chatMsg.content
                MessageType.IMAGE -> "[图片]"
                MessageType.IMAGE_AND_TEXT -> {
                    // A stored entity's content is usually the bare image src, so stripImageTag
                    // yields null and the caption is taken from the manager; if tagged raw content
                    // was stored, the text after the tag is used instead.
                    val strippedContent = stripImageTag(chatMsg.content)
                        ?: (chatMsg.messageManager as? MessageManager.ImageAndTextManager)?.content ?: ""
                    "[图片]$strippedContent"
                }
                MessageType.AUDIO -> "[语音]"
                MessageType.NOTICE,
                MessageType.INTRODUCTION,
                MessageType.GROUP_INTRODUCTION,
                MessageType.AUDIO_AND_TEXT,
                MessageType.TIPS -> chatMsg.content
            }
        }

        /**
         * 解析 json字符串
         */
        fun parseSseData(data : String) : SSEData {
            // Malformed JSON makes Gson throw rather than return a partial object.
            return GsonFactory.getSingletonGson().fromJson(data, SSEData::class.java)
        }

        /**
         * chat entity convert
         */
        fun toEntity(item : AudioAndTextMessage, conversationId: String) : ChatMessage {

            // Only readContent, duration and aiId survive in the manager; UI-state fields such as
            // isPlaying, isLoadingSound, isLatestAiReply and isMultiSelectMode are not persisted.
            // The duration is stored as a string that toMessage parses back.
            val manager = MessageManager.AudioAndTextManager(
                readContent = item.readContent,
                expectedReadTime = item.duration.toString(),
                aiId = item.aiId
            )

            // contentExt, cachedPage, role and createUserId are not set here.
            val entity = ChatMessage(
                id = item.id,
                conversationId = conversationId,
                type = MessageType.AUDIO_AND_TEXT,
                content = item.content,
                timestamp = item.timestamp,
                messageManager = manager,
                status = item.status,
                hasMore = item.hasMore,
                msgId = item.msgId,
                source = item.source,
            )

            return entity
        }










        /**
         * ChatGetRecordApi.Item to entity convert
         */
        fun fromRecordItem(
            item: ChatGetRecordApi.Item?,
            page: Int,
            conversationId: String,
            existingEntity: ChatMessage? = null
        ): ChatMessage {

            // These defaults are kept when the source matches no branch below: the record becomes
            // TEXT with empty content and no manager.
            var messageType = MessageType.TEXT
            var content = ""
            var contentExt = ""
            var msgManager : MessageManager? = null

            // 0)通知消息等
            if (item?.source == "5"){
                messageType = MessageType.NOTICE
                content = item.msg_content ?: ""
            }else if(item?.source == "6"){
                messageType = MessageType.TIPS
                content = item.msg_content ?: ""
                contentExt = item.click_content ?: ""
            } else if (item?.source == "3"){
                // Within source "3", type "8" marks a group introduction and any other type a
                // single-chat introduction.
                messageType = if (item.type == "8") {
                    MessageType.GROUP_INTRODUCTION
                } else {
                    MessageType.INTRODUCTION
                }
                content = item.msg_content ?: ""
                contentExt = item.nickname ?: ""
            }else if(item?.source == "4" || item?.source == "2"){
                messageType = MessageType.AUDIO_AND_TEXT
                content = item.msg_content ?: ""

                msgManager = MessageManager.AudioAndTextManager(
                    readContent = item.read_content ?: "",
                    expectedReadTime = item.expected_read_time ?: "",
                    aiId = item.target_ai_id ?: "",
                )
            } else if (item?.source == "1"){
                // Source "1" stays TEXT and only takes the message content.
                content = item.msg_content ?: ""
            }

            // 1) 图片消息
            if (item?.type == "2") {
                messageType = MessageType.IMAGE
                // Width and height arrive as strings and are parsed into ints here.
                msgManager = MessageManager.ImageManager(
                    url = item.msg_content ?: "",
                    path = item.local_path ?: "",
                    imgWidth = parseLeadingIntOrDefault(item.width),
                    imgHeight = parseLeadingIntOrDefault(item.height)
                )
            }
            // 2) 图文消息
            else if (item?.type == "4"){
                messageType = MessageType.IMAGE_AND_TEXT
                // content is reduced to the image src while the caption goes to the manager, e.g.
                // "<img-start>a.png<img_end> hi" gives content "a.png" and manager content "hi".
                content = extractImageSrc(item.msg_content ?: "") ?: ""

                msgManager = MessageManager.ImageAndTextManager(
                    url = content,
                    path = item.local_path ?: "",
                    content = stripImageTag(item.msg_content ?: "") ?: "",
                    imgWidth = parseLeadingIntOrDefault(item.width),
                    imgHeight = parseLeadingIntOrDefault(item.height)
                )
            }

            val stamp = item?.create_time ?: 0L
            // create_time is in seconds and is scaled to milliseconds (1000 becomes 1000000); a
            // missing or non-positive value falls back to the current time.
            val ts = if (stamp > 0) stamp * 1000 else System.currentTimeMillis()
            // 优先使用服务端 id，否则按内容生成 id
            val finalId = if (!item?.id.isNullOrEmpty() && item?.id != "0"){
                item?.id ?: UUID.randomUUID().toString()
            }else if(item?.source == "3"){
                // Introductions hash only their type, source and conversation, so repeated
                // introduction records in one conversation map to the same id.
                Md5Utils.md5Formatted("introduction" + item.type + item.source + conversationId) ?: UUID.randomUUID().toString()
            }else {
                // Identical content, type and source in the same conversation give the same id; a
                // null msg_content is concatenated as the text "null".
                Md5Utils.md5Formatted(item?.msg_content + item?.type + item?.source + conversationId) ?: UUID.randomUUID().toString()
            }

            // Reusing existingEntity's id keeps the entity's identity when a record is re-fetched.
            // History records are always marked SENT, and msgId takes the raw server id even when
            // it is "0".
            val entity = ChatMessage(
                id = existingEntity?.id ?: finalId,
                conversationId = conversationId,
                type = messageType,
                content = content,
                contentExt = contentExt,
                timestamp = ts,
                messageManager = msgManager,
                status = MessageStatus.SENT,
                cachedPage = page,
                msgId = item?.id ?: "",
                role = item?.role ?: "",
                createUserId = item?.create_user_id ?: "",
                serviceMsgType = item?.type ?: "",
                source = item?.source ?: "",
            )

            return entity
        }
    }
}
