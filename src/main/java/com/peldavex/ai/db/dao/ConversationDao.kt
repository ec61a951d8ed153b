/*
 * Room access to the conversations table. It inserts or replaces rows, looks them up, deletes
 * them, and streams them newest first.
 */
package com.peldavex.ai.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.chat.data.Conversation
import kotlinx.coroutines.flow.Flow

@Dao
interface ConversationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertConversation(conversation: Conversation)

    @Query("SELECT * FROM conversations ORDER BY timestamp DESC")
    fun observeConversations(): Flow<List<Conversation>>

    @Query("SELECT * FROM conversations WHERE id = :id")
    suspend fun getConversationById(id: String): Conversation?

    @Query("UPDATE conversations SET lastMessage = :content, timestamp = :timestamp " +
            "WHERE id = :conversationId")
    /**
     * Also overwrites timestamp, which reorders the observed list.
     */
    suspend fun updateLastMessage(conversationId: String, content: String, timestamp: Long)

    @Query("DELETE FROM conversations WHERE id = :id")
    suspend fun deleteConversation(id: String)

    @Query("DELETE FROM conversations")
    suspend fun deleteAllConversations()
}
