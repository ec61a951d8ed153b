/*
 * Keeps one Room database open per user and exposes the conversation and message DAOs from it;
 * both DAOs are null until openDatabase has run. openDatabase must be called before any read or
 * write, and close resets both the database and the user. The per-conversation background settings
 * are read straight from the conversation row. They are written by loading the row, copying it
 * with the changed field or creating a new row, and inserting it back. Each Async variant launches
 * its suspend counterpart in a new MainScope and passes the result to the callback.
 */
package com.peldavex.ai.db

import androidx.room.migration.Migration
import androidx.room.Room
import com.peldavex.ai.app.AppApplication
import com.peldavex.ai.db.dao.ChatMessageDao
import com.peldavex.ai.db.dao.ConversationDao
import com.peldavex.ai.other.AppConfig
import com.peldavex.ai.util.Md5Utils
import app.chat.data.Conversation
import androidx.sqlite.db.SupportSQLiteDatabase
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object DbHelper {

    /**
     * Holds the user whose database is open; openDatabase compares it to decide whether a reopen
     * is needed.
     */
    private var currentUserId: String? = null
    var database: AppDatabase? = null
        private set

    // 定义 Migration
    val MIGRATION_1_2 = object : Migration(1, 2) {
        // Upgrades a version 1 file by adding the chatAnimBgClose column with default 0, so
        // existing rows read as false; openDatabase registers this migration.
        override fun migrate(database: SupportSQLiteDatabase) {
            // 添加列：chatAnimBgClose INTEGER NOT NULL DEFAULT 0
            database.execSQL("ALTER TABLE conversations ADD COLUMN chatAnimBgClose INTEGER NOT NULL DEFAULT 0")
        }
    }

    /**
     * Clearing currentUserId as well as database makes the next openDatabase call build a new
     * instance, even for the same user.
     */
    fun close() {
        database?.close()
        database = null
        currentUserId = null
    }

    /**
     * This is evaluated on every access, so it returns null while no database is open instead of
     * holding an earlier DAO.
     */
    val messageDao: ChatMessageDao?
        get() = database?.messageDao()

    val conversationDao: ConversationDao?
        get() = database?.conversationDao()

    fun getChatAnimBgCloseAsync(conversationId: String, callback: (Boolean?) -> Unit) {
        MainScope().launch {
            callback(getChatAnimBgClose(conversationId))
        }
    }

    suspend fun getChatAnimBgClose(conversationId: String): Boolean? {
        // Returns null when no database is open or when no row exists for the id.
        return conversationDao?.getConversationById(conversationId)?.chatAnimBgClose
    }

    fun updateChatAnimBgCloseAsync(conversationId: String, isClose: Boolean, callback: (Boolean) -> Unit) {
        MainScope().launch {
            callback.invoke(updateChatAnimBgClose(conversationId,isClose))
        }
    }

    suspend fun updateChatAnimBgClose(conversationId: String, isClose: Boolean):Boolean {
        // With no open database nothing is written, yet the result is still true; every path
        // returns true.
        val dao = conversationDao ?: return true
        val existing = dao.getConversationById(conversationId)
        if (existing != null) {
            // The whole row is inserted again with only chatAnimBgClose changed, so its other
            // fields are kept.
            dao.insertConversation(existing.copy(chatAnimBgClose = isClose))
        } else {
            // With no row yet, a new conversation is created with the current time and only this
            // setting filled in.
            dao.insertConversation(
                Conversation(
                    id = conversationId,
                    timestamp = System.currentTimeMillis(),
                    chatAnimBgClose = isClose
                )
            )
        }
        return true
    }

    fun getChatLocalBgAsync(conversationId: String, callback: (String?) -> Unit) {
        MainScope().launch {
            callback(getChatLocalBg(conversationId))
        }
    }

    /**
     * 异步获取会话配置的本地图片
     */
    suspend fun getChatLocalBg(conversationId: String): String? {
        return conversationDao?.getConversationById(conversationId)?.chatLocalBg
    }

    fun updateChatLocalBgAsync(conversationId: String, localBg: String, callback: (Boolean) -> Unit) {
        MainScope().launch {
            callback.invoke(updateChatLocalBg(conversationId,localBg))
        }
    }

    /**
     * 异步保存会话本地图片配置
     */
    suspend fun updateChatLocalBg(conversationId: String, localBg: String):Boolean {
        // Follows the same steps as updateChatAnimBgClose, but changes chatLocalBg instead.
        val dao = conversationDao ?: return true
        val existing = dao.getConversationById(conversationId)
        if (existing != null) {
            dao.insertConversation(existing.copy(chatLocalBg = localBg))
        } else {
            dao.insertConversation(
                Conversation(
                    id = conversationId,
                    timestamp = System.currentTimeMillis(),
                    chatLocalBg = localBg
                )
            )
        }
        return true
    }

    fun openDatabase(userId: String?) {
        // Example: opening A and then A again returns at once, while opening B first closes A's
        // database. When no user is recorded, the builder always runs.
        if (currentUserId != null) {
            if (currentUserId == userId) {
                return
            } else {
                close()
            }
        }
        currentUserId = userId
        // The file name is im_ followed by the MD5 hex of the package name joined with the user
        // id, then .db; a null id is joined as the text null.
        val md5 = Md5Utils.md5Hex(AppConfig.packageName + userId)
        val dbName = String.format("im_%1\$s.db", md5)
        // Version 1 files go through MIGRATION_1_2; any other version without a migration path is
        // rebuilt empty by the destructive fallback.
        database = Room.databaseBuilder(
            AppApplication.getContext(), AppDatabase::class.java, dbName
        )
            .fallbackToDestructiveMigration()
            .addMigrations(MIGRATION_1_2)
            .build()
    }
}
