/*
 * Defines the Room database for two tables, conversations and chat_messages. Each message row
 * belongs to a conversation through conversationId and is removed when that conversation is
 * deleted. createOpenHelper gives Room a delegate that creates the schema at version 2, turns on
 * foreign keys at each open, and compares the on-disk layout with the expected one. The
 * invalidation tracker watches both tables so DAO flows can re-query after writes. DAOs are built
 * lazily, once per database instance, and share it for statements and transactions; clearAllTables
 * empties both tables and then compacts the file.
 */
package com.peldavex.ai.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.annotation.NonNull;

import com.peldavex.ai.db.dao.ChatMessageDao;
import com.peldavex.ai.db.dao.ChatMessageDao_Impl;
import com.peldavex.ai.db.dao.ConversationDao;
import com.peldavex.ai.db.dao.ConversationDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so the unlocked first read in conversationDao sees a fully built DAO published by
  // another thread.
  public volatile ConversationDao _conversationDao;

  // Filled lazily by messageDao under the same lock and volatile rule as _conversationDao; it
  // stays null until the first call.
  public volatile ChatMessageDao _chatMessageDao;

  // Empties both tables, then checkpoints the WAL and vacuums once no transaction is open.
  @Override
  public void clearAllTables() {
    // Room throws here if this is called on the main thread, because deleting and vacuuming the
    // whole file can block for a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Foreign-key checks are postponed until commit, so the order of the two DELETE statements
      // inside the transaction does not matter.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `conversations`");
      _db.execSQL("DELETE FROM `chat_messages`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction rolls back if setTransactionSuccessful was not reached, for example when a
      // DELETE throws; ending the transaction first is required because SQLite refuses VACUUM
      // inside an open transaction.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log back into the main file, so the VACUUM that
      // follows sees all the data; the cursor is closed at once because only the side effect is
      // needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // When this method runs inside an outer transaction, the inner endTransaction does not close
      // it, so VACUUM would fail; in that case compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Builds the open helper whose delegate creates, opens and validates the schema.
  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
    // 2 is the schema version. The two strings after the delegate are the identity hashes that
    // Room compares with the value stored in room_master_table when the file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Every column is NOT NULL with no default, so inserts must supply all seven values; the
        // DAO stores the boolean chatAnimBgClose as INTEGER 0 or 1.
        db.execSQL("CREATE TABLE IF NOT EXISTS `conversations` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `lastMessage` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `unreadCount` INTEGER NOT NULL, `chatLocalBg` TEXT NOT NULL, `chatAnimBgClose` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // ON DELETE CASCADE removes a conversation's messages when the conversation is deleted,
        // but only while foreign_keys is on, which onOpen ensures. Only messageManager may be
        // NULL, and status falls back to 'PENDING' when an insert leaves it out.
        db.execSQL("CREATE TABLE IF NOT EXISTS `chat_messages` (`id` TEXT NOT NULL, `conversationId` TEXT NOT NULL, `type` TEXT NOT NULL, `content` TEXT NOT NULL, `contentExt` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `messageManager` TEXT, `messageCustomExtension` TEXT NOT NULL, `status` TEXT NOT NULL DEFAULT 'PENDING', `hasMore` INTEGER NOT NULL, `cachedPage` INTEGER NOT NULL, `msgId` TEXT NOT NULL, `role` TEXT NOT NULL, `createUserId` TEXT NOT NULL, `serviceMsgType` TEXT NOT NULL, `source` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`conversationId`) REFERENCES `conversations`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // onValidateSchema expects exactly these two index names and columns; renaming either
        // index here without changing it there fails validation.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_chat_messages_conversationId` ON `chat_messages` (`conversationId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_chat_messages_msgId` ON `chat_messages` (`msgId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the schema identity; it must equal the hash passed to RoomOpenHelper below, or
        // later opens treat the file as a different schema.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '702cb45037cfb77ce7c3fb301e887440')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Both tables are dropped before the registered callbacks are told about the destructive
        // migration.
        db.execSQL("DROP TABLE IF EXISTS `conversations`");
        db.execSQL("DROP TABLE IF EXISTS `chat_messages`");
        // mCallbacks is null when no callbacks were registered, hence the check before looping.
        final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The database reference is stored first, so work started from the callbacks below can
        // already use it.
        AppDatabase_Impl.this.mDatabase = db;
        // SQLite leaves foreign-key enforcement off for each new connection, so it is switched on
        // at every open; without it, the cascade from conversations to chat_messages would not
        // run.
        db.execSQL("PRAGMA foreign_keys = ON");
        // Change tracking is set up on this connection before the callbacks run, so writes made
        // afterwards reach flows that observe the tables.
        AppDatabase_Impl.this.internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Runs after any migration and removes the triggers Room keeps for syncing full-text
        // tables; neither table here is a full-text table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Compares the expected table layouts with what exists in the database.
      @Override
      @NonNull
      public ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Column takes the name, type, not-null flag, primary-key position (1 for id, 0 for every
        // other column), the default value and an origin flag.
        final HashMap<String, Column> _columnsConversations = new HashMap<String, Column>(7);
        _columnsConversations.put("id", new Column("id", "TEXT", true, 1, null, 1));
        _columnsConversations.put("title", new Column("title", "TEXT", true, 0, null, 1));
        _columnsConversations.put("lastMessage", new Column("lastMessage", "TEXT", true, 0, null, 1));
        _columnsConversations.put("timestamp", new Column("timestamp", "INTEGER", true, 0, null, 1));
        _columnsConversations.put("unreadCount", new Column("unreadCount", "INTEGER", true, 0, null, 1));
        _columnsConversations.put("chatLocalBg", new Column("chatLocalBg", "TEXT", true, 0, null, 1));
        _columnsConversations.put("chatAnimBgClose", new Column("chatAnimBgClose", "INTEGER", true, 0, null, 1));
        final HashSet<ForeignKey> _foreignKeysConversations = new HashSet<ForeignKey>(0);
        final HashSet<Index> _indicesConversations = new HashSet<Index>(0);
        final TableInfo _infoConversations = new TableInfo("conversations", _columnsConversations, _foreignKeysConversations, _indicesConversations);
        final TableInfo _existingConversations = TableInfo.read(db, "conversations");
        // TableInfo equality compares columns, foreign keys and indices. The first table that
        // differs ends validation with both layouts in the message, so chat_messages is not
        // checked when conversations already fails.
        if (!_infoConversations.equals(_existingConversations)) {
          return new ValidationResult(false, "conversations(app.chat.data.Conversation).\n"
                  + " Expected:\n" + _infoConversations + "\n"
                  + " Found:\n" + _existingConversations);
        }
        final HashMap<String, Column> _columnsChatMessages = new HashMap<String, Column>(16);
        _columnsChatMessages.put("id", new Column("id", "TEXT", true, 1, null, 1));
        _columnsChatMessages.put("conversationId", new Column("conversationId", "TEXT", true, 0, null, 1));
        _columnsChatMessages.put("type", new Column("type", "TEXT", true, 0, null, 1));
        _columnsChatMessages.put("content", new Column("content", "TEXT", true, 0, null, 1));
        _columnsChatMessages.put("contentExt", new Column("contentExt", "TEXT", true, 0, null, 1));
        _columnsChatMessages.put("timestamp", new Column("timestamp", "INTEGER", true, 0, null, 1));
        _columnsChatMessages.put("messageManager", new Column("messageManager", "TEXT", false, 0, null, 1));
        _columnsChatMessages.put("messageCustomExtension", new Column("messageCustomExtension", "TEXT", true, 0, null, 1));
        // The default is written as the SQL literal, quotes included, so that it matches what
        // SQLite reports for the column.
        _columnsChatMessages.put("status", new Column("status", "TEXT", true, 0, "'PENDING'", 1));
        _columnsChatMessages.put("hasMore", new Column("hasMore", "INTEGER", true, 0, null, 1));
        _columnsChatMessages.put("cachedPage", new Column("cachedPage", "INTEGER", true, 0, null, 1));
        _columnsChatMessages.put("msgId", new Column("msgId", "TEXT", true, 0, null, 1));
        _columnsChatMessages.put("role", new Column("role", "TEXT", true, 0, null, 1));
        _columnsChatMessages.put("createUserId", new Column("createUserId", "TEXT", true, 0, null, 1));
        _columnsChatMessages.put("serviceMsgType", new Column("serviceMsgType", "TEXT", true, 0, null, 1));
        _columnsChatMessages.put("source", new Column("source", "TEXT", true, 0, null, 1));
        final HashSet<ForeignKey> _foreignKeysChatMessages = new HashSet<ForeignKey>(1);
        // The arguments are the referenced table, the ON DELETE action, the ON UPDATE action, the
        // local columns and the referenced columns, mirroring the FOREIGN KEY clause in
        // createAllTables.
        _foreignKeysChatMessages.add(new ForeignKey("conversations", "CASCADE", "NO ACTION", Arrays.asList("conversationId"), Arrays.asList("id")));
        final HashSet<Index> _indicesChatMessages = new HashSet<Index>(2);
        // Index takes the name, a unique flag, the columns and the sort orders; both indexes here
        // are non-unique and ascending.
        _indicesChatMessages.add(new Index("index_chat_messages_conversationId", false, Arrays.asList("conversationId"), Arrays.asList("ASC")));
        _indicesChatMessages.add(new Index("index_chat_messages_msgId", false, Arrays.asList("msgId"), Arrays.asList("ASC")));
        final TableInfo _infoChatMessages = new TableInfo("chat_messages", _columnsChatMessages, _foreignKeysChatMessages, _indicesChatMessages);
        final TableInfo _existingChatMessages = TableInfo.read(db, "chat_messages");
        if (!_infoChatMessages.equals(_existingChatMessages)) {
          return new ValidationResult(false, "chat_messages(app.chat.data.ChatMessage).\n"
                  + " Expected:\n" + _infoChatMessages + "\n"
                  + " Found:\n" + _existingChatMessages);
        }
        // Reached only when both tables match, which lets the open go ahead.
        return new ValidationResult(true, null);
      }
    }, "702cb45037cfb77ce7c3fb301e887440", "01f5ef6b76df7e23269327371311db9d");
    // Builds the helper from the caller's context and file name, with the Room callback above
    // handling create, open and validation.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory supplied in the configuration decides which concrete SQLite helper is returned.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // There are no full-text shadow tables or views, so both maps are empty and only the two named
    // tables are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Flows from the DAOs re-query only when one of these table names is reported as changed.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "conversations","chat_messages");
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are declared, so the spec map is not read.
    return new ArrayList<Migration>();
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty, which matches the absence of automatic migrations above.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  // Type converters each DAO needs.
  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // ConversationDao_Impl.getDependencies returns an empty list, so that DAO needs no converters.
    _typeConvertersMap.put(ConversationDao.class, ConversationDao_Impl.getDependencies());
    _typeConvertersMap.put(ChatMessageDao.class, ChatMessageDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public ConversationDao conversationDao() {
    // Once the DAO exists, this path returns it without locking; the volatile field makes the
    // published instance visible.
    if (_conversationDao != null) {
      return _conversationDao;
    } else {
      // Locking on the database and checking again ensures that two threads racing here create
      // only one ConversationDao_Impl.
      synchronized(this) {
        if(_conversationDao == null) {
          _conversationDao = new ConversationDao_Impl(this);
        }
        return _conversationDao;
      }
    }
  }


  @Override
  public ChatMessageDao messageDao() {
    // Same double-checked pattern as conversationDao.
    if (_chatMessageDao != null) {
      return _chatMessageDao;
    } else {
      synchronized(this) {
        if(_chatMessageDao == null) {
          _chatMessageDao = new ChatMessageDao_Impl(this);
        }
        return _chatMessageDao;
      }
    }
  }
}
