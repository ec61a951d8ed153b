/*
 * Implements ChatMessageDao over the chat_messages table. Every write runs through
 * CoroutinesRoom.execute with its transaction flag set and wraps its statement in begin, success
 * and end, so a thrown error rolls the change back. One-shot reads run without that flag and
 * return a single row, null or a count. The three list reads return Flows that re-run their query
 * whenever chat_messages changes. Rows become ChatMessage objects through one cursor reader that
 * looks up columns by name, with both enums mapped by exact constant name.
 */
package com.peldavex.ai.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.chat.data.ChatMessage;
import app.chat.model.MessageStatus;
import app.chat.model.MessageType;

import com.peldavex.ai.db.converters.MessageManager;
import com.peldavex.ai.db.converters.MessageManagerConverter;

import java.lang.IllegalArgumentException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Chat message DAO in Room's generated form: the write statements are built once per instance and
 * acquired and handed back on every call; the enums are stored by name and MessageManager as JSON
 * through MessageManagerConverter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatMessageDao_Impl implements ChatMessageDao {
  // The database that every statement, transaction and query below runs against.
  public final RoomDatabase database;

  // Writes a whole message. With OR REPLACE, an existing row that clashes on the primary key or
  // another unique column is deleted and the new one written, so saving the same message twice
  // leaves one row.
  public final EntityInsertionAdapter<ChatMessage> insertionAdapter;

  // One converter is shared by the write binders and the cursor reader, so a MessageManager passes
  // through the same instance on the way in and out.
  private final MessageManagerConverter __messageManagerConverter = new MessageManagerConverter();

  // Rewrites every column of the stored row whose id matches the message's id.
  public final EntityDeletionOrUpdateAdapter<ChatMessage> updateAdapter;

  // Each shared statement is acquired per call, bound with that call's values and released in a
  // finally block, so the next call can reuse it.
  public final SharedSQLiteStatement deleteMessagesAfterStatement;

  public final SharedSQLiteStatement updateMessageStatusStatement;

  public final SharedSQLiteStatement deleteMessageStatement;

  public final SharedSQLiteStatement deleteMessagesByConversationStatement;

  public final SharedSQLiteStatement deleteMessagesFromStatement;

  public final SharedSQLiteStatement deleteMessageInConversationStatement;

  public final SharedSQLiteStatement deleteAllStatement;

  // Builds the two entity adapters and seven shared statements, each holding its SQL, once per DAO
  // instance.
  public ChatMessageDao_Impl(@NonNull final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<ChatMessage>(database) {
      @Override
      @NonNull
      public String createQuery() {
        // The sixteen placeholders follow this column order, and bind below fills them by
        // position, 1 to 16; adding or moving a column means changing both together.
        return "INSERT OR REPLACE INTO `chat_messages` (`id`,`conversationId`,`type`,`content`,`contentExt`,`timestamp`,`messageManager`,`messageCustomExtension`,`status`,`hasMore`,`cachedPage`,`msgId`,`role`,`createUserId`,`serviceMsgType`,`source`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChatMessage entity) {
        // A null id is bound as SQL NULL rather than skipped, which keeps every later position in
        // place.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getConversationId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getConversationId());
        }
        // type is bound without a null check, so a message must carry a type; the name mapping
        // throws for any constant it has no case for.
        statement.bindString(3, __MessageType_enumToString(entity.getType()));
        if (entity.getContent() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getContent());
        }
        if (entity.getContentExt() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getContentExt());
        }
        // timestamp is a primitive long and never null; the range deletes and reads below compare
        // against it.
        statement.bindLong(6, entity.getTimestamp());
        // A null from the converter is stored as SQL NULL.
        final String _tmp_1 = __messageManagerConverter.fromMessageManager(entity.getMessageManager());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_1);
        }
        if (entity.getMessageCustomExtension() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getMessageCustomExtension());
        }
        // As with type, status must be set before saving.
        statement.bindString(9, __MessageStatus_enumToString(entity.getStatus()));
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the reader turns any
        // nonzero value back into true.
        final int _tmp = entity.getHasMore() ? 1 : 0;
        statement.bindLong(10, _tmp);
        // cachedPage is a primitive int and is stored as it is.
        statement.bindLong(11, entity.getCachedPage());
        if (entity.getMsgId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getMsgId());
        }
        if (entity.getRole() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getRole());
        }
        if (entity.getCreateUserId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getCreateUserId());
        }
        if (entity.getServiceMsgType() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getServiceMsgType());
        }
        if (entity.getSource() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getSource());
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<ChatMessage>(database) {
      @Override
      @NonNull
      public String createQuery() {
        // Positions 1 to 16 set the columns and the seventeenth picks the row. OR ABORT stops this
        // statement on a constraint clash and reports it as an error.
        return "UPDATE OR ABORT `chat_messages` SET `id` = ?,`conversationId` = ?,`type` = ?,`content` = ?,`contentExt` = ?,`timestamp` = ?,`messageManager` = ?,`messageCustomExtension` = ?,`status` = ?,`hasMore` = ?,`cachedPage` = ?,`msgId` = ?,`role` = ?,`createUserId` = ?,`serviceMsgType` = ?,`source` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChatMessage entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getConversationId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getConversationId());
        }
        statement.bindString(3, __MessageType_enumToString(entity.getType()));
        if (entity.getContent() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getContent());
        }
        if (entity.getContentExt() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getContentExt());
        }
        statement.bindLong(6, entity.getTimestamp());
        final String _tmp_1 = __messageManagerConverter.fromMessageManager(entity.getMessageManager());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_1);
        }
        if (entity.getMessageCustomExtension() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getMessageCustomExtension());
        }
        statement.bindString(9, __MessageStatus_enumToString(entity.getStatus()));
        final int _tmp = entity.getHasMore() ? 1 : 0;
        statement.bindLong(10, _tmp);
        statement.bindLong(11, entity.getCachedPage());
        if (entity.getMsgId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getMsgId());
        }
        if (entity.getRole() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getRole());
        }
        if (entity.getCreateUserId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getCreateUserId());
        }
        if (entity.getServiceMsgType() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getServiceMsgType());
        }
        if (entity.getSource() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getSource());
        }
        // The WHERE value is the message's id again, so the id column is rewritten to itself.
        if (entity.getId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getId());
        }
      }
    };
    this.deleteMessagesAfterStatement = new SharedSQLiteStatement(database) {
      @Override
      @NonNull
      public String createQuery() {
        // The subquery finds the anchor's timestamp by id in any conversation; with no such row it
        // yields NULL, the comparison is never true and nothing is deleted. The comparison is
        // strictly greater: with timestamps 100, 200 and 300 and the anchor at 200, only 300 goes.
        final String _query = "DELETE FROM chat_messages WHERE conversationId = ? AND timestamp > (SELECT timestamp FROM chat_messages WHERE id = ? LIMIT 1)";
        return _query;
      }
    };
    this.updateMessageStatusStatement = new SharedSQLiteStatement(database) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE chat_messages SET status = ? WHERE id = ?";
        return _query;
      }
    };
    this.deleteMessageStatement = new SharedSQLiteStatement(database) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM chat_messages WHERE id = ?";
        return _query;
      }
    };
    this.deleteMessagesByConversationStatement = new SharedSQLiteStatement(database) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM chat_messages WHERE conversationId = ?";
        return _query;
      }
    };
    this.deleteMessagesFromStatement = new SharedSQLiteStatement(database) {
      @Override
      @NonNull
      public String createQuery() {
        // Same as the statement above but with >=, so the anchor itself and any other message of
        // the conversation with the same timestamp go too: with 100, 200 and 300 and the anchor at
        // 200, both 200 and 300 are deleted.
        final String _query = "DELETE FROM chat_messages WHERE conversationId = ? AND timestamp >= (SELECT timestamp FROM chat_messages WHERE id = ? LIMIT 1)";
        return _query;
      }
    };
    this.deleteMessageInConversationStatement = new SharedSQLiteStatement(database) {
      @Override
      @NonNull
      public String createQuery() {
        // Both values must match, so an id from another conversation deletes nothing.
        final String _query = "DELETE FROM chat_messages WHERE conversationId = ? AND id = ?";
        return _query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      @NonNull
      public String createQuery() {
        // Has no WHERE, so it empties the table for every conversation.
        final String _query = "DELETE FROM chat_messages";
        return _query;
      }
    };
  }

  @Override
  public Object insertMessage(final ChatMessage message,
      final Continuation<? super Unit> $completion) {
    // The true flag runs the callable on Room's transaction path; the explicit begin and end make
    // the insert commit or roll back as one unit.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // Writes one row, under the OR REPLACE rule of insertionAdapter.
          insertionAdapter.insert(message);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOrReplaceMessages(final List<ChatMessage> messages,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // All messages are written in one transaction, so either all of them land or, if one
          // fails, none does.
          insertionAdapter.insert(messages);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateMessages(final List<ChatMessage> messages,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // Rows are matched by id; a message with no stored row is skipped, not inserted.
          updateAdapter.handleMultiple(messages);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  // withTransaction commits only if the default body returns normally; an exception from it rolls
  // back every write made inside.
  @Override
  public Object insertMessagesOptimized(final List<ChatMessage> messages,
      final Continuation<? super Unit> $completion) {
    // The interface's own body runs inside one transaction, as @Transaction asks.
    return RoomDatabaseKt.withTransaction(database, (__cont) -> ChatMessageDao.DefaultImpls.insertMessagesOptimized(ChatMessageDao_Impl.this, messages, __cont), $completion);
  }

  @Override
  public Object deleteMessagesAfter(final String conversationId, final String anchorId, 
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // Values are bound on the acquired statement, so two calls never see each other's values;
        // the outer finally hands the statement back even if the delete throws.
        final SupportSQLiteStatement _stmt = deleteMessagesAfterStatement.acquire();
        // A null conversationId binds NULL, and conversationId = NULL is never true in SQL, so
        // nothing is deleted.
        if (conversationId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, conversationId);
        }
        if (anchorId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, anchorId);
        }
        try {
          database.beginTransaction();
          try {
            // executeUpdateDelete returns the number of rows removed, which becomes the method's
            // result; it is 0 when the anchor is missing or nothing comes later.
            final Integer _result = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return _result;
          } finally {
            database.endTransaction();
          }
        } finally {
          deleteMessagesAfterStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateMessageStatus(final String messageId, final MessageStatus status, 
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = updateMessageStatusStatement.acquire();
        // status is bound without a null check, so it must be set. An id with no stored row
        // updates nothing and raises no error.
        _stmt.bindString(1, __MessageStatus_enumToString(status));
        if (messageId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, messageId);
        }
        try {
          database.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            database.endTransaction();
          }
        } finally {
          updateMessageStatusStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteMessage(final String messageId, 
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteMessageStatement.acquire();
        if (messageId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, messageId);
        }
        try {
          database.beginTransaction();
          try {
            // Deleting an id that is not stored changes nothing.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            database.endTransaction();
          }
        } finally {
          deleteMessageStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteMessagesByConversation(final String conversationId, 
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteMessagesByConversationStatement.acquire();
        if (conversationId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, conversationId);
        }
        try {
          database.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            database.endTransaction();
          }
        } finally {
          deleteMessagesByConversationStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteMessagesFrom(final String conversationId, final String anchorId, 
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteMessagesFromStatement.acquire();
        if (conversationId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, conversationId);
        }
        if (anchorId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, anchorId);
        }
        try {
          database.beginTransaction();
          try {
            // The count of removed rows, which includes the anchor when it belongs to this
            // conversation.
            final Integer _result = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return _result;
          } finally {
            database.endTransaction();
          }
        } finally {
          deleteMessagesFromStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteMessageInConversation(final String conversationId, final String messageId, 
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteMessageInConversationStatement.acquire();
        if (conversationId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, conversationId);
        }
        if (messageId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, messageId);
        }
        try {
          database.beginTransaction();
          try {
            // The number of rows matched; 0 tells the caller that nothing was there.
            final Integer _result = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return _result;
          } finally {
            database.endTransaction();
          }
        } finally {
          deleteMessageInConversationStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllMessages(
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // This statement has no parameters, so nothing is bound before the transaction starts.
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        try {
          database.beginTransaction();
          try {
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
  public Flow<List<ChatMessage>> getMessagesPage(final String conversationId, final int pageSize, final int offset) {
    // Rows come oldest first: with pageSize 20 and offset 40 the flow holds the 41st to 60th
    // message. SQLite reads a negative LIMIT as no limit.
    final String _sql = "SELECT * FROM chat_messages WHERE conversationId = ? ORDER BY timestamp ASC LIMIT ? OFFSET ?";
    // acquire takes a pooled query object sized for three arguments. It is bound once here, so
    // every re-run of the flow uses the same conversation, size and offset.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // A null conversationId matches no rows, so the flow emits empty lists.
    if (conversationId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, conversationId);
    }
    _statement.bindLong(2, pageSize);
    _statement.bindLong(3, offset);
    // false means no transaction. The table name array tells Room which table's changes re-run the
    // callable and emit a fresh list.
    return CoroutinesRoom.createFlow(database, false, new String[] {"chat_messages"}, new Callable<List<ChatMessage>>() {
      @Override
      @NonNull
      public List<ChatMessage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Each run builds a new list sized from the cursor's row count; an empty conversation
          // emits an empty list.
          final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_appChatDataChatMessage(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object goes back to the pool only when the callable is collected, since the
        // flow may re-run it at any time before that.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<ChatMessage>> getMessagesBefore(final String conversationId, final long maxTimestamp, final int pageSize) {
    // Returns the newest messages first, strictly below maxTimestamp: with 100 to 500 stored,
    // maxTimestamp 400 and pageSize 2, the list is 300 then 200, so a caller that shows oldest
    // first must reverse it.
    final String _sql = "SELECT * FROM chat_messages WHERE conversationId = ? AND timestamp < ? ORDER BY timestamp DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (conversationId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, conversationId);
    }
    _statement.bindLong(2, maxTimestamp);
    _statement.bindLong(3, pageSize);
    return CoroutinesRoom.createFlow(database, false, new String[] {"chat_messages"}, new Callable<List<ChatMessage>>() {
      @Override
      @NonNull
      public List<ChatMessage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_appChatDataChatMessage(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<ChatMessage>> observeMessages(final String conversationId) {
    // Has no limit: every message of the conversation, oldest first, is emitted again in full on
    // any change to the table.
    final String _sql = "SELECT * FROM chat_messages WHERE conversationId = ? ORDER BY timestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (conversationId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, conversationId);
    }
    return CoroutinesRoom.createFlow(database, false, new String[] {"chat_messages"}, new Callable<List<ChatMessage>>() {
      @Override
      @NonNull
      public List<ChatMessage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_appChatDataChatMessage(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getMessageByMsgId(final String conversationId, final String msgId,
      final Continuation<? super ChatMessage> $completion) {
    final String _sql = "SELECT * FROM chat_messages WHERE conversationId = ? AND msgId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (conversationId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, conversationId);
    }
    if (msgId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, msgId);
    }
    // The signal lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false makes this a plain read, off the transaction path.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<ChatMessage>() {
      @Override
      @Nullable
      public ChatMessage call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final ChatMessage _result;
          // Only the first row is read; with no match the result is null.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_appChatDataChatMessage(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike the flows, this query runs only once, so its object returns to the pool right
          // after the cursor closes.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getMessageById(final String conversationId, final String messageId,
      final Continuation<? super ChatMessage> $completion) {
    // Looks up by the local id column, where the method above uses msgId; both also require the
    // conversation to match.
    final String _sql = "SELECT * FROM chat_messages WHERE conversationId = ? AND id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (conversationId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, conversationId);
    }
    if (messageId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, messageId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<ChatMessage>() {
      @Override
      @Nullable
      public ChatMessage call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final ChatMessage _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_appChatDataChatMessage(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getMessageCount(final String conversationId,
      final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM chat_messages WHERE conversationId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (conversationId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, conversationId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) always yields one row, which is 0 for an unknown or null conversation, so the
          // else branch is only a fallback.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // MessageManagerConverter is created here, not provided by the builder, so none is required.
    return Collections.emptyList();
  }

  // Reads one row by column name, so it works for every SELECT * above.
  private ChatMessage __entityCursorConverter_appChatDataChatMessage(@NonNull final Cursor _cursor) {
    // Indexes are looked up by name on each call, which means once per row. A missing column
    // throws, so a query that omits any of these columns cannot use this reader.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
    final int _cursorIndexOfContentExt = CursorUtil.getColumnIndexOrThrow(_cursor, "contentExt");
    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
    final int _cursorIndexOfMessageManager = CursorUtil.getColumnIndexOrThrow(_cursor, "messageManager");
    final int _cursorIndexOfMessageCustomExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCustomExtension");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
    final int _cursorIndexOfHasMore = CursorUtil.getColumnIndexOrThrow(_cursor, "hasMore");
    final int _cursorIndexOfCachedPage = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedPage");
    final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
    final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
    final int _cursorIndexOfCreateUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "createUserId");
    final int _cursorIndexOfServiceMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceMsgType");
    final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
    final String _tmpId;
    if (_cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = _cursor.getString(_cursorIndexOfId);
    }
    final String _tmpConversationId;
    if (_cursor.isNull(_cursorIndexOfConversationId)) {
      _tmpConversationId = null;
    } else {
      _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
    }
    // type and status are read without a null check, so their stored text must be one of the
    // mapped names.
    final MessageType _tmpType = __MessageType_stringToEnum(_cursor.getString(_cursorIndexOfType));
    final String _tmpContent;
    if (_cursor.isNull(_cursorIndexOfContent)) {
      _tmpContent = null;
    } else {
      _tmpContent = _cursor.getString(_cursorIndexOfContent);
    }
    final String _tmpContentExt;
    if (_cursor.isNull(_cursorIndexOfContentExt)) {
      _tmpContentExt = null;
    } else {
      _tmpContentExt = _cursor.getString(_cursorIndexOfContentExt);
    }
    final long _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
    final String _tmp;
    if (_cursor.isNull(_cursorIndexOfMessageManager)) {
      _tmp = null;
    } else {
      _tmp = _cursor.getString(_cursorIndexOfMessageManager);
    }
    // The converter receives null for a NULL column and decides what that becomes.
    final MessageManager _tmpMessageManager = __messageManagerConverter.toMessageManager(_tmp);
    final String _tmpMessageCustomExtension;
    if (_cursor.isNull(_cursorIndexOfMessageCustomExtension)) {
      _tmpMessageCustomExtension = null;
    } else {
      _tmpMessageCustomExtension = _cursor.getString(_cursorIndexOfMessageCustomExtension);
    }
    final MessageStatus _tmpStatus = __MessageStatus_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
    // Any nonzero value reads as true, which matches the 1 written by the binders.
    final boolean _tmpHasMore = _cursor.getInt(_cursorIndexOfHasMore) != 0;
    final int _tmpCachedPage = _cursor.getInt(_cursorIndexOfCachedPage);
    final String _tmpMsgId;
    if (_cursor.isNull(_cursorIndexOfMsgId)) {
      _tmpMsgId = null;
    } else {
      _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
    }
    final String _tmpRole;
    if (_cursor.isNull(_cursorIndexOfRole)) {
      _tmpRole = null;
    } else {
      _tmpRole = _cursor.getString(_cursorIndexOfRole);
    }
    final String _tmpCreateUserId;
    if (_cursor.isNull(_cursorIndexOfCreateUserId)) {
      _tmpCreateUserId = null;
    } else {
      _tmpCreateUserId = _cursor.getString(_cursorIndexOfCreateUserId);
    }
    final String _tmpServiceMsgType;
    if (_cursor.isNull(_cursorIndexOfServiceMsgType)) {
      _tmpServiceMsgType = null;
    } else {
      _tmpServiceMsgType = _cursor.getString(_cursorIndexOfServiceMsgType);
    }
    final String _tmpSource;
    if (_cursor.isNull(_cursorIndexOfSource)) {
      _tmpSource = null;
    } else {
      _tmpSource = _cursor.getString(_cursorIndexOfSource);
    }
    // The values are positional, so their order must match ChatMessage's constructor parameters.
    return new ChatMessage(_tmpId,_tmpConversationId,_tmpType,_tmpContent,_tmpContentExt,_tmpTimestamp,_tmpMessageManager,_tmpMessageCustomExtension,_tmpStatus,_tmpHasMore,_tmpCachedPage,_tmpMsgId,_tmpRole,_tmpCreateUserId,_tmpServiceMsgType,_tmpSource);
  }

  // Renaming a MessageType constant leaves stored rows holding the old name, which the reader
  // below then rejects.
  private String __MessageType_enumToString(@NonNull final MessageType _value) {
    switch (_value) {
      case TEXT: return "TEXT";
      case IMAGE: return "IMAGE";
      case IMAGE_AND_TEXT: return "IMAGE_AND_TEXT";
      case AUDIO: return "AUDIO";
      case AUDIO_AND_TEXT: return "AUDIO_AND_TEXT";
      case NOTICE: return "NOTICE";
      case INTRODUCTION: return "INTRODUCTION";
      case GROUP_INTRODUCTION: return "GROUP_INTRODUCTION";
      case TIPS: return "TIPS";
      // Reached only for a constant with no case here, such as one added to MessageType without a
      // matching case.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // An unknown string throws IllegalArgumentException, which fails the whole read or flow emission
  // that hit it.
  private MessageType __MessageType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "TEXT": return MessageType.TEXT;
      case "IMAGE": return MessageType.IMAGE;
      case "IMAGE_AND_TEXT": return MessageType.IMAGE_AND_TEXT;
      case "AUDIO": return MessageType.AUDIO;
      case "AUDIO_AND_TEXT": return MessageType.AUDIO_AND_TEXT;
      case "NOTICE": return MessageType.NOTICE;
      case "INTRODUCTION": return MessageType.INTRODUCTION;
      case "GROUP_INTRODUCTION": return MessageType.GROUP_INTRODUCTION;
      case "TIPS": return MessageType.TIPS;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // The same rule as for MessageType applies: status values are written and read back only by
  // exact constant name.
  private String __MessageStatus_enumToString(@NonNull final MessageStatus _value) {
    switch (_value) {
      case PENDING: return "PENDING";
      case SENT: return "SENT";
      case FAILED: return "FAILED";
      case STREAMING: return "STREAMING";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private MessageStatus __MessageStatus_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "PENDING": return MessageStatus.PENDING;
      case "SENT": return MessageStatus.SENT;
      case "FAILED": return MessageStatus.FAILED;
      case "STREAMING": return MessageStatus.STREAMING;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
