/*
 * Reads and writes rows of the conversations table through the shared RoomDatabase. Writes are
 * suspend calls made through CoroutinesRoom.execute; each runs in its own transaction and uses a
 * statement built once in the constructor, then acquired and released per call.
 * observeConversations returns a Flow that re-runs its query whenever the conversations table is
 * reported changed. getConversationById runs once and yields null when no row matches. Booleans
 * are stored as 0 or 1, and null strings are bound as SQL NULL, which the table's NOT NULL columns
 * reject.
 */
package com.peldavex.ai.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import app.chat.data.Conversation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConversationDao_Impl implements ConversationDao {
  // Shared with AppDatabase_Impl; every statement, transaction and flow in this class goes through
  // it.
  public final RoomDatabase database;

  public final EntityInsertionAdapter<Conversation> insertionAdapter;

  // Reusable statements: acquire returns a compiled statement, and it must be given back with
  // release after use, as the outer finally of each method does.
  public final SharedSQLiteStatement updateStatement;

  public final SharedSQLiteStatement deleteByIdStatement;

  public final SharedSQLiteStatement deleteAllStatement;

  public ConversationDao_Impl(@NonNull final RoomDatabase database) {
    this.database = database;
    // Each ? maps in order to id, title, lastMessage, timestamp, unreadCount, chatLocalBg and
    // chatAnimBgClose, and bind must use the same 1-based positions.
    this.insertionAdapter = new EntityInsertionAdapter<Conversation>(database) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE makes an insert with an existing id replace that row instead of failing.
        return "INSERT OR REPLACE INTO `conversations` (`id`,`title`,`lastMessage`,`timestamp`,`unreadCount`,`chatLocalBg`,`chatAnimBgClose`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Conversation entity) {
        // A null field is bound as NULL; because these columns are NOT NULL with no default, such
        // a row aborts the insert with an exception.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getLastMessage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLastMessage());
        }
        statement.bindLong(4, entity.getTimestamp());
        statement.bindLong(5, entity.getUnreadCount());
        if (entity.getChatLocalBg() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getChatLocalBg());
        }
        // true is stored as 1 and false as 0; the read paths treat any non-zero value as true.
        final int _tmp = entity.getChatAnimBgClose() ? 1 : 0;
        statement.bindLong(7, _tmp);
      }
    };
    this.updateStatement = new SharedSQLiteStatement(database) {
      @Override
      @NonNull
      public String createQuery() {
        // Parameters are 1 lastMessage, 2 timestamp, 3 id; an id with no matching row updates
        // nothing and raises no error.
        final String _query = "UPDATE conversations SET lastMessage = ?, timestamp = ? WHERE id = ?";
        return _query;
      }
    };
    this.deleteByIdStatement = new SharedSQLiteStatement(database) {
      @Override
      @NonNull
      public String createQuery() {
        // With foreign keys switched on at open, deleting a conversation also deletes its
        // chat_messages rows through ON DELETE CASCADE.
        final String _query = "DELETE FROM conversations WHERE id = ?";
        return _query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every conversation and, through the cascade, every message.
        final String _query = "DELETE FROM conversations";
        return _query;
      }
    };
  }

  @Override
  public Object insertConversation(final Conversation conversation,
      final Continuation<? super Unit> $completion) {
    // The true flag asks Room to run the callable on its transaction dispatcher; the returned Unit
    // completes the continuation.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          insertionAdapter.insert(conversation);
          // Reached only when the insert did not throw; endTransaction() runs either way.
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction commits only if setTransactionSuccessful ran; otherwise it rolls back.
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteConversation(final String id,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before the try, so the release in the outer finally always
        // pairs with it.
        final SupportSQLiteStatement _stmt = deleteByIdStatement.acquire();
        // A null id is bound as NULL; because id = NULL is never true in SQL, nothing is deleted.
        if (id == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, id);
        }
        try {
          // The transaction sits inside the acquire/release block, so it ends before the statement
          // is handed back.
          database.beginTransaction();
          try {
            // The affected-row count is discarded, so deleting an id that does not exist is not an
            // error.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            database.endTransaction();
          }
        } finally {
          deleteByIdStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllConversations(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        try {
          database.beginTransaction();
          try {
            // Messages removed by the cascade are deleted in this same transaction, so both tables
            // change together or not at all.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            database.endTransaction();
          }
        } finally {
          deleteAllStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<Conversation>> observeConversations() {
    // The columns are listed in a fixed order so the loop below can read them by position 0 to 6;
    // changing this list means changing those indices.
    final String _sql = "SELECT `conversations`.`id` AS `id`, `conversations`.`title` AS `title`, `conversations`.`lastMessage` AS `lastMessage`, `conversations`.`timestamp` AS `timestamp`, `conversations`.`unreadCount` AS `unreadCount`, `conversations`.`chatLocalBg` AS `chatLocalBg`, `conversations`.`chatAnimBgClose` AS `chatAnimBgClose` FROM conversations ORDER BY timestamp DESC";
    // No bind arguments; this one query object is kept for every re-run of the flow's callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means no transaction. The table list makes Room re-run the callable and emit a new
    // list whenever conversations is invalidated, for example after any insert, update or delete
    // in this DAO.
    return CoroutinesRoom.createFlow(database, false, new String[] {
        "conversations"}, new Callable<List<Conversation>>() {
      @Override
      @NonNull
      public List<Conversation> call() throws Exception {
        // Each emission opens a fresh cursor and closes it in finally, while the statement itself
        // is kept for the next run.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // The list is sized from the row count; an empty table yields an empty list, not null.
          final List<Conversation> _result = new ArrayList<Conversation>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Conversation _item;
            final String _tmpId;
            if (_cursor.isNull(0)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(0);
            }
            final String _tmpTitle;
            if (_cursor.isNull(1)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(1);
            }
            final String _tmpLastMessage;
            if (_cursor.isNull(2)) {
              _tmpLastMessage = null;
            } else {
              _tmpLastMessage = _cursor.getString(2);
            }
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(3);
            final int _tmpUnreadCount;
            _tmpUnreadCount = _cursor.getInt(4);
            final String _tmpChatLocalBg;
            if (_cursor.isNull(5)) {
              _tmpChatLocalBg = null;
            } else {
              _tmpChatLocalBg = _cursor.getString(5);
            }
            final boolean _tmpChatAnimBgClose;
            final int _tmp;
            _tmp = _cursor.getInt(6);
            _tmpChatAnimBgClose = _tmp != 0;
            // Values are passed by position, so this order must match the Conversation
            // constructor.
            _item = new Conversation(_tmpId,_tmpTitle,_tmpLastMessage,_tmpTimestamp,_tmpUnreadCount,_tmpChatLocalBg,_tmpChatAnimBgClose);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is released only when the flow's callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object updateLastMessage(final String id, final String lastMessage, final long timestamp,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = updateStatement.acquire();
        // Bind positions follow the UPDATE text: lastMessage, then timestamp, then id in the WHERE
        // clause.
        if (lastMessage == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, lastMessage);
        }
        _stmt.bindLong(2, timestamp);
        if (id == null) {
          _stmt.bindNull(3);
        } else {
          _stmt.bindString(3, id);
        }
        try {
          database.beginTransaction();
          try {
            // Only lastMessage and timestamp change; title, unreadCount and the other columns keep
            // their values. Because observeConversations orders by timestamp DESC, a newer
            // timestamp moves this row toward the front of the next emission.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            database.endTransaction();
          }
        } finally {
          updateStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getConversationById(final String id,
      final Continuation<? super Conversation> $completion) {
    // SELECT * returns columns in table order, so the indices below are looked up by name rather
    // than assumed.
    final String _sql = "SELECT * FROM conversations WHERE id = ?";
    // One bind argument, the id; the query is released in the callable's finally, so it serves a
    // single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    // The signal lets the running query be cancelled when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means a plain read with no transaction.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Conversation>() {
      @Override
      @Nullable
      public Conversation call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // getColumnIndexOrThrow fails at once if a column is renamed or missing.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfChatLocalBg = CursorUtil.getColumnIndexOrThrow(_cursor, "chatLocalBg");
          final int _cursorIndexOfChatAnimBgClose = CursorUtil.getColumnIndexOrThrow(_cursor, "chatAnimBgClose");
          final Conversation _result;
          // Only the first row is read; id is the primary key, so at most one row can match.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpLastMessage;
            if (_cursor.isNull(_cursorIndexOfLastMessage)) {
              _tmpLastMessage = null;
            } else {
              _tmpLastMessage = _cursor.getString(_cursorIndexOfLastMessage);
            }
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final int _tmpUnreadCount;
            _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
            final String _tmpChatLocalBg;
            if (_cursor.isNull(_cursorIndexOfChatLocalBg)) {
              _tmpChatLocalBg = null;
            } else {
              _tmpChatLocalBg = _cursor.getString(_cursorIndexOfChatLocalBg);
            }
            final boolean _tmpChatAnimBgClose;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfChatAnimBgClose);
            _tmpChatAnimBgClose = _tmp != 0;
            _result = new Conversation(_tmpId,_tmpTitle,_tmpLastMessage,_tmpTimestamp,_tmpUnreadCount,_tmpChatLocalBg,_tmpChatAnimBgClose);
          } else {
            // An id with no matching row returns null to the caller.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after the cursor closes, and not used again afterwards.
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getDependencies() {
    return Collections.emptyList();
  }
}
