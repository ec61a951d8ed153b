/*
 * Room data-access interface for the chat_messages table, scoped by conversationId. The suspend
 * methods do one-shot writes and lookups, while the Flow-returning queries emit a new list
 * whenever the table changes. Bulk writes replace on conflict. Truncation methods use a message's
 * timestamp as the anchor, so ordering by timestamp underlies paging, observing and deleting
 * alike.
 */
package com.peldavex.ai.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import app.chat.data.ChatMessage
import kotlinx.coroutines.flow.Flow
import app.chat.model.MessageStatus

@Dao
interface ChatMessageDao {
    /**
     * 插入或替换单条消息
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMessage(message: ChatMessage)

    /**
     * 批量插入或替换消息（支持大事务优化）
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertOrReplaceMessages(messages: List<ChatMessage>)

    // 优化版本插入方法（分批次处理，每批500条）
    @Transaction
    suspend fun insertMessagesOptimized(messages: List<ChatMessage>) {
        // Splits the input into groups of at most 500, so 1,200 messages become three calls with
        // 500, 500 and 200 rows. An empty list makes no calls.
        messages.chunked(500).forEach { batch ->
            insertOrReplaceMessages(batch) // 直接调用优化插入方法
        }
    }

    /**
     * 分页获取对话消息（按时间正序）
     * @param conversationId对话ID
     * @param pageSize每页数量
     * @param offset分页偏移（从0开始）
     * @return 按时间正序的消息列表（最早的消息在前）
     */
    @Query("""
        SELECT * FROM chat_messages 
        WHERE conversationId = :conversationId 
        ORDER BY timestamp ASC 
        LIMIT :pageSize OFFSET :offset
    """)
    /**
     * Uses offset paging over the oldest-first order: with pageSize 20 and offset 40 it returns
     * the 41st to 60th messages.
     */
    fun getMessagesPage(
        conversationId: String,
        pageSize: Int,
        offset: Int
    ): Flow<List<ChatMessage>>

    /**
     * 删除某条消息之后的所有消息（不包含锚点消息）
     * @param conversationId对话ID
     * @param anchorId锚点消息ID
     * @return 删除的记录数
     */
    @Query("""
        DELETE FROM chat_messages 
        WHERE conversationId = :conversationId 
        AND timestamp > (SELECT timestamp FROM chat_messages WHERE id = :anchorId LIMIT 1)
    """)
    /**
     * The anchor's timestamp is looked up by id alone. Rows with a timestamp equal to the anchor's
     * are kept. If no row has anchorId, the subquery yields NULL, nothing matches, and 0 is
     * returned.
     */
    suspend fun deleteMessagesAfter(
        conversationId: String,
        anchorId: String
    ): Int

    /**
     * 带时间阈值的简化查询（适合实时消息场景）
     * @param conversationId对话ID
     * @param maxTimestamp最大时间戳（获取该时间之前的消息）
     * @param pageSize每页数量
     */
    @Query("""
        SELECT * FROM chat_messages 
        WHERE conversationId = :conversationId 
        AND timestamp < :maxTimestamp  
        ORDER BY timestamp DESC 
        LIMIT :pageSize
    """)
    /**
     * Returns newest first, excluding maxTimestamp itself. The default timestamp is taken when the
     * call is made, so omitting it fetches everything up to the current moment.
     */
    fun getMessagesBefore(
        conversationId: String,
        maxTimestamp: Long = System.currentTimeMillis(),
        pageSize: Int
    ): Flow<List<ChatMessage>>

    /**
     * 更新单条消息状态
     */
    @Query("UPDATE chat_messages SET status = :status WHERE id = :messageId")
    suspend fun updateMessageStatus(messageId: String, status: MessageStatus)

    /**
     * Room matches rows by primary key, and entries whose key is not already stored change
     * nothing.
     */
    @Update
    @Transaction
    suspend fun updateMessages(messages: List<ChatMessage>)

    /**
     * 实时观察（按时间排序）
     */
    @Query("SELECT * FROM chat_messages WHERE conversationId = :conversationId ORDER BY timestamp ASC")
    fun observeMessages(conversationId: String): Flow<List<ChatMessage>>

    /**
     * 删除单条消息
     */
    @Query("DELETE FROM chat_messages WHERE id = :messageId")
    suspend fun deleteMessage(messageId: String)

    /**
     * 删除对话下的所有消息
     */
    @Query("DELETE FROM chat_messages WHERE conversationId = :conversationId")
    suspend fun deleteMessagesByConversation(conversationId: String)

    //按消息ID查询消息
    @Query("""
        SELECT * FROM chat_messages 
        WHERE conversationId = :conversationId 
        AND msgId = :msgId
        LIMIT 1
    """)
    /**
     * Matches the msgId column, not the id column used by getMessageById. It returns null when
     * nothing matches.
     */
    suspend fun getMessageByMsgId(
        conversationId: String,
        msgId: String
    ): ChatMessage?

    /**
     * 按ID查询消息
     * @param conversationId 对话ID
     * @param messageId 消息ID
     * @return 查询到的消息（若不存在返回null）
     */
    @Query("""
        SELECT * FROM chat_messages 
        WHERE conversationId = :conversationId 
        AND id = :messageId
        LIMIT 1
    """)
    suspend fun getMessageById(
        conversationId: String,
        messageId: String
    ): ChatMessage?

    /**
     * 从指定位置删除消息（包含起始点）
     * @param conversationId 对话ID
     * @param anchorId 起始消息ID
     * @return 删除的记录数
     */
    @Query("""
        DELETE FROM chat_messages 
        WHERE conversationId = :conversationId 
        AND timestamp >= (SELECT timestamp FROM chat_messages WHERE id = :anchorId LIMIT 1)
    """)
    /**
     * Identical to deleteMessagesAfter except for >=. With the anchor at timestamp 1000, this
     * deletes 1000 and later, while the other deletes 1001 and later.
     */
    suspend fun deleteMessagesFrom(
        conversationId: String,
        anchorId: String
    ): Int

    /**
     * 删除指定对话中的消息（带安全校验）
     */
    @Query("""
        DELETE FROM chat_messages 
        WHERE conversationId = :conversationId 
        AND id = :messageId
    """)
    /**
     * Returns 0 when the id exists but belongs to another conversation, so the caller can detect a
     * mismatch.
     */
    suspend fun deleteMessageInConversation(
        conversationId: String,
        messageId: String
    ): Int

    /**
     * 删除所有消息
     */
    @Query("DELETE FROM chat_messages")
    suspend fun deleteAllMessages()

    /**
     * 查询消息总数
     */
    @Query("SELECT COUNT(*) FROM chat_messages WHERE conversationId = :conversationId")
    suspend fun getMessageCount(conversationId: String): Int
}
