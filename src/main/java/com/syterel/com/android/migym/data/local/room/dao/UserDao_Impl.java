/*
 * Stores and reads User rows in the user table of a Room database, and finds rows by the
 * encrypted_auth_token column. The constructor prepares two reusable pieces on the shared
 * database: an insertion adapter whose INSERT OR REPLACE writes twelve columns, and a shared
 * DELETE statement. getMemberData maps at most one matching row back into a User, removeMemberData
 * deletes the matching rows, and saveAllMemberData writes a whole list. Each write method runs
 * inside its own transaction, and each cursor and statement acquired here is released in a finally
 * block.
 */
package com.syterel.com.android.migym.data.local.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syterel.com.android.migym.data.local.room.entity.User;

import java.util.Collections;
import java.util.List;

public final class UserDao_Impl implements UserDao {
  /**
   * Shared by all three methods for transactions and queries, and by the compiled statements built
   * in the constructor.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  private final SharedSQLiteStatement __preparedStmtOfRemoveMemberData;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once so its compiled INSERT can be reused. Bind index N must match the Nth column name
    // in createQuery, so reordering one without the other writes values into the wrong columns.
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes SQLite delete any existing row that clashes with the new one on a
        // primary or unique key and write the new row instead, so saving the same user again
        // overwrites it rather than failing.
        return "INSERT OR REPLACE INTO `user` (`encrypted_auth_token`,`active`,`first_name`,`last_name`,`emails`,`gender`,`date_of_birth`,`photo_url`,`membership_number`,`membership_type`,`member_status`,`membership_number_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // The null check picks bindNull, so a missing field is stored as SQL NULL rather than
        // passed to bindString.
        if (value.getEncryptedAuthToken() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEncryptedAuthToken());
        }
        final Integer _tmp;
        // The Boolean is stored as an integer: true binds 1, false binds 0, and null binds SQL
        // NULL, so all three states survive the round trip.
        _tmp = value.getActive() == null ? null : (value.getActive() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastName());
        }
        if (value.getEmails() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmails());
        }
        if (value.getGender() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGender());
        }
        if (value.getDateOfBirth() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDateOfBirth());
        }
        if (value.getPhotoUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPhotoUrl());
        }
        if (value.getMembershipNumber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMembershipNumber());
        }
        if (value.getMembershipType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMembershipType());
        }
        if (value.getMemberStatus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMemberStatus());
        }
        if (value.getMembershipNumberType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMembershipNumberType());
        }
      }
    };
    this.__preparedStmtOfRemoveMemberData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Compiled once and reused by removeMemberData; the single placeholder is bound again on
        // each call.
        final String _query = "DELETE FROM user WHERE encrypted_auth_token =?";
        return _query;
      }
    };
  }

  /**
   * Empty because every column maps straight to a String, or to a Boolean stored as an integer,
   * with no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public User getMemberData(final String encToken) {
    // LIMIT 1 caps the result at one row even if several rows share the token. A null token binds
    // NULL, and "= NULL" matches no row in SQL, so getMemberData(null) returns null.
    final String _sql = "SELECT * FROM user WHERE encrypted_auth_token =? LIMIT 1";
    // Takes a pooled query object with one argument slot, which must be released in the finally
    // block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (encToken == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, encToken);
    }
    // Room's guard against running this blocking call while a suspending transaction is active.
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor without copying its contents, and null gives no cancellation
    // signal. The cursor is closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any value is read. A name missing from
      // the result makes this throw instead of reading the wrong column.
      final int _cursorIndexOfEncryptedAuthToken = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypted_auth_token");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "emails");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_birth");
      final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_url");
      final int _cursorIndexOfMembershipNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "membership_number");
      final int _cursorIndexOfMembershipType = CursorUtil.getColumnIndexOrThrow(_cursor, "membership_type");
      final int _cursorIndexOfMemberStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "member_status");
      final int _cursorIndexOfMembershipNumberType = CursorUtil.getColumnIndexOrThrow(_cursor, "membership_number_type");
      final User _result;
      // With no matching row, moveToFirst returns false and the method returns null instead of an
      // empty User.
      if(_cursor.moveToFirst()) {
        _result = new User();
        final String _tmpEncryptedAuthToken;
        if (_cursor.isNull(_cursorIndexOfEncryptedAuthToken)) {
          _tmpEncryptedAuthToken = null;
        } else {
          _tmpEncryptedAuthToken = _cursor.getString(_cursorIndexOfEncryptedAuthToken);
        }
        _result.setEncryptedAuthToken(_tmpEncryptedAuthToken);
        final Boolean _tmpActive;
        final Integer _tmp;
        // Reverses the bind mapping: NULL gives null, 0 gives false, and any other integer, such
        // as 5, gives true.
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfActive);
        }
        _tmpActive = _tmp == null ? null : _tmp != 0;
        _result.setActive(_tmpActive);
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        _result.setFirstName(_tmpFirstName);
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        _result.setLastName(_tmpLastName);
        final String _tmpEmails;
        if (_cursor.isNull(_cursorIndexOfEmails)) {
          _tmpEmails = null;
        } else {
          _tmpEmails = _cursor.getString(_cursorIndexOfEmails);
        }
        _result.setEmails(_tmpEmails);
        final String _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getString(_cursorIndexOfGender);
        }
        _result.setGender(_tmpGender);
        final String _tmpDateOfBirth;
        if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
          _tmpDateOfBirth = null;
        } else {
          _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
        }
        _result.setDateOfBirth(_tmpDateOfBirth);
        final String _tmpPhotoUrl;
        if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
          _tmpPhotoUrl = null;
        } else {
          _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
        }
        _result.setPhotoUrl(_tmpPhotoUrl);
        final String _tmpMembershipNumber;
        if (_cursor.isNull(_cursorIndexOfMembershipNumber)) {
          _tmpMembershipNumber = null;
        } else {
          _tmpMembershipNumber = _cursor.getString(_cursorIndexOfMembershipNumber);
        }
        _result.setMembershipNumber(_tmpMembershipNumber);
        final String _tmpMembershipType;
        if (_cursor.isNull(_cursorIndexOfMembershipType)) {
          _tmpMembershipType = null;
        } else {
          _tmpMembershipType = _cursor.getString(_cursorIndexOfMembershipType);
        }
        _result.setMembershipType(_tmpMembershipType);
        final String _tmpMemberStatus;
        if (_cursor.isNull(_cursorIndexOfMemberStatus)) {
          _tmpMemberStatus = null;
        } else {
          _tmpMemberStatus = _cursor.getString(_cursorIndexOfMemberStatus);
        }
        _result.setMemberStatus(_tmpMemberStatus);
        final String _tmpMembershipNumberType;
        if (_cursor.isNull(_cursorIndexOfMembershipNumberType)) {
          _tmpMembershipNumberType = null;
        } else {
          _tmpMembershipNumberType = _cursor.getString(_cursorIndexOfMembershipNumberType);
        }
        _result.setMembershipNumberType(_tmpMembershipNumberType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on a result, on an empty result and on an exception, so the cursor is always closed
      // and the query object is always returned to its pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void removeMemberData(final String encToken) {
    __db.assertNotSuspendingTransaction();
    // Acquiring reuses the shared compiled statement. It is handed back in finally so that a later
    // call can bind a new token.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveMemberData.acquire();
    int _argIndex = 1;
    // A null token binds NULL, which matches no row, so the delete then removes nothing.
    if (encToken == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, encToken);
    }
    // The delete commits only if executeUpdateDelete returns without throwing. Otherwise
    // endTransaction rolls it back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveMemberData.release(_stmt);
    }
  }

  @Override
  public void saveAllMemberData(final List<User> user) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list. If any row fails, setTransactionSuccessful is skipped
    // and endTransaction rolls back every row of this call. An empty list commits nothing.
    __db.beginTransaction();
    try {
      // Each User in the list is bound and inserted in list order. A later User that clashes with
      // an earlier one on a key replaces it.
      __insertionAdapterOfUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
