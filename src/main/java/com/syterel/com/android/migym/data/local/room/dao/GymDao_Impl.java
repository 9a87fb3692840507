/*
 * Maps rows of the SQLite table gym to and from Gym objects through Room. Writes go through an
 * insertion adapter that replaces conflicting rows, and through SQL statements that clear the
 * table or change the distance of chosen rows. Reads build a fresh Gym for each cursor row by
 * looking up every column index by name once, then copying each column with a null check on text
 * columns. Every method first checks it is not inside a coroutine transaction, and all writes run
 * in an explicit transaction. Pooled query objects, cursors and the shared delete statement are
 * given back in finally blocks, so each stays reusable when a call throws.
 */
package com.syterel.com.android.migym.data.local.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syterel.com.android.migym.data.local.room.entity.Gym;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements GymDao against one RoomDatabase. The only state is the three final fields set in the
 * constructor, which every method call shares. Nothing else is cached between calls, so each read
 * sees the table as it is at that moment.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GymDao_Impl implements GymDao {
  // The database every statement runs against, and whose beginTransaction,
  // setTransactionSuccessful and endTransaction calls bracket each write.
  private final RoomDatabase __db;

  // Built once and reused by both save methods. It compiles the INSERT OR REPLACE statement and
  // fills its 25 parameters from a Gym through the bind method below.
  private final EntityInsertionAdapter<Gym> __insertionAdapterOfGym;

  // One compiled DELETE statement that deleteAllGyms acquires and releases on each call instead of
  // recompiling the SQL every time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllGyms;

  // Wires the two reusable statements to the given database. No SQL runs here; the statements are
  // compiled when first used.
  public GymDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter pairs the SQL text with a bind method that maps each Gym getter to one
    // numbered placeholder.
    this.__insertionAdapterOfGym = new EntityInsertionAdapter<Gym>(__db) {
      @Override
      public String createQuery() {
        // Names 25 columns and has 25 placeholders. The Nth column listed takes parameter N in
        // bind, so adding, removing or reordering a column means changing this list, the
        // placeholder count and every bind index together. Under OR REPLACE, a row that breaks a
        // uniqueness constraint is deleted and the new row is inserted, so saving a Gym that is
        // already stored overwrites it rather than failing.
        return "INSERT OR REPLACE INTO `gym` (`id`,`chain_id`,`chain_name`,`custom_icon_url`,`feedback_email_address`,`twitter_url`,`facebook_url`,`tell_a_friend_description`,`terms_and_conditions`,`instagram_url`,`website_url`,`short_name`,`youtube_url`,`trial_pass_email_address`,`is_qa`,`address`,`name`,`city`,`state`,`zip`,`email`,`distance`,`latitude`,`longitude`,`hours`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called by the adapter once per Gym before each execution. It sets parameters 1 to 25 in
      // the column order of createQuery. Text fields with a null value are bound as SQL NULL,
      // because bindString does not accept null.
      @Override
      public void bind(SupportSQLiteStatement stmt, Gym value) {
        // The same null-or-string pattern repeats for each of the 21 text columns, so a missing
        // value is stored as NULL and read back as null by the query methods.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getChainId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChainId());
        }
        if (value.getChainName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChainName());
        }
        if (value.getCustomIconUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCustomIconUrl());
        }
        if (value.getFeedbackEmailAddress() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFeedbackEmailAddress());
        }
        if (value.getTwitterUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTwitterUrl());
        }
        if (value.getFacebookUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFacebookUrl());
        }
        if (value.getTellAFriendDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTellAFriendDescription());
        }
        if (value.getTermsAndConditions() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTermsAndConditions());
        }
        if (value.getInstagramUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getInstagramUrl());
        }
        if (value.getWebsiteUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getWebsiteUrl());
        }
        if (value.getShortName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getShortName());
        }
        if (value.getYoutubeUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getYoutubeUrl());
        }
        if (value.getTrialPassEmailAddress() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTrialPassEmailAddress());
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as an integer: true becomes 1 and
        // false becomes 0. The read side turns any nonzero value back into true.
        _tmp = value.getIsQA() ? 1 : 0;
        stmt.bindLong(15, _tmp);
        if (value.getAddress() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAddress());
        }
        if (value.getName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getName());
        }
        if (value.getCity() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCity());
        }
        if (value.getState() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getState());
        }
        if (value.getZip() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getZip());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getEmail());
        }
        // Distance, latitude and longitude are bound as doubles with no null branch, so they are
        // always stored as real values. The query methods depend on this when they read them back
        // with getDouble.
        stmt.bindDouble(22, value.getDistance());
        stmt.bindDouble(23, value.getLatitude());
        stmt.bindDouble(24, value.getLongitude());
        // Hours is the last column, parameter 25. It is the only text column bound after the three
        // numeric ones, matching its position at the end of the INSERT column list.
        if (value.getHours() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getHours());
        }
      }
    };
    // The shared statement has no parameters, so acquiring it needs no binding and one compiled
    // copy fits every call.
    this.__preparedStmtOfDeleteAllGyms = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row is removed whatever its chain_id.
        final String _query = "DELETE FROM gym";
        return _query;
      }
    };
  }

  // Writes the whole list in one transaction. Either every Gym is stored or, if any insert throws,
  // none are, because setTransactionSuccessful is then skipped and endTransaction rolls back. An
  // empty list inserts nothing and commits an empty transaction. Each element goes through INSERT
  // OR REPLACE, so gyms already stored are overwritten.
  @Override
  public void saveAllGymData(final List<Gym> gyms) {
    // Room throws here if the call is made from inside a coroutine-based transaction, where a
    // blocking call on this thread could not join that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter runs its compiled statement once per element, calling bind for each, all
      // inside the transaction opened just above.
      __insertionAdapterOfGym.insert(gyms);
      // Marks the transaction for commit. It must come after the insert so that an exception
      // thrown by the insert skips it.
      __db.setTransactionSuccessful();
    } finally {
      // In finally so the transaction is always closed. It commits only if the success flag was
      // set, and rolls back otherwise.
      __db.endTransaction();
    }
  }

  // Stores one Gym in its own transaction with the same replace-on-conflict rule as
  // saveAllGymData. A stored gym that conflicts is overwritten rather than kept.
  @Override
  public void saveCurrentGymData(final Gym gym) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and runs the statement once for this single Gym.
      __insertionAdapterOfGym.insert(gym);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table in a transaction using the shared prepared DELETE.
  @Override
  public void deleteAllGyms() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction starts and released only in finally, after endTransaction.
    // This keeps the shared statement held until the delete has committed or rolled back, and
    // returns it for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllGyms.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, but the count is discarded here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Gives the compiled statement back to the shared holder so the next deleteAllGyms can reuse
      // it.
      __preparedStmtOfDeleteAllGyms.release(_stmt);
    }
  }

  // Writes the given distance into every row whose id is in the list; despite the name, the value
  // written is whatever is passed, not a fixed zero. The SQL is built on each call because the
  // number of placeholders depends on the list size. For example, distance 0.0 with ids ["a","b"]
  // produces UPDATE gym SET distance=? WHERE id IN (?,?), with 0.0 bound at index 1, "a" at 2 and
  // "b" at 3.
  @Override
  public void setGymDistanceToZero(final double distance, final List<String> id) {
    __db.assertNotSuspendingTransaction();
    // The statement text is built piece by piece because an IN list needs one placeholder per id,
    // which a fixed SQL string cannot express.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE gym SET distance=");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE id IN (");
    // A null list throws NullPointerException here, before any SQL is compiled or any transaction
    // is opened.
    final int _inputSize = id.size();
    // Appends the placeholders separated by commas, for example "?,?,?" for three ids. With an
    // empty list nothing is appended and the clause becomes IN (), which SQLite treats as an empty
    // set, so no row is updated.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on every call, since the SQL text changes with the list size and cannot be
    // shared like the DELETE statement.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // The distance takes parameter 1 because its placeholder comes before the IN list in the SQL
    // text.
    _stmt.bindDouble(_argIndex, distance);
    // The ids start at parameter 2 and go up by one per element, in list order, so the Nth id
    // lands on placeholder N+1.
    _argIndex = 2;
    for (String _item : id) {
      // A null element is bound as NULL. In SQL, id IN (NULL) never matches, so a null entry
      // updates no row, but it still takes up a placeholder.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The transaction starts only after all binding is done, so an error while building or binding
    // the statement never leaves a transaction open.
    __db.beginTransaction();
    try {
      // Runs the UPDATE. Ids that match no row are ignored without error, and the count of changed
      // rows is not returned to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the id column of every row whose chain_id equals the argument, in whatever order
  // SQLite yields them, because the query has no ORDER BY. A null chainId is bound as NULL, and
  // chain_id=NULL is never true, so it returns an empty list. No match also gives an empty list,
  // never null.
  @Override
  public List<String> getAllLocationGymIds(final String chainId) {
    final String _sql = "SELECT id FROM gym WHERE chain_id=?";
    // Takes a query object from Room's shared pool, sized for one argument. It must be released
    // exactly once, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chainId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainId);
    }
    // Checked after binding but before the query runs, so a call made from a coroutine transaction
    // fails before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and with no cancellation signal, so the cursor
    // stays open until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized from the cursor's row count so the list does not grow during the loop.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // The query selects one column, so index 0 is always id. A NULL id is added to the list as
        // null rather than being skipped.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, and both happen in
      // finally, so neither leaks when a read throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Loads every row in the table, whatever its chain, as Gym objects sorted by ascending distance.
  // Rows with equal distance come back in no defined order. An empty table yields an empty list.
  @Override
  public List<Gym> getAllChainGyms() {
    // Uses SELECT *, so the column order is set by the table itself, which is why the indexes
    // below are looked up by name rather than assumed.
    final String _sql = "SELECT * FROM gym ORDER BY distance ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is looked up once, before the loop, and reused for every row.
      // getColumnIndexOrThrow fails with an exception if the table lacks a column, rather than
      // reading the wrong one.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_id");
      final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_name");
      final int _cursorIndexOfCustomIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_icon_url");
      final int _cursorIndexOfFeedbackEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "feedback_email_address");
      final int _cursorIndexOfTwitterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "twitter_url");
      final int _cursorIndexOfFacebookUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook_url");
      final int _cursorIndexOfTellAFriendDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "tell_a_friend_description");
      final int _cursorIndexOfTermsAndConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "terms_and_conditions");
      final int _cursorIndexOfInstagramUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "instagram_url");
      final int _cursorIndexOfWebsiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "website_url");
      final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "short_name");
      final int _cursorIndexOfYoutubeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube_url");
      final int _cursorIndexOfTrialPassEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "trial_pass_email_address");
      final int _cursorIndexOfIsQA = CursorUtil.getColumnIndexOrThrow(_cursor, "is_qa");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
      // Presized to the number of rows the cursor reports.
      final List<Gym> _result = new ArrayList<Gym>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Gym _item;
        // A new Gym is filled by setters for each row, so no object is shared between list
        // entries.
        _item = new Gym();
        final String _tmpId;
        // The null-or-string pattern repeats for each text column, turning a NULL cell into a null
        // field rather than calling getString on it.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpChainId;
        if (_cursor.isNull(_cursorIndexOfChainId)) {
          _tmpChainId = null;
        } else {
          _tmpChainId = _cursor.getString(_cursorIndexOfChainId);
        }
        _item.setChainId(_tmpChainId);
        final String _tmpChainName;
        if (_cursor.isNull(_cursorIndexOfChainName)) {
          _tmpChainName = null;
        } else {
          _tmpChainName = _cursor.getString(_cursorIndexOfChainName);
        }
        _item.setChainName(_tmpChainName);
        final String _tmpCustomIconUrl;
        if (_cursor.isNull(_cursorIndexOfCustomIconUrl)) {
          _tmpCustomIconUrl = null;
        } else {
          _tmpCustomIconUrl = _cursor.getString(_cursorIndexOfCustomIconUrl);
        }
        _item.setCustomIconUrl(_tmpCustomIconUrl);
        final String _tmpFeedbackEmailAddress;
        if (_cursor.isNull(_cursorIndexOfFeedbackEmailAddress)) {
          _tmpFeedbackEmailAddress = null;
        } else {
          _tmpFeedbackEmailAddress = _cursor.getString(_cursorIndexOfFeedbackEmailAddress);
        }
        _item.setFeedbackEmailAddress(_tmpFeedbackEmailAddress);
        final String _tmpTwitterUrl;
        if (_cursor.isNull(_cursorIndexOfTwitterUrl)) {
          _tmpTwitterUrl = null;
        } else {
          _tmpTwitterUrl = _cursor.getString(_cursorIndexOfTwitterUrl);
        }
        _item.setTwitterUrl(_tmpTwitterUrl);
        final String _tmpFacebookUrl;
        if (_cursor.isNull(_cursorIndexOfFacebookUrl)) {
          _tmpFacebookUrl = null;
        } else {
          _tmpFacebookUrl = _cursor.getString(_cursorIndexOfFacebookUrl);
        }
        _item.setFacebookUrl(_tmpFacebookUrl);
        final String _tmpTellAFriendDescription;
        if (_cursor.isNull(_cursorIndexOfTellAFriendDescription)) {
          _tmpTellAFriendDescription = null;
        } else {
          _tmpTellAFriendDescription = _cursor.getString(_cursorIndexOfTellAFriendDescription);
        }
        _item.setTellAFriendDescription(_tmpTellAFriendDescription);
        final String _tmpTermsAndConditions;
        if (_cursor.isNull(_cursorIndexOfTermsAndConditions)) {
          _tmpTermsAndConditions = null;
        } else {
          _tmpTermsAndConditions = _cursor.getString(_cursorIndexOfTermsAndConditions);
        }
        _item.setTermsAndConditions(_tmpTermsAndConditions);
        final String _tmpInstagramUrl;
        if (_cursor.isNull(_cursorIndexOfInstagramUrl)) {
          _tmpInstagramUrl = null;
        } else {
          _tmpInstagramUrl = _cursor.getString(_cursorIndexOfInstagramUrl);
        }
        _item.setInstagramUrl(_tmpInstagramUrl);
        final String _tmpWebsiteUrl;
        if (_cursor.isNull(_cursorIndexOfWebsiteUrl)) {
          _tmpWebsiteUrl = null;
        } else {
          _tmpWebsiteUrl = _cursor.getString(_cursorIndexOfWebsiteUrl);
        }
        _item.setWebsiteUrl(_tmpWebsiteUrl);
        final String _tmpShortName;
        if (_cursor.isNull(_cursorIndexOfShortName)) {
          _tmpShortName = null;
        } else {
          _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
        }
        _item.setShortName(_tmpShortName);
        final String _tmpYoutubeUrl;
        if (_cursor.isNull(_cursorIndexOfYoutubeUrl)) {
          _tmpYoutubeUrl = null;
        } else {
          _tmpYoutubeUrl = _cursor.getString(_cursorIndexOfYoutubeUrl);
        }
        _item.setYoutubeUrl(_tmpYoutubeUrl);
        final String _tmpTrialPassEmailAddress;
        if (_cursor.isNull(_cursorIndexOfTrialPassEmailAddress)) {
          _tmpTrialPassEmailAddress = null;
        } else {
          _tmpTrialPassEmailAddress = _cursor.getString(_cursorIndexOfTrialPassEmailAddress);
        }
        _item.setTrialPassEmailAddress(_tmpTrialPassEmailAddress);
        final boolean _tmpIsQA;
        final int _tmp;
        // Read as an int with no null check, and any nonzero value becomes true. This is the
        // reverse of the 1/0 mapping in bind.
        _tmp = _cursor.getInt(_cursorIndexOfIsQA);
        _tmpIsQA = _tmp != 0;
        _item.setIsQA(_tmpIsQA);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item.setAddress(_tmpAddress);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        _item.setCity(_tmpCity);
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        _item.setState(_tmpState);
        final String _tmpZip;
        if (_cursor.isNull(_cursorIndexOfZip)) {
          _tmpZip = null;
        } else {
          _tmpZip = _cursor.getString(_cursorIndexOfZip);
        }
        _item.setZip(_tmpZip);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.setEmail(_tmpEmail);
        final double _tmpDistance;
        // The doubles are read without a null check, matching bind, which always stores a value
        // for these three columns.
        _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
        _item.setDistance(_tmpDistance);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpHours;
        if (_cursor.isNull(_cursorIndexOfHours)) {
          _tmpHours = null;
        } else {
          _tmpHours = _cursor.getString(_cursorIndexOfHours);
        }
        _item.setHours(_tmpHours);
        // The row is added only after all 25 setters have run, so each list entry is fully
        // populated.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Same cleanup order as the other reads: close the cursor, then return the pooled query.
      _cursor.close();
      _statement.release();
    }
  }

  // Like getAllChainGyms but limited to one chain: rows whose chain_id equals the argument,
  // nearest distance first. A null chainId is bound as NULL, which matches no row, so the result
  // is an empty list rather than every row with a null chain.
  @Override
  public List<Gym> getAllGymsSortedByDistance(final String chainId) {
    // The ORDER BY is done by SQLite, so the list order is the distance order stored by the last
    // write, including any values set through setGymDistanceToZero.
    final String _sql = "SELECT * FROM gym WHERE chain_id=? ORDER BY distance ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Parameter 1 is the only placeholder, so the pool entry was acquired with an argument count
    // of 1.
    if (chainId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once per call, as in the unfiltered read, since SELECT
      // * sets the order.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_id");
      final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_name");
      final int _cursorIndexOfCustomIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_icon_url");
      final int _cursorIndexOfFeedbackEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "feedback_email_address");
      final int _cursorIndexOfTwitterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "twitter_url");
      final int _cursorIndexOfFacebookUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook_url");
      final int _cursorIndexOfTellAFriendDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "tell_a_friend_description");
      final int _cursorIndexOfTermsAndConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "terms_and_conditions");
      final int _cursorIndexOfInstagramUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "instagram_url");
      final int _cursorIndexOfWebsiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "website_url");
      final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "short_name");
      final int _cursorIndexOfYoutubeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube_url");
      final int _cursorIndexOfTrialPassEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "trial_pass_email_address");
      final int _cursorIndexOfIsQA = CursorUtil.getColumnIndexOrThrow(_cursor, "is_qa");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
      // An empty list is returned when no row matches; the method never returns null.
      final List<Gym> _result = new ArrayList<Gym>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Gym _item;
        _item = new Gym();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpChainId;
        if (_cursor.isNull(_cursorIndexOfChainId)) {
          _tmpChainId = null;
        } else {
          _tmpChainId = _cursor.getString(_cursorIndexOfChainId);
        }
        _item.setChainId(_tmpChainId);
        final String _tmpChainName;
        if (_cursor.isNull(_cursorIndexOfChainName)) {
          _tmpChainName = null;
        } else {
          _tmpChainName = _cursor.getString(_cursorIndexOfChainName);
        }
        _item.setChainName(_tmpChainName);
        final String _tmpCustomIconUrl;
        if (_cursor.isNull(_cursorIndexOfCustomIconUrl)) {
          _tmpCustomIconUrl = null;
        } else {
          _tmpCustomIconUrl = _cursor.getString(_cursorIndexOfCustomIconUrl);
        }
        _item.setCustomIconUrl(_tmpCustomIconUrl);
        final String _tmpFeedbackEmailAddress;
        if (_cursor.isNull(_cursorIndexOfFeedbackEmailAddress)) {
          _tmpFeedbackEmailAddress = null;
        } else {
          _tmpFeedbackEmailAddress = _cursor.getString(_cursorIndexOfFeedbackEmailAddress);
        }
        _item.setFeedbackEmailAddress(_tmpFeedbackEmailAddress);
        final String _tmpTwitterUrl;
        if (_cursor.isNull(_cursorIndexOfTwitterUrl)) {
          _tmpTwitterUrl = null;
        } else {
          _tmpTwitterUrl = _cursor.getString(_cursorIndexOfTwitterUrl);
        }
        _item.setTwitterUrl(_tmpTwitterUrl);
        final String _tmpFacebookUrl;
        if (_cursor.isNull(_cursorIndexOfFacebookUrl)) {
          _tmpFacebookUrl = null;
        } else {
          _tmpFacebookUrl = _cursor.getString(_cursorIndexOfFacebookUrl);
        }
        _item.setFacebookUrl(_tmpFacebookUrl);
        final String _tmpTellAFriendDescription;
        if (_cursor.isNull(_cursorIndexOfTellAFriendDescription)) {
          _tmpTellAFriendDescription = null;
        } else {
          _tmpTellAFriendDescription = _cursor.getString(_cursorIndexOfTellAFriendDescription);
        }
        _item.setTellAFriendDescription(_tmpTellAFriendDescription);
        final String _tmpTermsAndConditions;
        if (_cursor.isNull(_cursorIndexOfTermsAndConditions)) {
          _tmpTermsAndConditions = null;
        } else {
          _tmpTermsAndConditions = _cursor.getString(_cursorIndexOfTermsAndConditions);
        }
        _item.setTermsAndConditions(_tmpTermsAndConditions);
        final String _tmpInstagramUrl;
        if (_cursor.isNull(_cursorIndexOfInstagramUrl)) {
          _tmpInstagramUrl = null;
        } else {
          _tmpInstagramUrl = _cursor.getString(_cursorIndexOfInstagramUrl);
        }
        _item.setInstagramUrl(_tmpInstagramUrl);
        final String _tmpWebsiteUrl;
        if (_cursor.isNull(_cursorIndexOfWebsiteUrl)) {
          _tmpWebsiteUrl = null;
        } else {
          _tmpWebsiteUrl = _cursor.getString(_cursorIndexOfWebsiteUrl);
        }
        _item.setWebsiteUrl(_tmpWebsiteUrl);
        final String _tmpShortName;
        if (_cursor.isNull(_cursorIndexOfShortName)) {
          _tmpShortName = null;
        } else {
          _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
        }
        _item.setShortName(_tmpShortName);
        final String _tmpYoutubeUrl;
        if (_cursor.isNull(_cursorIndexOfYoutubeUrl)) {
          _tmpYoutubeUrl = null;
        } else {
          _tmpYoutubeUrl = _cursor.getString(_cursorIndexOfYoutubeUrl);
        }
        _item.setYoutubeUrl(_tmpYoutubeUrl);
        final String _tmpTrialPassEmailAddress;
        if (_cursor.isNull(_cursorIndexOfTrialPassEmailAddress)) {
          _tmpTrialPassEmailAddress = null;
        } else {
          _tmpTrialPassEmailAddress = _cursor.getString(_cursorIndexOfTrialPassEmailAddress);
        }
        _item.setTrialPassEmailAddress(_tmpTrialPassEmailAddress);
        final boolean _tmpIsQA;
        final int _tmp;
        // The flag is decoded the same way as elsewhere: 0 is false and any other stored integer
        // is true.
        _tmp = _cursor.getInt(_cursorIndexOfIsQA);
        _tmpIsQA = _tmp != 0;
        _item.setIsQA(_tmpIsQA);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item.setAddress(_tmpAddress);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        _item.setCity(_tmpCity);
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        _item.setState(_tmpState);
        final String _tmpZip;
        if (_cursor.isNull(_cursorIndexOfZip)) {
          _tmpZip = null;
        } else {
          _tmpZip = _cursor.getString(_cursorIndexOfZip);
        }
        _item.setZip(_tmpZip);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.setEmail(_tmpEmail);
        final double _tmpDistance;
        _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
        _item.setDistance(_tmpDistance);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpHours;
        if (_cursor.isNull(_cursorIndexOfHours)) {
          _tmpHours = null;
        } else {
          _tmpHours = _cursor.getString(_cursorIndexOfHours);
        }
        _item.setHours(_tmpHours);
        _result.add(_item);
      }
      // Returned only after the loop has read every row; the finally block then closes the cursor
      // and releases the statement.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows of one chain whose ids are in the given list, sorted by ascending distance.
  // Both conditions must hold, so an id from another chain is left out. For chainId "c" and ids
  // ["a","b"] the SQL is SELECT * FROM gym WHERE chain_id=? AND id IN (?,?) ORDER BY distance ASC,
  // with "c" at 1, "a" at 2 and "b" at 3. The result follows distance order, not the order of the
  // list.
  @Override
  public List<Gym> getAllGymsSortedByDistanceAndGymIds(final String chainId, final List<String> id) {
    // The SQL is built on each call because the IN list needs as many placeholders as there are
    // ids.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM gym WHERE chain_id=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND id IN (");
    // A null id list throws NullPointerException here, before any query object is taken from the
    // pool.
    final int _inputSize = id.size();
    // With an empty list the clause is IN (), which matches nothing in SQLite, so the method
    // returns an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY distance ASC");
    final String _sql = _stringBuilder.toString();
    // One placeholder for chainId plus one per id. The pooled query must be acquired with this
    // exact count, or the bind indexes would not line up with the SQL.
    final int _argCount = 1 + _inputSize;
    // Taken from the shared pool with the computed argument count, and released in finally after
    // the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (chainId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainId);
    }
    // The ids start at parameter 2, right after the chain id, and go up by one per element.
    _argIndex = 2;
    for (String _item : id) {
      // A null entry is bound as NULL and matches no row, but it still uses one placeholder, so
      // the indexes stay aligned.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    // The assert above has already run, so a call from inside a coroutine transaction fails before
    // the query is executed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_id");
      final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_name");
      final int _cursorIndexOfCustomIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_icon_url");
      final int _cursorIndexOfFeedbackEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "feedback_email_address");
      final int _cursorIndexOfTwitterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "twitter_url");
      final int _cursorIndexOfFacebookUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook_url");
      final int _cursorIndexOfTellAFriendDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "tell_a_friend_description");
      final int _cursorIndexOfTermsAndConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "terms_and_conditions");
      final int _cursorIndexOfInstagramUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "instagram_url");
      final int _cursorIndexOfWebsiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "website_url");
      final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "short_name");
      final int _cursorIndexOfYoutubeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube_url");
      final int _cursorIndexOfTrialPassEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "trial_pass_email_address");
      final int _cursorIndexOfIsQA = CursorUtil.getColumnIndexOrThrow(_cursor, "is_qa");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
      // Sized from the number of matching rows the cursor reports.
      final List<Gym> _result = new ArrayList<Gym>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Gym _item_1;
        _item_1 = new Gym();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item_1.setId(_tmpId);
        final String _tmpChainId;
        if (_cursor.isNull(_cursorIndexOfChainId)) {
          _tmpChainId = null;
        } else {
          _tmpChainId = _cursor.getString(_cursorIndexOfChainId);
        }
        _item_1.setChainId(_tmpChainId);
        final String _tmpChainName;
        if (_cursor.isNull(_cursorIndexOfChainName)) {
          _tmpChainName = null;
        } else {
          _tmpChainName = _cursor.getString(_cursorIndexOfChainName);
        }
        _item_1.setChainName(_tmpChainName);
        final String _tmpCustomIconUrl;
        if (_cursor.isNull(_cursorIndexOfCustomIconUrl)) {
          _tmpCustomIconUrl = null;
        } else {
          _tmpCustomIconUrl = _cursor.getString(_cursorIndexOfCustomIconUrl);
        }
        _item_1.setCustomIconUrl(_tmpCustomIconUrl);
        final String _tmpFeedbackEmailAddress;
        if (_cursor.isNull(_cursorIndexOfFeedbackEmailAddress)) {
          _tmpFeedbackEmailAddress = null;
        } else {
          _tmpFeedbackEmailAddress = _cursor.getString(_cursorIndexOfFeedbackEmailAddress);
        }
        _item_1.setFeedbackEmailAddress(_tmpFeedbackEmailAddress);
        final String _tmpTwitterUrl;
        if (_cursor.isNull(_cursorIndexOfTwitterUrl)) {
          _tmpTwitterUrl = null;
        } else {
          _tmpTwitterUrl = _cursor.getString(_cursorIndexOfTwitterUrl);
        }
        _item_1.setTwitterUrl(_tmpTwitterUrl);
        final String _tmpFacebookUrl;
        if (_cursor.isNull(_cursorIndexOfFacebookUrl)) {
          _tmpFacebookUrl = null;
        } else {
          _tmpFacebookUrl = _cursor.getString(_cursorIndexOfFacebookUrl);
        }
        _item_1.setFacebookUrl(_tmpFacebookUrl);
        final String _tmpTellAFriendDescription;
        if (_cursor.isNull(_cursorIndexOfTellAFriendDescription)) {
          _tmpTellAFriendDescription = null;
        } else {
          _tmpTellAFriendDescription = _cursor.getString(_cursorIndexOfTellAFriendDescription);
        }
        _item_1.setTellAFriendDescription(_tmpTellAFriendDescription);
        final String _tmpTermsAndConditions;
        if (_cursor.isNull(_cursorIndexOfTermsAndConditions)) {
          _tmpTermsAndConditions = null;
        } else {
          _tmpTermsAndConditions = _cursor.getString(_cursorIndexOfTermsAndConditions);
        }
        _item_1.setTermsAndConditions(_tmpTermsAndConditions);
        final String _tmpInstagramUrl;
        if (_cursor.isNull(_cursorIndexOfInstagramUrl)) {
          _tmpInstagramUrl = null;
        } else {
          _tmpInstagramUrl = _cursor.getString(_cursorIndexOfInstagramUrl);
        }
        _item_1.setInstagramUrl(_tmpInstagramUrl);
        final String _tmpWebsiteUrl;
        if (_cursor.isNull(_cursorIndexOfWebsiteUrl)) {
          _tmpWebsiteUrl = null;
        } else {
          _tmpWebsiteUrl = _cursor.getString(_cursorIndexOfWebsiteUrl);
        }
        _item_1.setWebsiteUrl(_tmpWebsiteUrl);
        final String _tmpShortName;
        if (_cursor.isNull(_cursorIndexOfShortName)) {
          _tmpShortName = null;
        } else {
          _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
        }
        _item_1.setShortName(_tmpShortName);
        final String _tmpYoutubeUrl;
        if (_cursor.isNull(_cursorIndexOfYoutubeUrl)) {
          _tmpYoutubeUrl = null;
        } else {
          _tmpYoutubeUrl = _cursor.getString(_cursorIndexOfYoutubeUrl);
        }
        _item_1.setYoutubeUrl(_tmpYoutubeUrl);
        final String _tmpTrialPassEmailAddress;
        if (_cursor.isNull(_cursorIndexOfTrialPassEmailAddress)) {
          _tmpTrialPassEmailAddress = null;
        } else {
          _tmpTrialPassEmailAddress = _cursor.getString(_cursorIndexOfTrialPassEmailAddress);
        }
        _item_1.setTrialPassEmailAddress(_tmpTrialPassEmailAddress);
        final boolean _tmpIsQA;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsQA);
        _tmpIsQA = _tmp_1 != 0;
        _item_1.setIsQA(_tmpIsQA);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item_1.setAddress(_tmpAddress);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item_1.setName(_tmpName);
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        _item_1.setCity(_tmpCity);
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        _item_1.setState(_tmpState);
        final String _tmpZip;
        if (_cursor.isNull(_cursorIndexOfZip)) {
          _tmpZip = null;
        } else {
          _tmpZip = _cursor.getString(_cursorIndexOfZip);
        }
        _item_1.setZip(_tmpZip);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item_1.setEmail(_tmpEmail);
        final double _tmpDistance;
        _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
        _item_1.setDistance(_tmpDistance);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item_1.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item_1.setLongitude(_tmpLongitude);
        final String _tmpHours;
        if (_cursor.isNull(_cursorIndexOfHours)) {
          _tmpHours = null;
        } else {
          _tmpHours = _cursor.getString(_cursorIndexOfHours);
        }
        _item_1.setHours(_tmpHours);
        // Each row becomes its own Gym and is appended in cursor order, which is ascending
        // distance.
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts the rows whose chain_id equals the argument. A null chainId is bound as NULL and
  // matches nothing, so the count is 0. The result is a long because SQLite COUNT returns a 64-bit
  // integer.
  @Override
  public long getAllGymsCount(final String chainId) {
    // COUNT(*) counts whole rows, so rows with NULL in other columns are still counted.
    final String _sql = "SELECT COUNT(*) FROM gym WHERE chain_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chainId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // An aggregate query without GROUP BY yields one row, so this branch reads column 0 of it.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        // Falls back to zero if the cursor has no row, so the method always returns a number
        // rather than throwing.
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one gym by id, or returns null when no row has that id. A null id is bound as NULL,
  // and id=NULL never matches, so it also returns null. The caller must check for null before
  // using the result.
  @Override
  public Gym getSelectedGym(final String id) {
    // LIMIT 1 lets SQLite stop after the first match. If more than one row shared an id, which row
    // comes back is not defined, since there is no ORDER BY.
    final String _sql = "SELECT * FROM gym WHERE id=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_id");
      final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_name");
      final int _cursorIndexOfCustomIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_icon_url");
      final int _cursorIndexOfFeedbackEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "feedback_email_address");
      final int _cursorIndexOfTwitterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "twitter_url");
      final int _cursorIndexOfFacebookUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook_url");
      final int _cursorIndexOfTellAFriendDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "tell_a_friend_description");
      final int _cursorIndexOfTermsAndConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "terms_and_conditions");
      final int _cursorIndexOfInstagramUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "instagram_url");
      final int _cursorIndexOfWebsiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "website_url");
      final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "short_name");
      final int _cursorIndexOfYoutubeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube_url");
      final int _cursorIndexOfTrialPassEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "trial_pass_email_address");
      final int _cursorIndexOfIsQA = CursorUtil.getColumnIndexOrThrow(_cursor, "is_qa");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
      // Declared final and assigned on both branches below, so the method ends with either a
      // filled Gym or null.
      final Gym _result;
      // moveToFirst is false when there are no matching rows, which sends control to the null
      // branch; no object is created in that case.
      if (_cursor.moveToFirst()) {
        _result = new Gym();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpChainId;
        if (_cursor.isNull(_cursorIndexOfChainId)) {
          _tmpChainId = null;
        } else {
          _tmpChainId = _cursor.getString(_cursorIndexOfChainId);
        }
        _result.setChainId(_tmpChainId);
        final String _tmpChainName;
        if (_cursor.isNull(_cursorIndexOfChainName)) {
          _tmpChainName = null;
        } else {
          _tmpChainName = _cursor.getString(_cursorIndexOfChainName);
        }
        _result.setChainName(_tmpChainName);
        final String _tmpCustomIconUrl;
        if (_cursor.isNull(_cursorIndexOfCustomIconUrl)) {
          _tmpCustomIconUrl = null;
        } else {
          _tmpCustomIconUrl = _cursor.getString(_cursorIndexOfCustomIconUrl);
        }
        _result.setCustomIconUrl(_tmpCustomIconUrl);
        final String _tmpFeedbackEmailAddress;
        if (_cursor.isNull(_cursorIndexOfFeedbackEmailAddress)) {
          _tmpFeedbackEmailAddress = null;
        } else {
          _tmpFeedbackEmailAddress = _cursor.getString(_cursorIndexOfFeedbackEmailAddress);
        }
        _result.setFeedbackEmailAddress(_tmpFeedbackEmailAddress);
        final String _tmpTwitterUrl;
        if (_cursor.isNull(_cursorIndexOfTwitterUrl)) {
          _tmpTwitterUrl = null;
        } else {
          _tmpTwitterUrl = _cursor.getString(_cursorIndexOfTwitterUrl);
        }
        _result.setTwitterUrl(_tmpTwitterUrl);
        final String _tmpFacebookUrl;
        if (_cursor.isNull(_cursorIndexOfFacebookUrl)) {
          _tmpFacebookUrl = null;
        } else {
          _tmpFacebookUrl = _cursor.getString(_cursorIndexOfFacebookUrl);
        }
        _result.setFacebookUrl(_tmpFacebookUrl);
        final String _tmpTellAFriendDescription;
        if (_cursor.isNull(_cursorIndexOfTellAFriendDescription)) {
          _tmpTellAFriendDescription = null;
        } else {
          _tmpTellAFriendDescription = _cursor.getString(_cursorIndexOfTellAFriendDescription);
        }
        _result.setTellAFriendDescription(_tmpTellAFriendDescription);
        final String _tmpTermsAndConditions;
        if (_cursor.isNull(_cursorIndexOfTermsAndConditions)) {
          _tmpTermsAndConditions = null;
        } else {
          _tmpTermsAndConditions = _cursor.getString(_cursorIndexOfTermsAndConditions);
        }
        _result.setTermsAndConditions(_tmpTermsAndConditions);
        final String _tmpInstagramUrl;
        if (_cursor.isNull(_cursorIndexOfInstagramUrl)) {
          _tmpInstagramUrl = null;
        } else {
          _tmpInstagramUrl = _cursor.getString(_cursorIndexOfInstagramUrl);
        }
        _result.setInstagramUrl(_tmpInstagramUrl);
        final String _tmpWebsiteUrl;
        if (_cursor.isNull(_cursorIndexOfWebsiteUrl)) {
          _tmpWebsiteUrl = null;
        } else {
          _tmpWebsiteUrl = _cursor.getString(_cursorIndexOfWebsiteUrl);
        }
        _result.setWebsiteUrl(_tmpWebsiteUrl);
        final String _tmpShortName;
        if (_cursor.isNull(_cursorIndexOfShortName)) {
          _tmpShortName = null;
        } else {
          _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
        }
        _result.setShortName(_tmpShortName);
        final String _tmpYoutubeUrl;
        if (_cursor.isNull(_cursorIndexOfYoutubeUrl)) {
          _tmpYoutubeUrl = null;
        } else {
          _tmpYoutubeUrl = _cursor.getString(_cursorIndexOfYoutubeUrl);
        }
        _result.setYoutubeUrl(_tmpYoutubeUrl);
        final String _tmpTrialPassEmailAddress;
        if (_cursor.isNull(_cursorIndexOfTrialPassEmailAddress)) {
          _tmpTrialPassEmailAddress = null;
        } else {
          _tmpTrialPassEmailAddress = _cursor.getString(_cursorIndexOfTrialPassEmailAddress);
        }
        _result.setTrialPassEmailAddress(_tmpTrialPassEmailAddress);
        final boolean _tmpIsQA;
        final int _tmp_1;
        // The flag is decoded the same way as in the list queries, so a stored 1 gives true and a
        // stored 0 gives false.
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsQA);
        _tmpIsQA = _tmp_1 != 0;
        _result.setIsQA(_tmpIsQA);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _result.setAddress(_tmpAddress);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        _result.setCity(_tmpCity);
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        _result.setState(_tmpState);
        final String _tmpZip;
        if (_cursor.isNull(_cursorIndexOfZip)) {
          _tmpZip = null;
        } else {
          _tmpZip = _cursor.getString(_cursorIndexOfZip);
        }
        _result.setZip(_tmpZip);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _result.setEmail(_tmpEmail);
        final double _tmpDistance;
        _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
        _result.setDistance(_tmpDistance);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _result.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _result.setLongitude(_tmpLongitude);
        final String _tmpHours;
        if (_cursor.isNull(_cursorIndexOfHours)) {
          _tmpHours = null;
        } else {
          _tmpHours = _cursor.getString(_cursorIndexOfHours);
        }
        _result.setHours(_tmpHours);
      } else {
        // No row matched the id, so null is returned instead of an empty Gym.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on both the found and not-found paths,
      // and also when reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because the columns handled here are text, doubles and an integer flag,
  // none of which needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
