/*
 * Holds one Room row per conversation, keyed by id; ChatMessage rows point to it, and deleting it
 * deletes them too.
 */
package app.chat.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "conversations")
data class Conversation(
    @PrimaryKey val id: String,
    val title: String = "",
    val lastMessage: String = "",
    val timestamp: Long = 0L,
    val unreadCount: Int = 0,
    val chatLocalBg: String = "",
    val chatAnimBgClose: Boolean = false
)
