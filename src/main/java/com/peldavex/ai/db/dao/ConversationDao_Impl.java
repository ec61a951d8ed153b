package com.peldavex.ai.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.b2_2;
import androidx.room.f2_2;
import androidx.room.j_2;
import androidx.room.m2_2;
import androidx.room.w_2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import h6.k_2;

import ho.q2_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.i_2;

import entity.Conversation;

/**
 * Conversation DAO whose write statements are built once per instance and acquired and handed back
 * on every call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConversationDao_Impl implements ConversationDao {
  public final b2_2 database;

  public final w_2<Conversation> insertionAdapter;

  public final m2_2 updateStatement;

  public final m2_2 deleteByIdStatement;

  public final m2_2 deleteAllStatement;

  public ConversationDao_Impl(@NonNull final b2_2 database) {
    this.database = database;
    this.insertionAdapter = new w_2<Conversation>(database) {
      @Override
      @NonNull
      public String e() {
        // REPLACE deletes the existing row with the same id before inserting, so with foreign keys
        // on, the old conversation's chat_messages go with it through the cascade.
        return "INSERT OR REPLACE INTO `conversations` (`id`,`title`,`lastMessage`,`timestamp`,`unreadCount`,`chatLocalBg`,`chatAnimBgClose`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void i(@NonNull final k_2 statement,
          @NonNull final Conversation entity) {
        // A null binds SQL NULL, which the NOT NULL columns reject, so the insert fails instead of
        // storing it.
        if (entity.getIdValue() == null) {
          statement.z2(1);
        } else {
          statement.t1(1, entity.getIdValue());
        }
        if (entity.getTitleValue() == null) {
          statement.z2(2);
        } else {
          statement.t1(2, entity.getTitleValue());
        }
        if (entity.getLastMessageValue() == null) {
          statement.z2(3);
        } else {
          statement.t1(3, entity.getLastMessageValue());
        }
        // Bind positions are 1-based and follow the column order in the INSERT text.
        statement.O1(4, entity.getTimestampValue());
        statement.O1(5, entity.getUnreadCountValue());
        if (entity.getChatLocalBgValue() == null) {
          statement.z2(6);
        } else {
          statement.t1(6, entity.getChatLocalBgValue());
        }
        // The boolean is stored as 1 or 0; reads treat any non-zero value as true.
        final int _tmp = entity.getChatAnimBgCloseValue() ? 1 : 0;
        statement.O1(7, _tmp);
      }
    };
    this.updateStatement = new m2_2(database) {
      @Override
      @NonNull
      public String e() {
        // Only lastMessage and timestamp change; an unknown id matches no row and raises no error.
        final String _query = "UPDATE conversations SET lastMessage = ?, timestamp = ? WHERE id = ?";
        return _query;
      }
    };
    this.deleteByIdStatement = new m2_2(database) {
      @Override
      @NonNull
      public String e() {
        // With foreign keys on, this also deletes the conversation's messages through the cascade.
        final String _query = "DELETE FROM conversations WHERE id = ?";
        return _query;
      }
    };
    this.deleteAllStatement = new m2_2(database) {
      @Override
      @NonNull
      public String e() {
        // Clears every conversation and, through the cascade, every message that references one.
        final String _query = "DELETE FROM conversations";
        return _query;
      }
    };
  }

  @Override
  public Object insertConversation(final Conversation conversation,
      final kotlin.coroutines.d_2<? super q2_2> $completion) {
    return j_2.c(database, true, new Callable<q2_2>() {
      @Override
      @NonNull
      public q2_2 call() throws Exception {
        database.e();
        try {
          insertionAdapter.k(conversation);
          // Reached only when the insert did not throw; k() runs either way.
          database.Q();
          return q2_2.a;
        } finally {
          database.k();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteConversation(final String id,
      final kotlin.coroutines.d_2<? super q2_2> $completion) {
    return j_2.c(database, true, new Callable<q2_2>() {
      @Override
      @NonNull
      public q2_2 call() throws Exception {
        final k_2 _stmt = deleteByIdStatement.b();
        if (id == null) {
          _stmt.z2(1);
        } else {
          _stmt.t1(1, id);
        }
        try {
          database.e();
          try {
            _stmt.a0();
            database.Q();
            return q2_2.a;
          } finally {
            database.k();
          }
        } finally {
          // The statement is handed back even when the delete throws, so later calls can acquire
          // it again.
          deleteByIdStatement.h(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllConversations(final kotlin.coroutines.d_2<? super q2_2> $completion) {
    return j_2.c(database, true, new Callable<q2_2>() {
      @Override
      @NonNull
      public q2_2 call() throws Exception {
        final k_2 _stmt = deleteAllStatement.b();
        try {
          database.e();
          try {
            _stmt.a0();
            database.Q();
            return q2_2.a;
          } finally {
            database.k();
          }
        } finally {
          deleteAllStatement.h(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public i_2<List<Conversation>> observeConversations() {
    // Columns are aliased in a fixed order so the loop below reads positions 0 to 6 directly;
    // newest first.
    final String _sql = "SELECT `conversations`.`id` AS `id`, `conversations`.`title` AS `title`, `conversations`.`lastMessage` AS `lastMessage`, `conversations`.`timestamp` AS `timestamp`, `conversations`.`unreadCount` AS `unreadCount`, `conversations`.`chatLocalBg` AS `chatLocalBg`, `conversations`.`chatAnimBgClose` AS `chatAnimBgClose` FROM conversations ORDER BY timestamp DESC";
    final f2_2 _statement = f2_2.e(_sql, 0);
    // Only conversations is named as the table this result depends on.
    return j_2.a(database, false, new String[] {
        "conversations"}, new Callable<List<Conversation>>() {
      @Override
      @NonNull
      public List<Conversation> call() throws Exception {
        final Cursor _cursor = c6.b_2.f(database, _statement, false, null);
        try {
          // Sized from the row count, so an empty table yields an empty list, never null.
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
        _statement.b();
      }
    });
  }

  @Override
  public Object updateLastMessage(final String id, final String lastMessage, final long timestamp,
      final kotlin.coroutines.d_2<? super q2_2> $completion) {
    return j_2.c(database, true, new Callable<q2_2>() {
      @Override
      @NonNull
      public q2_2 call() throws Exception {
        final k_2 _stmt = updateStatement.b();
        if (lastMessage == null) {
          _stmt.z2(1);
        } else {
          _stmt.t1(1, lastMessage);
        }
        _stmt.O1(2, timestamp);
        if (id == null) {
          _stmt.z2(3);
        } else {
          _stmt.t1(3, id);
        }
        try {
          database.e();
          try {
            _stmt.a0();
            database.Q();
            return q2_2.a;
          } finally {
            database.k();
          }
        } finally {
          updateStatement.h(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getConversationById(final String id,
      final kotlin.coroutines.d_2<? super Conversation> $completion) {
    // SELECT * gives no fixed column order, so positions are looked up by name below.
    final String _sql = "SELECT * FROM conversations WHERE id = ?";
    final f2_2 _statement = f2_2.e(_sql, 1);
    if (id == null) {
      _statement.z2(1);
    } else {
      _statement.t1(1, id);
    }
    final CancellationSignal _cancellationSignal = c6.b_2.a();
    return j_2.b(database, false, _cancellationSignal, new Callable<Conversation>() {
      @Override
      @Nullable
      public Conversation call() throws Exception {
        final Cursor _cursor = c6.b_2.f(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = c6.a_2.e(_cursor, "id");
          final int _cursorIndexOfTitle = c6.a_2.e(_cursor, "title");
          final int _cursorIndexOfLastMessage = c6.a_2.e(_cursor, "lastMessage");
          final int _cursorIndexOfTimestamp = c6.a_2.e(_cursor, "timestamp");
          final int _cursorIndexOfUnreadCount = c6.a_2.e(_cursor, "unreadCount");
          final int _cursorIndexOfChatLocalBg = c6.a_2.e(_cursor, "chatLocalBg");
          final int _cursorIndexOfChatAnimBgClose = c6.a_2.e(_cursor, "chatAnimBgClose");
          final Conversation _result;
          // id is the primary key, so at most one row matches; none yields null.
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
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.b();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getDependencies() {
    // No type converters are needed: every field maps straight to TEXT or INTEGER, and the boolean
    // is converted inline.
    return Collections.emptyList();
  }
}
