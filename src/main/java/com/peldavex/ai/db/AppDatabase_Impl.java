package com.peldavex.ai.db;

import androidx.room.b2_2;
import androidx.room.e2_2;
import androidx.room.e2_2.c_2;
import androidx.room.l0_2;
import androidx.room.n_2;

import c6.g_2;
import c6.g_2.a_2;
import c6.g_2.d_2;
import c6.g_2.f_2;

import androidx.annotation.NonNull;

import com.peldavex.ai.db.dao.ChatMessageDao;
import com.peldavex.ai.db.dao.ChatMessageDaoImpl;
import com.peldavex.ai.db.dao.ConversationDao;
import com.peldavex.ai.db.dao.ConversationDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database with two tables, conversations and chat_messages, where each message row points at
 * its conversation; each DAO is created at most once per instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so the unlocked first read in getConversationDao sees a fully built DAO published by
  // another thread.
  public volatile ConversationDao _conversationDao;

  public volatile ChatMessageDao _chatMessageDao;

  // Empties both tables, then checkpoints the WAL and vacuums once no transaction is open.
  @Override
  public void f() {
    super.c();
    final h6.f_2 _db = super.s().d2();
    try {
      super.e();
      // Foreign key checks wait until commit, so the order of the two DELETEs cannot fail midway
      // even though chat_messages references conversations.
      _db.W("PRAGMA defer_foreign_keys = TRUE");
      _db.W("DELETE FROM `conversations`");
      _db.W("DELETE FROM `chat_messages`");
      super.Q();
    } finally {
      super.k();
      _db.l2("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside an open transaction, which is what this guard keeps it out
      // of.
      if (!_db.G2()) {
        _db.W("VACUUM");
      }
    }
  }

  // Builds the open helper whose delegate creates, opens and validates the schema.
  @Override
  @NonNull
  public h6.g_2 j(@NonNull n_2 config) {
    final e2_2 _openCallback = new e2_2(config, new e2_2.b_2(2) {
      @Override
      public void a(@NonNull final h6.f_2 db) {
        // Every column, type, NOT NULL flag and default here must match the expected layout built
        // in g(), or a database created from this text fails validation on open.
        db.W("CREATE TABLE IF NOT EXISTS `conversations` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `lastMessage` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `unreadCount` INTEGER NOT NULL, `chatLocalBg` TEXT NOT NULL, `chatAnimBgClose` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // ON DELETE CASCADE removes a conversation's messages with it, but only on connections
        // where foreign_keys is ON.
        db.W("CREATE TABLE IF NOT EXISTS `chat_messages` (`id` TEXT NOT NULL, `conversationId` TEXT NOT NULL, `type` TEXT NOT NULL, `content` TEXT NOT NULL, `contentExt` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `messageManager` TEXT, `messageCustomExtension` TEXT NOT NULL, `status` TEXT NOT NULL DEFAULT 'PENDING', `hasMore` INTEGER NOT NULL, `cachedPage` INTEGER NOT NULL, `msgId` TEXT NOT NULL, `role` TEXT NOT NULL, `createUserId` TEXT NOT NULL, `serviceMsgType` TEXT NOT NULL, `source` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`conversationId`) REFERENCES `conversations`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.W("CREATE INDEX IF NOT EXISTS `index_chat_messages_conversationId` ON `chat_messages` (`conversationId`)");
        db.W("CREATE INDEX IF NOT EXISTS `index_chat_messages_msgId` ON `chat_messages` (`msgId`)");
        db.W("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must stay equal to the first hash string passed alongside this delegate.
        db.W("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '702cb45037cfb77ce7c3fb301e887440')");
      }

      @Override
      public void b(@NonNull final h6.f_2 db) {
        db.W("DROP TABLE IF EXISTS `conversations`");
        db.W("DROP TABLE IF EXISTS `chat_messages`");
        final List<? extends b2_2.b_2> _callbacks = AppDatabase_Impl.this.h;
        if (_callbacks != null) {
          for (b2_2.b_2 _callback : _callbacks) {
            _callback.b(db);
          }
        }
      }

      @Override
      public void c(@NonNull final h6.f_2 db) {
        final List<? extends b2_2.b_2> _callbacks = AppDatabase_Impl.this.h;
        if (_callbacks != null) {
          for (b2_2.b_2 _callback : _callbacks) {
            _callback.a(db);
          }
        }
      }

      @Override
      public void d(@NonNull final h6.f_2 db) {
        AppDatabase_Impl.this.a = db;
        // SQLite keeps foreign_keys per connection and defaults it to off, so it is set on every
        // open; without it the cascade from conversations never fires.
        db.W("PRAGMA foreign_keys = ON");
        AppDatabase_Impl.this.D(db);
        final List<? extends b2_2.b_2> _callbacks = AppDatabase_Impl.this.h;
        if (_callbacks != null) {
          for (b2_2.b_2 _callback : _callbacks) {
            _callback.c(db);
          }
        }
      }

      @Override
      public void e(@NonNull final h6.f_2 db) {
      }

      @Override
      public void f(@NonNull final h6.f_2 db) {
        c6.b_2.b(db);
      }

      // Compares the expected table layouts with what exists in the database.
      @Override
      @NonNull
      public c_2 g(@NonNull final h6.f_2 db) {
        // The fourth value is 1 only for id, the primary key, and 0 for every other column.
        final HashMap<String, a_2> _columnsConversations = new HashMap<String, a_2>(7);
        _columnsConversations.put("id", new a_2("id", "TEXT", true, 1, null, 1));
        _columnsConversations.put("title", new a_2("title", "TEXT", true, 0, null, 1));
        _columnsConversations.put("lastMessage", new a_2("lastMessage", "TEXT", true, 0, null, 1));
        _columnsConversations.put("timestamp", new a_2("timestamp", "INTEGER", true, 0, null, 1));
        _columnsConversations.put("unreadCount", new a_2("unreadCount", "INTEGER", true, 0, null, 1));
        _columnsConversations.put("chatLocalBg", new a_2("chatLocalBg", "TEXT", true, 0, null, 1));
        _columnsConversations.put("chatAnimBgClose", new a_2("chatAnimBgClose", "INTEGER", true, 0, null, 1));
        final HashSet<d_2> _foreignKeysConversations = new HashSet<d_2>(0);
        final HashSet<f_2> _indicesConversations = new HashSet<f_2>(0);
        final g_2 _infoConversations = new g_2("conversations", _columnsConversations, _foreignKeysConversations, _indicesConversations);
        final g_2 _existingConversations = g_2.a(db, "conversations");
        // A mismatch is returned with both layouts in the message rather than thrown here, and the
        // chat_messages check is skipped.
        if (!_infoConversations.equals(_existingConversations)) {
          return new c_2(false, "conversations(com.peldavex.ai.db.entity.Conversation).\n"
                  + " Expected:\n" + _infoConversations + "\n"
                  + " Found:\n" + _existingConversations);
        }
        final HashMap<String, a_2> _columnsChatMessages = new HashMap<String, a_2>(16);
        _columnsChatMessages.put("id", new a_2("id", "TEXT", true, 1, null, 1));
        _columnsChatMessages.put("conversationId", new a_2("conversationId", "TEXT", true, 0, null, 1));
        _columnsChatMessages.put("type", new a_2("type", "TEXT", true, 0, null, 1));
        _columnsChatMessages.put("content", new a_2("content", "TEXT", true, 0, null, 1));
        _columnsChatMessages.put("contentExt", new a_2("contentExt", "TEXT", true, 0, null, 1));
        _columnsChatMessages.put("timestamp", new a_2("timestamp", "INTEGER", true, 0, null, 1));
        // The only nullable column, matching the CREATE statement, which has no NOT NULL for it.
        _columnsChatMessages.put("messageManager", new a_2("messageManager", "TEXT", false, 0, null, 1));
        _columnsChatMessages.put("messageCustomExtension", new a_2("messageCustomExtension", "TEXT", true, 0, null, 1));
        // The default keeps its quotes, as it appears in the schema text.
        _columnsChatMessages.put("status", new a_2("status", "TEXT", true, 0, "'PENDING'", 1));
        _columnsChatMessages.put("hasMore", new a_2("hasMore", "INTEGER", true, 0, null, 1));
        _columnsChatMessages.put("cachedPage", new a_2("cachedPage", "INTEGER", true, 0, null, 1));
        _columnsChatMessages.put("msgId", new a_2("msgId", "TEXT", true, 0, null, 1));
        _columnsChatMessages.put("role", new a_2("role", "TEXT", true, 0, null, 1));
        _columnsChatMessages.put("createUserId", new a_2("createUserId", "TEXT", true, 0, null, 1));
        _columnsChatMessages.put("serviceMsgType", new a_2("serviceMsgType", "TEXT", true, 0, null, 1));
        _columnsChatMessages.put("source", new a_2("source", "TEXT", true, 0, null, 1));
        final HashSet<d_2> _foreignKeysChatMessages = new HashSet<d_2>(1);
        // Mirrors the FOREIGN KEY clause: CASCADE on delete, NO ACTION on update.
        _foreignKeysChatMessages.add(new d_2("conversations", "CASCADE", "NO ACTION", Arrays.asList("conversationId"), Arrays.asList("id")));
        final HashSet<f_2> _indicesChatMessages = new HashSet<f_2>(2);
        _indicesChatMessages.add(new f_2("index_chat_messages_conversationId", false, Arrays.asList("conversationId"), Arrays.asList("ASC")));
        _indicesChatMessages.add(new f_2("index_chat_messages_msgId", false, Arrays.asList("msgId"), Arrays.asList("ASC")));
        final g_2 _infoChatMessages = new g_2("chat_messages", _columnsChatMessages, _foreignKeysChatMessages, _indicesChatMessages);
        final g_2 _existingChatMessages = g_2.a(db, "chat_messages");
        if (!_infoChatMessages.equals(_existingChatMessages)) {
          return new c_2(false, "chat_messages(com.peldavex.ai.db.entity.ChatMessage).\n"
                  + " Expected:\n" + _infoChatMessages + "\n"
                  + " Found:\n" + _existingChatMessages);
        }
        // Reached only when both tables match.
        return new c_2(true, null);
      }
    }, "702cb45037cfb77ce7c3fb301e887440", "01f5ef6b76df7e23269327371311db9d");
    final h6.g_2.b_2 _sqliteConfig = h6.g_2.b_2.a(config.a).d(config.b).c(_openCallback).b();
    final h6.g_2 _helper = config.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public l0_2 i() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views exist, so both maps stay empty.
    return new l0_2(this, _shadowTablesMap, _viewTables, "conversations","chat_messages");
  }

  @Override
  @NonNull
  public List<a6.b_2> m(@NonNull final Map<Class<? extends a6.a_2> , a6.a_2> autoMigrationSpecs) {
    return new ArrayList<a6.b_2>();
  }

  @Override
  @NonNull
  public Set<Class<? extends a6.a_2>> u() {
    return new HashSet<Class<? extends a6.a_2>>();
  }

  // Type converters each DAO needs.
  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> v() {
    // Keyed by DAO interface; the conversation DAO declares an empty list.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ConversationDao.class, ConversationDao_Impl.getDependencies());
    _typeConvertersMap.put(ChatMessageDao.class, ChatMessageDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public ConversationDao getConversationDao() {
    // The unlocked read skips locking after the first call; the second check inside the lock stops
    // two threads from each creating a DAO.
    if (_conversationDao != null) {
      return _conversationDao;
    } else {
      synchronized(this) {
        if(_conversationDao == null) {
          _conversationDao = new ConversationDao_Impl(this);
        }
        return _conversationDao;
      }
    }
  }


  @Override
  public ChatMessageDao getMessageDao() {
    // Same double-checked pattern as getConversationDao.
    if (_chatMessageDao != null) {
      return _chatMessageDao;
    } else {
      synchronized(this) {
        if(_chatMessageDao == null) {
          _chatMessageDao = new ChatMessageDaoImpl(this);
        }
        return _chatMessageDao;
      }
    }
  }
}
