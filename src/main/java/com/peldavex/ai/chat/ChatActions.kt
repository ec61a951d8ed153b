/*
 * Defines the chat screen's vocabulary: the actions the UI can request, the one-shot events it can
 * receive, and an immutable state snapshot. Each send action carries its own payload and offers a
 * build path through ChatRequestBuilder's build* methods, a streaming path through its
 * create*SseClient methods, or both. A handler must call whichever of these the variant offers.
 * ChatState defaults describe an empty, idle screen, and because it is a data class it changes
 * only by building a new instance, for example with copy(). The object itself holds no fields, so
 * it has no shared mutable state.
 */
package com.peldavex.ai.chat

import androidx.lifecycle.LifecycleOwner
import app.chat.message.ChatRequestBuilder
import app.chat.message.Message2
import com.peldavex.ai.bean.ChatInfoBean
import com.peldavex.ai.http.api.AiInfoApi
import com.peldavex.ai.http.api.AiReSayApi
import com.peldavex.ai.http.api.AiReplyForecastApi
import com.peldavex.ai.http.api.UpdateImageApi
import com.peldavex.ai.sse.EnhancedLifecycleAwareSSEClient
import java.io.File

// 聊天动作 和 聊天UI State
object ChatActions {

    /**
     * 聊天动作
     */
    sealed class Action {

        /**
         * SendText offers both a build path and a stream path, and both read the same
         * conversationId and text, so a handler that uses both sends matching data.
         */
        data class SendText(val conversationId: String, val text: String) : Action() {
            /**
             * Returns whatever buildTextMessage produces. The text goes positionally as the second
             * argument after the named conversationId.
             */
            fun buildRequest(chatRequestBuilder: ChatRequestBuilder) =
                chatRequestBuilder.buildTextMessage(conversationId = conversationId, text)

            /**
             * Passes the fixed string "1" for both chatMsgFormat and requestFormat.
             * RetryFailedMessage repeats the same pair for a failed TextMessage in a one-to-one
             * chat, so the two places must change together.
             */
            fun createSseClient(
                chatRequestBuilder: ChatRequestBuilder,
                lifecycleOwner: LifecycleOwner
            ) = chatRequestBuilder.createChatSseClient(
                lifecycleOwner = lifecycleOwner,
                conversationId = conversationId,
                chatMsgFormat = "1",
                requestFormat = "1",
                content = text
            )
        }

        /**
         * There is no createSseClient here. Only the request is built, through buildAudioAndTextMessage().
         */
        data class SendAudioAndText(val conversationId: String, val text: String) : Action() {
            fun buildRequest(chatRequestBuilder: ChatRequestBuilder) =
                chatRequestBuilder.buildAudioAndTextMessage(conversationId = conversationId, text)
        }

        /**
         * Only a request is built. The nickname goes to buildIntroductionMessage() next to the text.
         */
        data class SendIntroduction(
            val conversationId: String,
            val text: String,
            val nickname: String
        ) : Action() {
            fun buildRequest(chatRequestBuilder: ChatRequestBuilder) =
                chatRequestBuilder.buildIntroductionMessage(conversationId, text, nickname)
        }

        /**
         * Like SendAudioAndText, SendNotice has only a build path and no stream client.
         */
        data class SendNotice(val conversationId: String, val text: String) : Action() {
            fun buildRequest(chatRequestBuilder: ChatRequestBuilder) =
                chatRequestBuilder.buildNoticeMessage(conversationId, text)
        }

        /**
         * textBtn is passed to buildTipsMessage() together with the text. No stream client is created for this
         * action.
         */
        data class SendTips(val conversationId: String, val text: String, val textBtn: String) :
            Action() {
            fun buildRequest(chatRequestBuilder: ChatRequestBuilder) =
                chatRequestBuilder.buildTipsMessage(conversationId, text, textBtn)
        }

        // 单聊_发送图片
        data class SendImage(
            val conversationId: String,
            // 自定义参数imagePath
            val imagePath: String,
            val imageUrl: String,
            val imageId: String
        ) : Action() {
            /**
             * The local imagePath is passed along with the remote imageUrl, so the built message
             * can carry both.
             */
            fun buildRequest(chatRequestBuilder: ChatRequestBuilder) =
                chatRequestBuilder.buildImageMessage(conversationId = conversationId, imagePath, imageUrl)

            /**
             * Width and height default to null, so callers that do not know the image size can
             * leave them out. The positional "1" and "2" fill the two parameters that follow
             * conversationId in createImageChatSseClient. Only the URL is sent as content, while
             * the local path travels separately as imagePath. RetryFailedMessage uses the same "1"
             * and "2" for an ImageMessage.
             */
            fun createSseClient(
                chatRequestBuilder: ChatRequestBuilder,
                lifecycleOwner: LifecycleOwner,
                imageWidth: String? = null,
                imageHeight: String? = null
            ) = chatRequestBuilder.createImageChatSseClient(
                lifecycleOwner = lifecycleOwner,
                conversationId = conversationId,
                "1",
                "2",
                content = imageUrl,
                imageWidth = imageWidth,
                imageHeight = imageHeight,
                // 自定义参数imagePath
                imagePath = imagePath
            )
        }

        // 单聊_发送图片和文字
        data class SendImageAndText(
            val conversationId: String,
            // 自定义参数imagePath
            val imagePath: String,
            val imageUrl: String,
            val imageId: String,
            val content: String
        ) : Action() {
            /**
             * imagePath, imageUrl and content are passed positionally, so their order must match
             * the parameter order of buildImageAndTextMessage.
             */
            fun buildRequest(chatRequestBuilder: ChatRequestBuilder) =
                chatRequestBuilder.buildImageAndTextMessage(
                    conversationId = conversationId,
                    // 自定义参数imagePath
                    imagePath,
                    imageUrl, content
                )

            /**
             * Differs from SendImage only in the second positional value, "4", and in the content,
             * which joins the URL and the text. For example, imageUrl "a.png" and content "hi"
             * give "<img-start>a.png<img_end>hi". An empty content still yields both markers, with
             * nothing after <img_end>.
             */
            fun createSseClient(
                chatRequestBuilder: ChatRequestBuilder,
                lifecycleOwner: LifecycleOwner,
                imageWidth: String? = null,
                imageHeight: String? = null
            ) = chatRequestBuilder.createImageChatSseClient(
                lifecycleOwner = lifecycleOwner,
                conversationId = conversationId,
                "1",
                "4", // 注意这里设置为包含图片和文本的格式
                // 使用特殊格式将图片URL和文本内容组合
                content = "<img-start>$imageUrl<img_end>$content",
                imageWidth = imageWidth,
                imageHeight = imageHeight,
                imagePath = imagePath
            )
        }

        // 群聊_发送文字
        data class SendGroupText(
            val conversationId: String,
            val text: String,
            val targetAiIds: String,
            val isContinue: Boolean = false
        ) : Action() {
            /**
             * The conversation id comes from the id argument, not from the conversationId field.
             * The built request and the stream client therefore carry different ids whenever the
             * caller passes an id that differs from the field.
             */
            fun buildRequest(chatRequestBuilder: ChatRequestBuilder, id: String) =
                chatRequestBuilder.buildGroupTextMessage(
                    conversationId = id,
                    text,
                    targetAiIds
                )

            /**
             * With the default isContinue = false, continue is sent as null, and only true yields
             * "1". No image size or path is passed for a text message.
             */
            fun createSseClient(
                chatRequestBuilder: ChatRequestBuilder,
                lifecycleOwner: LifecycleOwner
            ) = chatRequestBuilder.createGroupChatSseClient(
                lifecycleOwner = lifecycleOwner,
                conversationId = conversationId,
                chatMsgFormat = "1",
                content = text,
                targetAiIds = targetAiIds,
                isContinue = if (isContinue) "1" else null  // 只在明确要求时才传递 continue
            )
        }

        // 群聊_发送图片
        data class SendGroupImage(
            val conversationId: String,
            // 自定义参数imagePath
            val imagePath: String,
            val imageUrl: String,
            val imageId: String
        ) : Action() {
            /**
             * As in SendGroupText, the request is keyed by the id argument. SendImage calls the
             * same buildImageMessage() but passes its own conversationId.
             */
            fun buildRequest(chatRequestBuilder: ChatRequestBuilder, id: String) =
                chatRequestBuilder.buildImageMessage(
                    conversationId = id,
                    // 自定义参数imagePath
                    imagePath,
                    imageUrl
                )

            /**
             * Unlike the one-to-one SendImage, this goes through createGroupChatSseClient. It uses
             * chatMsgFormat "2" and sends the URL alone as content, together with the optional
             * size and the local path.
             */
            fun createSseClient(
                chatRequestBuilder: ChatRequestBuilder,
                lifecycleOwner: LifecycleOwner,
                imageWidth: String? = null,
                imageHeight: String? = null
            )=chatRequestBuilder.createGroupChatSseClient(
                lifecycleOwner = lifecycleOwner,
                conversationId = conversationId,
                chatMsgFormat = "2",
                content = imageUrl,
                imageWidth = imageWidth,
                imageHeight = imageHeight,
                imagePath = imagePath
            )
        }

        // 群聊_发送图片和文字
        data class SendGroupImageAndText(
            val conversationId: String,
            // 自定义参数imagePath
            val imagePath: String,
            val imageUrl: String,
            val imageId: String,
            val content: String,
            val targetAiIds: String
        ) : Action() {
            /**
             * Follows the same id rule as the other group builders. content and targetAiIds follow
             * imageUrl positionally and must keep that order.
             */
            fun buildRequest(chatRequestBuilder: ChatRequestBuilder, id: String) =
                chatRequestBuilder.buildGroupImageAndTextMessage(
                    conversationId = id,
                    // 自定义参数imagePath
                    imagePath,
                    imageUrl, content, targetAiIds
                )

            /**
             * Builds the same "<img-start>url<img_end>text" content as SendImageAndText. It sends
             * it through the group client with chatMsgFormat "4" and this action's targetAiIds.
             */
            fun createSseClient(
                chatRequestBuilder: ChatRequestBuilder,
                lifecycleOwner: LifecycleOwner,
                imageWidth: String? = null,
                imageHeight: String? = null
            ) = chatRequestBuilder.createGroupChatSseClient(
                lifecycleOwner = lifecycleOwner,
                conversationId = conversationId,
                chatMsgFormat = "4",
                // 使用特殊格式将图片URL和文本内容组合
                content = "<img-start>$imageUrl<img_end>$content",
                targetAiIds = targetAiIds,
                imageWidth = imageWidth,
                imageHeight = imageHeight,
                imagePath = imagePath
            )
        }

        // 重试发送
        data class RetryFailedMessage(
            val conversationId: String,
            val failedMessage: Message2,
            val isGroupChat: Boolean = false
        ) : Action() {
            /**
             * Rebuilds a stream client from the stored failed message rather than from fresh
             * input, so the retry resends that message's own content, URL, size and path. The
             * return type is nullable because only three message types can be resent.
             */
            fun createSseClient(
                chatRequestBuilder: ChatRequestBuilder,
                lifecycleOwner: LifecycleOwner
            ): EnhancedLifecycleAwareSSEClient? {
                // Dispatches first on the runtime type of failedMessage and then on isGroupChat.
                // Each branch mirrors the arguments of the matching Send action's createSseClient.
                // Any other Message2 subtype falls through to else and returns null, so callers
                // must handle a null client.
                return when (failedMessage) {
                    is Message2.TextMessage -> {
                        // With isGroupChat false, which is the default, text is resent through
                        // createChatSseClient exactly as SendText sends it.
                        if (!isGroupChat) {
                            chatRequestBuilder.createChatSseClient(
                                lifecycleOwner = lifecycleOwner,
                                conversationId = conversationId,
                                requestFormat = "1",
                                chatMsgFormat = "1",
                                content = failedMessage.content
                            )
                        } else {
                            // The group branch takes targetAiIds from the failed message itself,
                            // because the retry action has no such field.
                            chatRequestBuilder.createGroupChatSseClient(
                                lifecycleOwner = lifecycleOwner,
                                conversationId = conversationId,
                                chatMsgFormat = "1",
                                content = failedMessage.content,
                                targetAiIds = failedMessage.targetAiIds
                            )
                        }
                    }

                    is Message2.ImageMessage -> {
                        // Width and height here come from the stored message converted with
                        // toString(), whereas a fresh send lets them default to null.
                        if (!isGroupChat) {
                            chatRequestBuilder.createImageChatSseClient(
                                lifecycleOwner = lifecycleOwner,
                                conversationId = conversationId,
                                "1",
                                "2",
                                content = failedMessage.url,
                                imageWidth = failedMessage.imgWidth.toString(),
                                imageHeight = failedMessage.imgHeight.toString(),
                                imagePath = failedMessage.path
                            )
                        } else {
                            // Matches SendGroupImage's client: chatMsgFormat "2", with the URL as
                            // content.
                            chatRequestBuilder.createGroupChatSseClient(
                                lifecycleOwner = lifecycleOwner,
                                conversationId = conversationId,
                                chatMsgFormat = "2",
                                content = failedMessage.url,
                                imageWidth = failedMessage.imgWidth.toString(),
                                imageHeight = failedMessage.imgHeight.toString(),
                                imagePath = failedMessage.path
                            )
                        }
                    }

                    is Message2.ImageAndTextMessage -> {
                        // Rebuilds the combined content from the stored url and content. For
                        // example, url "a.png" and content "hi" give
                        // "<img-start>a.png<img_end>hi", the same string a fresh send produces.
                        val content =
                            "<img-start>${failedMessage.url}<img_end>${failedMessage.content}"
                        // Both branches below share this content string and only the client they
                        // create differs, with "4" as the format in each.
                        if (!isGroupChat) {
                            chatRequestBuilder.createImageChatSseClient(
                                lifecycleOwner = lifecycleOwner,
                                conversationId = conversationId,
                                "1",
                                "4",
                                content = content,
                                imageWidth = failedMessage.imgWidth.toString(),
                                imageHeight = failedMessage.imgHeight.toString(),
                                imagePath = failedMessage.path
                            )
                        } else {
                            // Adds the message's own targetAiIds, matching what
                            // SendGroupImageAndText sends.
                            chatRequestBuilder.createGroupChatSseClient(
                                lifecycleOwner = lifecycleOwner,
                                conversationId = conversationId,
                                chatMsgFormat = "4",
                                content = content,
                                targetAiIds = failedMessage.targetAiIds,
                                imageWidth = failedMessage.imgWidth.toString(),
                                imageHeight = failedMessage.imgHeight.toString(),
                                imagePath = failedMessage.path
                            )
                        }
                    }

                    else -> null
                }
            }
        }

        // 清空聊天
        object ClearHistory : Action()
        /**
         * Actions without parameters are declared as singleton objects, so a handler matches each
         * one by identity and none of them carries any payload.
         */
        object LoadMore : Action()

        //停止消息
        object StopStreaming : Action()

        // 重新对话
        object ResetConversation : Action()

        // 引用
        object DismissInput : Action()

        // 切换模型
        object OpenModelSelector : Action()

        // 刷新
        object Refresh : Action()

        // 删除
        data class AiChatDelete(val item: Message2) : Action()

        // 收回
        data class AiChatRetract(val item: Message2) : Action()

        // 回溯
        data class AiChatBacktrack(val item: Message2) : Action()

        // 记忆
        data class AddMemory(val item: Message2) : Action()

        /**
         * Carries only the target message, with no replacement text, unlike AiRewrite below.
         */
        data class AiReSay(val item: Message2) : Action()

        /**
         * Carries the message to rewrite together with the new content string.
         */
        data class AiRewrite(val item: Message2, val content: String) : Action()

        object ShowHistory : Action()

        /**
         * This carries the local file. The upload result goes to the uploadedImage field of ChatState.
         */
        data class UploadImage(val file: File) : Action()

        /**
         * Carries the message together with an Int position. As a data class, two clicks on the
         * same item at the same position compare equal.
         */
        data class OnAudioClicked(val item: Message2, val position: Int) : Action()

        // 回复预测
        object AiReplyForecast : Action()

        // 继续聊天
        object AiContinueChat : Action()

    }

    /**
     * 聊天事件
     */
    sealed class ChatEvent {
        /**
         * ChatEvent subclasses are data classes, so two events with the same payload compare equal
         * and print their values.
         */
        data class MessageSent(val message: Message2) : ChatEvent()
        data class ScrollToEnd(val isScrollToEnd: Boolean) : ChatEvent()
        data class ShowError(val message: String) : ChatEvent()
        /**
         * ShowDialog and the two flag events below carry a Boolean, so a single event type covers
         * both the on and off transitions.
         */
        data class ShowDialog(val isShow: Boolean) : ChatEvent()
        data class LoadingChanged(val isLoading: Boolean) : ChatEvent()
        data class StreamingChanged(val isStreaming: Boolean) : ChatEvent()
    }

    /**
     * 聊天UI模式
     */
    data class ChatState(
        val messages: List<Message2> = emptyList(),
        val isLoading: Boolean = false,
        val isLoadingMore: Boolean = false,
        val isLoadingMessage: Boolean = false,
        val scrollToEnd: Boolean = false,
        val error: String? = null,
        val code: String? = null,
        val errorMessage: String? = null,
        val tipMessage: String? = null,
        val chatModelId: String? = null,
        val uploadedImage: UpdateImageApi.Bean? = null,
        val replyForecast: AiReplyForecastApi.Bean? = null,
        val aiReSayData: AiReSayApi.Bean? = null,
        val aiInfoData: AiInfoApi.Bean?=null,
        val chatInfoBean: ChatInfoBean? = null,
    )
}
