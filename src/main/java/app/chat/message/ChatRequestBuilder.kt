/*
 * Creates both halves of one chat send. The build methods make a PENDING user message entity whose
 * type, content and contentExt or manager depend on the kind of message. The create methods turn
 * named parameters into a form body and wrap it in a lifecycle-bound SSE client for the single or
 * group chat path. All of them share the private helpers newMessage and createClient, so defaults
 * such as status, role, timestamp and the dropping of null fields are kept in one place.
 */
package app.chat.message

import androidx.lifecycle.LifecycleOwner
import app.chat.data.ChatMessage
import app.chat.model.MessageStatus
import app.chat.model.MessageType
import com.hjq.http.EasyConfig
import com.peldavex.ai.db.converters.MessageManager
import com.peldavex.ai.sse.EnhancedLifecycleAwareSSEClient

/**
 * Builds what one chat send needs: the local message entity that is shown and stored while the
 * reply streams in (`build…Message`), and the SSE client that posts the send and streams the reply
 * (`create…SseClient`). The single chat posts to [SINGLE_CHAT_PATH] keyed by `ai_id`, the group
 * chat to [GROUP_CHAT_PATH] keyed by `plot_id`. The image path some callers pass is the local
 * file the message shows; it stays on the device and is not sent.
 */
class ChatRequestBuilder {

    //============================ 本地消息 ==================================

    fun buildTextMessage(conversationId: String, text: String) =
        newMessage(conversationId, MessageType.TEXT, text)

    /**
     * Differs from buildTextMessage only in its type.
     */
    fun buildAudioAndTextMessage(conversationId: String, text: String) =
        newMessage(conversationId, MessageType.AUDIO_AND_TEXT, text)

    /** The nickname is kept in contentExt, where Message2.toMessage reads it back. */
    fun buildIntroductionMessage(conversationId: String, text: String, nickname: String) =
        newMessage(conversationId, MessageType.INTRODUCTION, text, contentExt = nickname)

    fun buildNoticeMessage(conversationId: String, text: String) =
        newMessage(conversationId, MessageType.NOTICE, text)

    /** The button text is kept in contentExt, where Message2.toMessage reads it back. */
    fun buildTipsMessage(conversationId: String, text: String, textBtn: String) =
        newMessage(conversationId, MessageType.TIPS, text, contentExt = textBtn)

    /** The image URL is the content; the local path travels in the image manager. */
    fun buildImageMessage(conversationId: String, imagePath: String, imageUrl: String) =
        newMessage(
            conversationId, MessageType.IMAGE, imageUrl,
            messageManager = MessageManager.ImageManager(url = imageUrl, path = imagePath)
        )

    /** The image URL is the content; the caption text travels in the manager. */
    fun buildImageAndTextMessage(
        conversationId: String,
        imagePath: String,
        imageUrl: String,
        content: String
    ) = newMessage(
        conversationId, MessageType.IMAGE_AND_TEXT, imageUrl,
        messageManager = MessageManager.ImageAndTextManager(url = imageUrl, path = imagePath, content = content)
    )

    /**
     * Group text keeps the plain TEXT type; the ids of the AIs that should answer travel in a
     * TextManager.
     */
    fun buildGroupTextMessage(conversationId: String, text: String, targetAiIds: String) =
        newMessage(
            conversationId, MessageType.TEXT, text,
            messageManager = MessageManager.TextManager(targetAiIds)
        )

    /**
     * Like buildImageAndTextMessage, with the target AI ids added to the same manager.
     */
    fun buildGroupImageAndTextMessage(
        conversationId: String,
        imagePath: String,
        imageUrl: String,
        content: String,
        targetAiIds: String
    ) = newMessage(
        conversationId, MessageType.IMAGE_AND_TEXT, imageUrl,
        messageManager = MessageManager.ImageAndTextManager(
            url = imageUrl, path = imagePath, content = content, targetAiIds = targetAiIds
        )
    )

    /**
     * Every local message starts PENDING, with role "user" and the wall-clock time of the build as
     * its timestamp; contentExt stays empty and the manager null unless a builder passes them.
     */
    private fun newMessage(
        conversationId: String,
        type: MessageType,
        content: String,
        contentExt: String = "",
        messageManager: MessageManager? = null
    ) = ChatMessage(
        conversationId = conversationId,
        type = type,
        content = content,
        contentExt = contentExt,
        timestamp = System.currentTimeMillis(),
        messageManager = messageManager,
        status = MessageStatus.PENDING,
        role = "user"
    )

    //============================ SSE ==================================

    /** Single chat, text. */
    fun createChatSseClient(
        lifecycleOwner: LifecycleOwner,
        conversationId: String,
        chatMsgFormat: String,
        requestFormat: String,
        content: String
    ) = createClient(
        lifecycleOwner, SINGLE_CHAT_PATH,
        "ai_id" to conversationId,
        "chat_msg_format" to chatMsgFormat,
        "request_format" to requestFormat,
        "content" to content
    )

    /**
     * Single chat with an image: [chatMsgFormat] is "2" for an image and "4" for image plus text.
     * A size the caller does not know (null) is left out of the request.
     */
    fun createImageChatSseClient(
        lifecycleOwner: LifecycleOwner,
        conversationId: String,
        requestFormat: String,
        chatMsgFormat: String,
        content: String,
        imageWidth: String? = null,
        imageHeight: String? = null,
        imagePath: String = ""
    ) = createClient(
        lifecycleOwner, SINGLE_CHAT_PATH,
        "ai_id" to conversationId,
        "chat_msg_format" to chatMsgFormat,
        "request_format" to requestFormat,
        "content" to content,
        "image_width" to imageWidth,
        "image_height" to imageHeight
    )

    /**
     * Group chat. [targetAiIds] names the AIs that should answer; [isContinue] "1" asks the group
     * to go on talking. Null values are left out of the request.
     */
    fun createGroupChatSseClient(
        lifecycleOwner: LifecycleOwner,
        conversationId: String,
        chatMsgFormat: String,
        content: String,
        targetAiIds: String? = null,
        isContinue: String? = null,
        imageWidth: String? = null,
        imageHeight: String? = null,
        imagePath: String = ""
    ) = createClient(
        lifecycleOwner, GROUP_CHAT_PATH,
        "plot_id" to conversationId,
        "chat_msg_format" to chatMsgFormat,
        "content" to content,
        "target_ai_ids" to targetAiIds,
        "continue" to isContinue,
        "image_width" to imageWidth,
        "image_height" to imageHeight
    )

    /** Asks the AI to go on from its last reply, with no new user text. */
    fun createContinueSseClient(lifecycleOwner: LifecycleOwner, conversationId: String) =
        createClient(
            lifecycleOwner, SINGLE_CHAT_PATH,
            "ai_id" to conversationId,
            "chat_msg_format" to "1",
            "continue" to "1"
        )

    /**
     * Drops every pair whose value is null, so optional fields are absent from the form rather
     * than sent empty, and builds the body from the rest in the order given. Example:
     * createGroupChatSseClient with targetAiIds null and isContinue "1" sends plot_id,
     * chat_msg_format, content and continue, and no target_ai_ids, image_width or image_height.
     */
    private fun createClient(
        lifecycleOwner: LifecycleOwner,
        endpoint: String,
        vararg params: Pair<String, String?>
    ): EnhancedLifecycleAwareSSEClient {
        val fields = params.mapNotNull { (key, value) -> value?.let { key to it } }
        // The host is read from the HTTP library's server config on each call, so a server change
        // applies to every client made after it.
        return EnhancedLifecycleAwareSSEClient(
            lifecycleOwner = lifecycleOwner,
            baseUrl = EasyConfig.getInstance().getServer().host,
            endpoint = endpoint,
            requestBody = EnhancedLifecycleAwareSSEClient.createFormBody(*fields.toTypedArray())
        )
    }

    /**
     * Both paths are relative to that host.
     */
    companion object {
        const val SINGLE_CHAT_PATH = "ai/chat"
        const val GROUP_CHAT_PATH = "plot/chat"
    }
}
