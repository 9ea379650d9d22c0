/*
 * Room's implementation of AppNetworkDao. insert binds one AppNetworkItem into a prepared INSERT
 * inside a transaction. getAll returns a Flow that re-runs the SELECT whenever app_network_form is
 * written, turning each row back into an AppNetworkItem. Both methods share the database handed to
 * the constructor. The insertion adapter is built once and reuses its compiled statement.
 */
package com.calsavia.hzscomm.mydatabase;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlinx.coroutines.flow.Flow;

public final class AppNetworkDaoImpl implements AppNetworkDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AppNetworkItem> __insertionAdapterOfAppNetworkItem;

  public AppNetworkDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppNetworkItem = new EntityInsertionAdapter<AppNetworkItem>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends the default id of 0 as NULL, so the database picks the key. OR ABORT
        // makes a clashing row fail the insert.
        return "INSERT OR ABORT INTO `app_network_form` (`url`,`method`,`headers`,`body_request`,`code`,`content_response`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppNetworkItem value) {
        // The binding indexes follow the column order in the query above, with id last at 7.
        stmt.bindString(1, value.getUrl());
        stmt.bindString(2, value.getMethod());
        bindNullable(stmt, 3, value.getHeaders());
        bindNullable(stmt, 4, value.getBodyRequest());
        stmt.bindLong(5, value.getCode());
        bindNullable(stmt, 6, value.getContentResponse());
        stmt.bindLong(7, value.getId());
      }
    };
  }

  /**
   * Nullable text columns get SQL NULL rather than a string; the non-null url and method skip this
   * check.
   */
  private static void bindNullable(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public void insert(final AppNetworkItem item) {
    // insert is blocking and must not run inside a suspending transaction. If insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the row back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppNetworkItem.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<AppNetworkItem>> getAll() {
    // The statement is acquired once and reused for every re-run of the query below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM app_network_form ORDER BY id DESC", 0);
    // The table list lets Room re-run the query whenever app_network_form changes. false means the
    // query does not run in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"app_network_form"}, () -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Columns are found by name once per run, so column order in the table doesn't matter; a
        // missing column throws.
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
        final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
        final int _cursorIndexOfHeaders = CursorUtil.getColumnIndexOrThrow(_cursor, "headers");
        final int _cursorIndexOfBodyRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "body_request");
        final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
        final int _cursorIndexOfContentResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "content_response");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final List<AppNetworkItem> _result = new ArrayList<AppNetworkItem>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          // NULLs in headers, body_request and content_response come back as Kotlin null rather
          // than empty strings.
          _result.add(new AppNetworkItem(
              _cursor.getString(_cursorIndexOfUrl),
              _cursor.getString(_cursorIndexOfMethod),
              _cursor.isNull(_cursorIndexOfHeaders) ? null : _cursor.getString(_cursorIndexOfHeaders),
              _cursor.isNull(_cursorIndexOfBodyRequest) ? null : _cursor.getString(_cursorIndexOfBodyRequest),
              _cursor.getInt(_cursorIndexOfCode),
              _cursor.isNull(_cursorIndexOfContentResponse) ? null : _cursor.getString(_cursorIndexOfContentResponse),
              _cursor.getInt(_cursorIndexOfId)));
        }
        return _result;
      } finally {
        // The cursor is closed even when mapping a row throws.
        _cursor.close();
      }
    });
  }

  /**
   * The entity needs no type converters; every field is a plain string or number.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
