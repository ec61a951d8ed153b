/*
 * Stores chat messages as Room rows, each tied to one Conversation row through conversationId,
 * with msgId also indexed for lookups.
 */
package app.chat.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.peldavex.ai.db.converters.MessageManager
import java.util.UUID
import app.chat.model.MessageStatus
import app.chat.model.MessageType

/**
 * Deleting a Conversation deletes every message whose conversationId equals its id, and inserting
 * a message with no matching conversation fails the foreign key check.
 */
@Entity(
    tableName = "chat_messages",
    foreignKeys = [
        ForeignKey(
            entity = Conversation::class,
            parentColumns = ["id"],
            childColumns = ["conversationId"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [
        Index(value = ["conversationId"]),
        Index(value = ["msgId"])
    ]
)
/**
 * The id defaults to a new random UUID for each instance, and status defaults to PENDING both in
 * Kotlin and for SQL inserts that leave that column out.
 */
data class ChatMessage(
    @PrimaryKey
    val id: String = UUID.randomUUID().toString(),
    val conversationId: String,
    val type: MessageType,
    val content: String = "",
    val contentExt: String = "",
    val timestamp: Long = 0L,
    val messageManager: MessageManager? = null,
    val messageCustomExtension: String = "",
    @ColumnInfo(defaultValue = "PENDING")
    val status: MessageStatus = MessageStatus.PENDING,
    val hasMore: Boolean = true,
    val cachedPage: Int = -1,
    val msgId: String = "",
    val role: String = "",
    val createUserId: String = "",
    val serviceMsgType: String = "",
    val source: String = ""
)
