/*
 * Saves and reads book_it rows through Room. A save binds each BookIt into one reusable INSERT OR
 * REPLACE statement inside a transaction. The query selects every row for a gym id and maps each
 * cursor row to a new BookIt. Both methods block the calling thread and start with Room's
 * assertNotSuspendingTransaction check.
 */
package com.syterel.com.android.migym.data.local.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syterel.com.android.migym.data.local.room.entity.BookIt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BookItDao_Impl implements BookItDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BookIt> __insertionAdapterOfBookIt;

  public BookItDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // A row that clashes with an existing one on a primary or unique key is replaced instead of
    // rejected, so repeated saves of the same entries overwrite them instead of adding duplicates.
    this.__insertionAdapterOfBookIt = new EntityInsertionAdapter<BookIt>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `book_it` (`id`,`gym_id`,`name`,`email`,`url`,`phone`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookIt value) {
        stmt.bindLong(1, value.getId());
        if (value.getGymId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGymId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmail());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUrl());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhone());
        }
      }
    };
  }

  /**
   * The list is empty because every column maps directly to an int or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void saveAllBookItData(final List<BookIt> bookItList) {
    // All items are written in one transaction, so a failure partway through rolls back the whole
    // list.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookIt.insert(bookItList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BookIt> getBookItData(final String gymId) {
    // Returns every entry for the gym, not just one. A null gymId binds NULL and matches no row,
    // which gives an empty list.
    final String _sql = "SELECT * FROM book_it WHERE gym_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (gymId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, gymId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the column order in the table does not matter, and a missing
      // column throws here before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGymId = CursorUtil.getColumnIndexOrThrow(_cursor, "gym_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final List<BookIt> _result = new ArrayList<BookIt>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BookIt _item;
        _item = new BookIt();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpGymId;
        if (_cursor.isNull(_cursorIndexOfGymId)) {
          _tmpGymId = null;
        } else {
          _tmpGymId = _cursor.getString(_cursorIndexOfGymId);
        }
        _item.setGymId(_tmpGymId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.setEmail(_tmpEmail);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if mapping throws, so the cursor is always closed and the pooled query returned
      // for reuse.
      _cursor.close();
      _statement.release();
    }
  }
}
