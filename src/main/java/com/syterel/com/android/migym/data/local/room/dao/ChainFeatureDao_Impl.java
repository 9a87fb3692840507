/*
 * Keeps per-gym feature name and value pairs in the chain_feature table through Room. A save uses
 * one reusable INSERT OR REPLACE adapter inside a transaction. Two shared DELETE statements remove
 * either the rows of one gym or the rows of every other gym, and a query returns all pairs for a
 * gym id. The delete statements are prepared once in the constructor, then borrowed and returned
 * on each call. Every method starts with Room's assertNotSuspendingTransaction check.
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

import com.syterel.com.android.migym.data.local.room.entity.ChainFeature;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ChainFeatureDao_Impl implements ChainFeatureDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChainFeature> __insertionAdapterOfChainFeature;

  /**
   * Each shared statement is compiled once and handed out by acquire. release must follow in a
   * finally block, otherwise later calls compile a fresh statement every time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteChainFeaturesOfCurrentGym;

  private final SharedSQLiteStatement __preparedStmtOfDeleteChainFeaturesOfGymsExceptCurrentGym;

  public ChainFeatureDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // A row replaces an existing one only when it clashes with the table's primary or unique key;
    // only feature_name, feature_value and gym_id are written.
    this.__insertionAdapterOfChainFeature = new EntityInsertionAdapter<ChainFeature>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `chain_feature` (`feature_name`,`feature_value`,`gym_id`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChainFeature value) {
        if (value.getFeatureName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFeatureName());
        }
        if (value.getFeatureValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFeatureValue());
        }
        if (value.getGymId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGymId());
        }
      }
    };
    this.__preparedStmtOfDeleteChainFeaturesOfCurrentGym = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM chain_feature WHERE gym_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteChainFeaturesOfGymsExceptCurrentGym = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows whose gym_id is NULL pass neither this != test nor the = test above, so neither
        // delete method ever removes them.
        final String _query = "DELETE FROM chain_feature WHERE gym_id != ?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void saveChainFeatureData(final List<ChainFeature> chainFeatures) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChainFeature.insert(chainFeatures);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteChainFeaturesOfCurrentGym(final String gymId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChainFeaturesOfCurrentGym.acquire();
    // The argument is bound before the transaction opens and the delete runs inside it; the
    // statement is released only after endTransaction.
    if (gymId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, gymId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteChainFeaturesOfCurrentGym.release(_stmt);
    }
  }

  @Override
  public void deleteChainFeaturesOfGymsExceptCurrentGym(final String gymId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChainFeaturesOfGymsExceptCurrentGym.acquire();
    // Binding NULL makes gym_id != NULL unknown for every row, so a null gymId deletes nothing
    // instead of clearing the table.
    if (gymId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, gymId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteChainFeaturesOfGymsExceptCurrentGym.release(_stmt);
    }
  }

  @Override
  public List<ChainFeature> getChainFeatures(final String gymId) {
    // A null gymId binds NULL and gives an empty list; otherwise all pairs for that gym come back
    // in database order.
    final String _sql = "SELECT * FROM chain_feature WHERE gym_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (gymId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, gymId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFeatureName = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_name");
      final int _cursorIndexOfFeatureValue = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_value");
      final int _cursorIndexOfGymId = CursorUtil.getColumnIndexOrThrow(_cursor, "gym_id");
      final List<ChainFeature> _result = new ArrayList<ChainFeature>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChainFeature _item;
        _item = new ChainFeature();
        final String _tmpFeatureName;
        if (_cursor.isNull(_cursorIndexOfFeatureName)) {
          _tmpFeatureName = null;
        } else {
          _tmpFeatureName = _cursor.getString(_cursorIndexOfFeatureName);
        }
        _item.setFeatureName(_tmpFeatureName);
        final String _tmpFeatureValue;
        if (_cursor.isNull(_cursorIndexOfFeatureValue)) {
          _tmpFeatureValue = null;
        } else {
          _tmpFeatureValue = _cursor.getString(_cursorIndexOfFeatureValue);
        }
        _item.setFeatureValue(_tmpFeatureValue);
        final String _tmpGymId;
        if (_cursor.isNull(_cursorIndexOfGymId)) {
          _tmpGymId = null;
        } else {
          _tmpGymId = _cursor.getString(_cursorIndexOfGymId);
        }
        _item.setGymId(_tmpGymId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
