package com.syterel.com.android.migym.data.local.room.dao;

import android.database.Cursor;

import androidx.room.c0_2;
import androidx.room.o_2;
import androidx.room.z_2;

import com.syterel.com.android.migym.data.local.room.entity.BookIt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import m0.b_2;
import m0.c_2;

import o0.n_2;

public final class BookItDao_Impl implements BookItDao {
  private final z_2 __db;

  private final o_2<BookIt> __insertionAdapterOfBookIt;

  public BookItDao_Impl(z_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookIt = new o_2<BookIt>(__db) {
      @Override
      public String createQuery() {
        // A conflicting row is replaced whole. Re-saving with a null field clears the stored value
        // instead of keeping the old one.
        return "INSERT OR REPLACE INTO `book_it` (`id`,`gym_id`,`name`,`email`,`url`,`phone`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(n_2 stmt, BookIt value) {
        stmt.q(1, value.getId());
        // Null fields are bound as SQL NULL. Parameter positions 1 to 6 must follow the column
        // order in the query above.
        if (value.getGymId() == null) {
          stmt.D(2);
        } else {
          stmt.i(2, value.getGymId());
        }
        if (value.getName() == null) {
          stmt.D(3);
        } else {
          stmt.i(3, value.getName());
        }
        if (value.getEmail() == null) {
          stmt.D(4);
        } else {
          stmt.i(4, value.getEmail());
        }
        if (value.getUrl() == null) {
          stmt.D(5);
        } else {
          stmt.i(5, value.getUrl());
        }
        if (value.getPhone() == null) {
          stmt.D(6);
        } else {
          stmt.i(6, value.getPhone());
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * The whole list is saved in one transaction. An exception before setTransactionSuccessful
   * leaves none of the batch saved.
   */
  @Override
  public void saveAllBookItData(final List<BookIt> bookItList) {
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
    // A null gymId matches no row, because "= NULL" is never true in SQL. The result is then an
    // empty list, not null.
    final String _sql = "SELECT * FROM book_it WHERE gym_id =?";
    final c0_2 _statement = c0_2.e(_sql, 1);
    if (gymId == null) {
      _statement.D(1);
    } else {
      _statement.i(1, gymId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = c_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = b_2.e(_cursor, "id");
      final int _cursorIndexOfGymId = b_2.e(_cursor, "gym_id");
      final int _cursorIndexOfName = b_2.e(_cursor, "name");
      final int _cursorIndexOfEmail = b_2.e(_cursor, "email");
      final int _cursorIndexOfUrl = b_2.e(_cursor, "url");
      final int _cursorIndexOfPhone = b_2.e(_cursor, "phone");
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
      // Closed in finally, so the cursor and statement are released even when reading a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
