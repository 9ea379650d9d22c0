/*
 * Room's implementation of AppUrlDao over app_url_form. insertAll binds each FDataBean into one
 * prepared INSERT inside a single transaction. deleteAll runs a shared compiled DELETE. getAll
 * emits the whole table as a Flow that re-queries after any write to it. The field urlPath maps to
 * the app_host column, and urlStatus maps to is_choose stored as 1 or 0.
 */
package com.calsavia.hzscomm.mydatabase;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlinx.coroutines.flow.Flow;

public final class AppUrlDaoImpl implements AppUrlDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FDataBean> __insertionAdapterOfFDataBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AppUrlDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFDataBean = new EntityInsertionAdapter<FDataBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns the default id of 0 into NULL so the database assigns the key.
        return "INSERT OR ABORT INTO `app_url_form` (`app_host`,`title`,`is_choose`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FDataBean value) {
        if (value.getUrlPath() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUrlPath());
        }
        stmt.bindString(2, value.getTitle());
        // SQLite has no boolean type, so true is stored as 1 and false as 0; getAll reads any
        // non-zero value back as true.
        stmt.bindLong(3, value.getUrlStatus() ? 1 : 0);
        stmt.bindLong(4, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM app_url_form";
      }
    };
  }

  @Override
  public void insertAll(final FDataBean... beans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All beans go in one transaction: if any insert aborts, setTransactionSuccessful is skipped
      // and the whole batch rolls back.
      __insertionAdapterOfFDataBean.insert(beans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The compiled DELETE is borrowed from a shared statement and must be released, which the
    // finally block below does even when execution fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Flow<List<FDataBean>> getAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM app_url_form", 0);
    // Any insert or deleteAll on app_url_form makes this flow re-query and emit the full list
    // again.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"app_url_form"}, () -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfUrlPath = CursorUtil.getColumnIndexOrThrow(_cursor, "app_host");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfUrlStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "is_choose");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final List<FDataBean> _result = new ArrayList<FDataBean>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          _result.add(new FDataBean(
              _cursor.isNull(_cursorIndexOfUrlPath) ? null : _cursor.getString(_cursorIndexOfUrlPath),
              _cursor.getString(_cursorIndexOfTitle),
              _cursor.getInt(_cursorIndexOfUrlStatus) != 0,
              _cursor.getInt(_cursorIndexOfId)));
        }
        return _result;
      } finally {
        _cursor.close();
      }
    });
  }

  /**
   * No type converters are needed; the boolean is mapped to an integer by hand.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
