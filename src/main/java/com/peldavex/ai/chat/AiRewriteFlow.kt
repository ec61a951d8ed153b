/*
 * Asks the server to rewrite one message, then replaces the stored local copy with the returned
 * text and sends the updated message to the producer. The server request uses aiId, msgId and
 * content, while aiId with id locate the local row. Missing data, a missing local row and any
 * thrown error are each reported as a failure Result.
 */
package com.peldavex.ai.chat

import androidx.lifecycle.LifecycleOwner
import androidx.room.withTransaction
import com.peldavex.ai.db.converters.MessageManager
import com.peldavex.ai.http.api.AiRewriteApi
import com.peldavex.ai.http.model.HttpData
import com.hjq.http.EasyHttp
import com.hjq.http.model.ResponseClass
import app.chat.model.MessageType
import kotlinx.coroutines.channels.ProducerScope
import app.chat.message.Message2

class AiRewriteFlow(
    private val lifecycleOwner: LifecycleOwner,
    private val aiId: String,
    private val msgId: String,
    private val content: String,
    private val repository: ChatRepository,
    private val id: String, // Message ID of the message being rewritten
) {
    suspend operator fun invoke(producer: ProducerScope<Result<Message2>>) {
        try {
            val res = EasyHttp.post(lifecycleOwner)
                .api(AiRewriteApi().setAiId(aiId).setMsgId(msgId).setMsgType("1").setContent(content))
                .execute(object : ResponseClass<HttpData<AiRewriteApi.Bean>>() {})

            // A null response and a response without data both lead to the "Response is null"
            // failure.
            val rewriteBean = res?.data

            if (rewriteBean != null) {
                // If messageDao is null the lookup yields null, so a missing DAO is reported as
                // message not found.
                val currentMessage = repository.messageDao?.getMessageById(aiId, id)
                if (currentMessage != null) {
                    // Create updated ChatMessage object
                    val updatedMessageEntity = currentMessage.copy(
                        content = rewriteBean.msg_content ?: "",
                        messageManager = if (currentMessage.type == MessageType.AUDIO_AND_TEXT) {
                            // Only AUDIO_AND_TEXT messages keep a manager, rebuilt from
                            // read_content and expected_read_time with missing values as empty
                            // strings; every other type has its manager set to null.
                            MessageManager.AudioAndTextManager(
                                rewriteBean.read_content ?: "",
                                rewriteBean.expected_read_time ?: ""
                            )
                        } else {
                            null
                        }
                    )

                    // Update message in database using Room transaction
                    repository.database?.withTransaction {
                        // The copied entity keeps every field not overridden above. If database is
                        // null the block is skipped and nothing is written, but success is still
                        // sent below.
                        repository.messageDao?.insertMessage(updatedMessageEntity)
                    }

                    // The emitted message is built from the updated entity, not read back from the
                    // database.
                    producer.send(Result.success(Message2.toMessage(updatedMessageEntity)))
                } else {
                    producer.send(Result.failure(IllegalStateException("Message not found for id: $id")))
                }
            } else {
                // Handle null response
                producer.send(Result.failure(IllegalStateException("Response is null")))
            }
        } catch (e: Throwable) {
            // Catching Throwable also routes cancellation to the producer as a failure.
            producer.send(Result.failure(e))
        }
    }
}
