/*
 * Declares the Room database that stores conversations and chat messages at schema version 2,
 * without an exported schema, and hands out one DAO for each of the two entities.
 */
package com.peldavex.ai.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.peldavex.ai.db.converters.MessageManagerConverter
import com.peldavex.ai.db.dao.ChatMessageDao
import com.peldavex.ai.db.dao.ConversationDao
import app.chat.data.ChatMessage
import app.chat.data.Conversation

@Database(
    entities = [Conversation::class, ChatMessage::class],
    version = 2,
    exportSchema = false
)
/**
 * Room uses MessageManagerConverter for field types it cannot store directly.
 */
@TypeConverters(MessageManagerConverter::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun conversationDao(): ConversationDao
    abstract fun messageDao(): ChatMessageDao
}
