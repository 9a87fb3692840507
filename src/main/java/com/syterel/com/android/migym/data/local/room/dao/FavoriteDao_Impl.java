/*
 * Reads and deletes rows of the event table through a Room RoomDatabase, copying each selected row
 * into an Event column by column through its setters. Each of the five read methods follows the
 * same order. It builds or takes its SQL, binds arguments from index 1, asserts that no suspending
 * transaction is open, runs the query, and maps the rows. It then closes the cursor and releases
 * the query in a finally block. The one write method reuses a single shared compiled DELETE
 * statement held by the instance and runs it inside a transaction. That statement and the database
 * handle passed to the constructor are the only state the methods share.
 */
package com.syterel.com.android.migym.data.local.room.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.syterel.com.android.migym.data.local.room.entity.Event;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Each instance is bound to one RoomDatabase for its whole life. It keeps no per-call state in
 * fields, so every method allocates its own query, cursor and result and nothing carries over
 * between calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoriteDao_Impl implements FavoriteDao {
  // The database that every query runs against and that opens the transaction in
  // deleteAllFavoriteEvents; the shared statement below is also built on it.
  private final RoomDatabase __db;

  // The one compiled DELETE statement, built from the SQL returned by createQuery. It must be
  // taken with acquire and handed back with release around each use, so that later calls can reuse
  // it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFavoriteEvents;

  // Assigns the database field first, then builds the shared statement on the same database, so
  // the delete and the queries all work on one connection source.
  public FavoriteDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfDeleteAllFavoriteEvents = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Has a single placeholder, bound in deleteAllFavoriteEvents as 1 for true or 0 for false.
        // The same text serves both flag values, which is what lets one compiled statement be kept
        // and reused.
        final String _query = "DELETE FROM event WHERE favorite =?";
        return _query;
      }
    };
  }

  // Deletes every event row whose favorite column equals the flag: true removes rows stored with 1
  // and false removes rows stored with 0. Rows holding NULL or any other number are left alone by
  // both, because under SQL comparison NULL equals nothing.
  @Override
  public void deleteAllFavoriteEvents(final boolean favorite) {
    // Throws when called from inside a suspending transaction. The check comes before acquire, so
    // a failure here leaves the shared statement untouched.
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement. The matching release sits in the finally block, so the statement
    // goes back even when the delete or the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFavoriteEvents.acquire();
    int _argIndex = 1;
    // Booleans live in the table as integers. For example, favorite = true gives _tmp = 1, bound
    // at index 1, so the statement runs as DELETE FROM event WHERE favorite = 1.
    final int _tmp = favorite ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    // The delete runs in its own transaction. If the calling thread already has one open on this
    // database, Android nests this one inside it and the outer transaction decides the final
    // commit.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of removed rows, but the value is dropped here.
      // Callers cannot tell whether zero or many rows went.
      _stmt.executeUpdateDelete();
      // Success is marked only after the delete returns normally. If it throws, this line is
      // skipped and endTransaction rolls the change back.
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction before the statement is released, committing when success was marked
      // and rolling back otherwise. Both steps run on the normal path and on every exception path.
      __db.endTransaction();
      __preparedStmtOfDeleteAllFavoriteEvents.release(_stmt);
    }
  }

  // Returns one Event for each distinct category and sub_category pair among events whose gym_id
  // is in gymIdList, sorted by category. The favorite column plays no part in the filter. Because
  // SELECT * is grouped without aggregates, SQLite takes the other columns of each Event from one
  // row of its group. Fields such as title or event_id therefore describe that one row, not the
  // whole pair.
  @Override
  @NonNull
  public List<Event> getAllFavoriteCategorySubcategoryList(
      @NonNull final List<String> gymIdList) {
    // The SQL is built per call because the number of placeholders depends on the size of
    // gymIdList. A fixed string like the one in getAllFavoriteEvents cannot express a
    // variable-length IN list.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM event WHERE gym_id IN (");
    final int _inputSize = gymIdList.size();
    // Writes one placeholder per list entry, separated by commas. For example, three ids give IN
    // (?,?,?) followed by the GROUP BY clause. An empty list writes nothing, leaving IN () with
    // zero arguments to bind.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Only category is sorted. Groups that share a category but differ in sub_category come back
    // in whatever order SQLite produces.
    _stringBuilder.append(") GROUP BY category,sub_category ORDER BY category ASC");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the number of placeholders written above. The 0 + shows that
    // no fixed arguments come before the list entries.
    final int _argCount = 0 + _inputSize;
    // Takes a query object from Room's pool, sized for _argCount bindings. The release in the
    // finally block returns it to the pool once the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Bind indexes are 1-based and follow list order, so ["g1","g2"] binds "g1" at 1 and "g2" at
    // 2. A duplicate id is bound twice but does not duplicate result rows, since IN matches a row
    // once however many entries equal its gym_id.
    for (String _item : gymIdList) {
      // A null entry is bound as SQL NULL instead of throwing. Under SQL comparison NULL equals no
      // gym_id, so that entry matches nothing and only the other entries select rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Runs after binding but before any cursor is opened, so a thread inside a suspending
    // transaction fails here without touching the database.
    __db.assertNotSuspendingTransaction();
    // Runs the query synchronously on the calling thread. The false argument takes the cursor
    // without asking Room to copy it first, and null passes no cancellation signal, so the query
    // cannot be cancelled from outside.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, and reused for every row.
      // Each lookup throws if its column is missing from the result, so a change to the table's
      // column names shows up here as an exception, not as silently empty fields.
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
      final int _cursorIndexOfGymId = CursorUtil.getColumnIndexOrThrow(_cursor, "gym_id");
      final int _cursorIndexOfZoomJoinUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "zoom_join_url");
      final int _cursorIndexOfEventDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "event_description");
      final int _cursorIndexOfTimezoneShort = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone_short");
      final int _cursorIndexOfSlotsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "slots_available");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfBookableEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bookable_end_date");
      final int _cursorIndexOfLocationFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_full_name");
      final int _cursorIndexOfCancellableEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellable_end_date");
      final int _cursorIndexOfReserveUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "reserve_url");
      final int _cursorIndexOfLocationShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_short_name");
      final int _cursorIndexOfMoreInfoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "more_info_url");
      final int _cursorIndexOfBookableStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bookable_start_date");
      final int _cursorIndexOfInstructorName = CursorUtil.getColumnIndexOrThrow(_cursor, "instructor_name");
      final int _cursorIndexOfInstructorDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "instructor_description");
      final int _cursorIndexOfInstructorPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "instructor_phone");
      final int _cursorIndexOfInstructorPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "instructor_picture_url");
      final int _cursorIndexOfInstructorBioExist = CursorUtil.getColumnIndexOrThrow(_cursor, "instructor_bio_exist");
      final int _cursorIndexOfSlotsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "slots_total");
      final int _cursorIndexOfChildcare = CursorUtil.getColumnIndexOrThrow(_cursor, "child_care");
      final int _cursorIndexOfEventBookingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "event_booking_status");
      final int _cursorIndexOfTimezoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone_id");
      final int _cursorIndexOfResourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_name");
      final int _cursorIndexOfSubcategory = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_category");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfDayOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "day_of_week");
      final int _cursorIndexOfStartDateInDb = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date_in_db");
      final int _cursorIndexOfEndDateInDb = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date_in_db");
      final int _cursorIndexOfStartDateInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date_in_millis");
      final int _cursorIndexOfBookable = CursorUtil.getColumnIndexOrThrow(_cursor, "bookable");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCancellable = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellable");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      // getCount sizes the list up front. For this query it equals the number of category and
      // sub_category groups that matched.
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext reads every row in turn. An empty
      // result skips the loop and returns an empty list, never null.
      while (_cursor.moveToNext()) {
        final Event _item_1;
        // A fresh Event is created for each row, so no object is shared between list entries and
        // changing one entry does not affect another.
        _item_1 = new Event();
        final String _tmpUniqueId;
        // Text columns are checked with isNull before getString, so a NULL column reaches the
        // setter as Java null. The same check is used for every String field below.
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUniqueId = null;
        } else {
          _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _item_1.setUniqueId(_tmpUniqueId);
        final String _tmpEventId;
        if (_cursor.isNull(_cursorIndexOfEventId)) {
          _tmpEventId = null;
        } else {
          _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        }
        _item_1.setEventId(_tmpEventId);
        final String _tmpGymId;
        if (_cursor.isNull(_cursorIndexOfGymId)) {
          _tmpGymId = null;
        } else {
          _tmpGymId = _cursor.getString(_cursorIndexOfGymId);
        }
        _item_1.setGymId(_tmpGymId);
        final String _tmpZoomJoinUrl;
        if (_cursor.isNull(_cursorIndexOfZoomJoinUrl)) {
          _tmpZoomJoinUrl = null;
        } else {
          _tmpZoomJoinUrl = _cursor.getString(_cursorIndexOfZoomJoinUrl);
        }
        _item_1.setZoomJoinUrl(_tmpZoomJoinUrl);
        final String _tmpEventDescription;
        if (_cursor.isNull(_cursorIndexOfEventDescription)) {
          _tmpEventDescription = null;
        } else {
          _tmpEventDescription = _cursor.getString(_cursorIndexOfEventDescription);
        }
        _item_1.setEventDescription(_tmpEventDescription);
        final String _tmpTimezoneShort;
        if (_cursor.isNull(_cursorIndexOfTimezoneShort)) {
          _tmpTimezoneShort = null;
        } else {
          _tmpTimezoneShort = _cursor.getString(_cursorIndexOfTimezoneShort);
        }
        _item_1.setTimezoneShort(_tmpTimezoneShort);
        final int _tmpSlotsAvailable;
        // Integer columns such as slots_available are read straight with getInt, with no isNull
        // check unlike the text columns.
        _tmpSlotsAvailable = _cursor.getInt(_cursorIndexOfSlotsAvailable);
        _item_1.setSlotsAvailable(_tmpSlotsAvailable);
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        _item_1.setStartDate(_tmpStartDate);
        final String _tmpBookableEndDate;
        if (_cursor.isNull(_cursorIndexOfBookableEndDate)) {
          _tmpBookableEndDate = null;
        } else {
          _tmpBookableEndDate = _cursor.getString(_cursorIndexOfBookableEndDate);
        }
        _item_1.setBookableEndDate(_tmpBookableEndDate);
        final String _tmpLocationFullName;
        if (_cursor.isNull(_cursorIndexOfLocationFullName)) {
          _tmpLocationFullName = null;
        } else {
          _tmpLocationFullName = _cursor.getString(_cursorIndexOfLocationFullName);
        }
        _item_1.setLocationFullName(_tmpLocationFullName);
        final String _tmpCancellableEndDate;
        if (_cursor.isNull(_cursorIndexOfCancellableEndDate)) {
          _tmpCancellableEndDate = null;
        } else {
          _tmpCancellableEndDate = _cursor.getString(_cursorIndexOfCancellableEndDate);
        }
        _item_1.setCancellableEndDate(_tmpCancellableEndDate);
        final String _tmpReserveUrl;
        if (_cursor.isNull(_cursorIndexOfReserveUrl)) {
          _tmpReserveUrl = null;
        } else {
          _tmpReserveUrl = _cursor.getString(_cursorIndexOfReserveUrl);
        }
        _item_1.setReserveUrl(_tmpReserveUrl);
        final String _tmpLocationShortName;
        if (_cursor.isNull(_cursorIndexOfLocationShortName)) {
          _tmpLocationShortName = null;
        } else {
          _tmpLocationShortName = _cursor.getString(_cursorIndexOfLocationShortName);
        }
        _item_1.setLocationShortName(_tmpLocationShortName);
        final String _tmpMoreInfoUrl;
        if (_cursor.isNull(_cursorIndexOfMoreInfoUrl)) {
          _tmpMoreInfoUrl = null;
        } else {
          _tmpMoreInfoUrl = _cursor.getString(_cursorIndexOfMoreInfoUrl);
        }
        _item_1.setMoreInfoUrl(_tmpMoreInfoUrl);
        final String _tmpBookableStartDate;
        if (_cursor.isNull(_cursorIndexOfBookableStartDate)) {
          _tmpBookableStartDate = null;
        } else {
          _tmpBookableStartDate = _cursor.getString(_cursorIndexOfBookableStartDate);
        }
        _item_1.setBookableStartDate(_tmpBookableStartDate);
        final String _tmpInstructorName;
        if (_cursor.isNull(_cursorIndexOfInstructorName)) {
          _tmpInstructorName = null;
        } else {
          _tmpInstructorName = _cursor.getString(_cursorIndexOfInstructorName);
        }
        _item_1.setInstructorName(_tmpInstructorName);
        final String _tmpInstructorDescription;
        if (_cursor.isNull(_cursorIndexOfInstructorDescription)) {
          _tmpInstructorDescription = null;
        } else {
          _tmpInstructorDescription = _cursor.getString(_cursorIndexOfInstructorDescription);
        }
        _item_1.setInstructorDescription(_tmpInstructorDescription);
        final String _tmpInstructorPhone;
        if (_cursor.isNull(_cursorIndexOfInstructorPhone)) {
          _tmpInstructorPhone = null;
        } else {
          _tmpInstructorPhone = _cursor.getString(_cursorIndexOfInstructorPhone);
        }
        _item_1.setInstructorPhone(_tmpInstructorPhone);
        final String _tmpInstructorPictureUrl;
        if (_cursor.isNull(_cursorIndexOfInstructorPictureUrl)) {
          _tmpInstructorPictureUrl = null;
        } else {
          _tmpInstructorPictureUrl = _cursor.getString(_cursorIndexOfInstructorPictureUrl);
        }
        _item_1.setInstructorPictureUrl(_tmpInstructorPictureUrl);
        final boolean _tmpInstructorBioExist;
        final int _tmp;
        // Boolean fields are stored as integers and turned into booleans with != 0. A stored 1
        // gives true and 0 gives false, and any other nonzero value also gives true.
        _tmp = _cursor.getInt(_cursorIndexOfInstructorBioExist);
        _tmpInstructorBioExist = _tmp != 0;
        _item_1.setInstructorBioExist(_tmpInstructorBioExist);
        final int _tmpSlotsTotal;
        _tmpSlotsTotal = _cursor.getInt(_cursorIndexOfSlotsTotal);
        _item_1.setSlotsTotal(_tmpSlotsTotal);
        final boolean _tmpChildcare;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfChildcare);
        // child_care follows the same rule: the int read from the column becomes true for any
        // value but 0.
        _tmpChildcare = _tmp_1 != 0;
        _item_1.setChildcare(_tmpChildcare);
        final String _tmpEventBookingStatus;
        if (_cursor.isNull(_cursorIndexOfEventBookingStatus)) {
          _tmpEventBookingStatus = null;
        } else {
          _tmpEventBookingStatus = _cursor.getString(_cursorIndexOfEventBookingStatus);
        }
        _item_1.setEventBookingStatus(_tmpEventBookingStatus);
        final String _tmpTimezoneId;
        if (_cursor.isNull(_cursorIndexOfTimezoneId)) {
          _tmpTimezoneId = null;
        } else {
          _tmpTimezoneId = _cursor.getString(_cursorIndexOfTimezoneId);
        }
        _item_1.setTimezoneId(_tmpTimezoneId);
        final String _tmpResourceName;
        if (_cursor.isNull(_cursorIndexOfResourceName)) {
          _tmpResourceName = null;
        } else {
          _tmpResourceName = _cursor.getString(_cursorIndexOfResourceName);
        }
        _item_1.setResourceName(_tmpResourceName);
        final String _tmpSubcategory;
        if (_cursor.isNull(_cursorIndexOfSubcategory)) {
          _tmpSubcategory = null;
        } else {
          _tmpSubcategory = _cursor.getString(_cursorIndexOfSubcategory);
        }
        _item_1.setSubcategory(_tmpSubcategory);
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        _item_1.setStartTime(_tmpStartTime);
        final String _tmpDayOfWeek;
        if (_cursor.isNull(_cursorIndexOfDayOfWeek)) {
          _tmpDayOfWeek = null;
        } else {
          _tmpDayOfWeek = _cursor.getString(_cursorIndexOfDayOfWeek);
        }
        _item_1.setDayOfWeek(_tmpDayOfWeek);
        final String _tmpStartDateInDb;
        if (_cursor.isNull(_cursorIndexOfStartDateInDb)) {
          _tmpStartDateInDb = null;
        } else {
          _tmpStartDateInDb = _cursor.getString(_cursorIndexOfStartDateInDb);
        }
        _item_1.setStartDateInDb(_tmpStartDateInDb);
        final String _tmpEndDateInDb;
        if (_cursor.isNull(_cursorIndexOfEndDateInDb)) {
          _tmpEndDateInDb = null;
        } else {
          _tmpEndDateInDb = _cursor.getString(_cursorIndexOfEndDateInDb);
        }
        _item_1.setEndDateInDb(_tmpEndDateInDb);
        final long _tmpStartDateInMillis;
        // start_date_in_millis is read with getLong, so millisecond timestamps too large for an
        // int keep their full value.
        _tmpStartDateInMillis = _cursor.getLong(_cursorIndexOfStartDateInMillis);
        _item_1.setStartDateInMillis(_tmpStartDateInMillis);
        final boolean _tmpBookable;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfBookable);
        _tmpBookable = _tmp_2 != 0;
        _item_1.setBookable(_tmpBookable);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item_1.setTitle(_tmpTitle);
        final boolean _tmpCancellable;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCancellable);
        _tmpCancellable = _tmp_3 != 0;
        _item_1.setCancellable(_tmpCancellable);
        final double _tmpPrice;
        // price is read with getDouble and passed to the setter as a double.
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        _item_1.setPrice(_tmpPrice);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _item_1.setCategory(_tmpCategory);
        final boolean _tmpIsFavorite;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsFavorite);
        _tmpIsFavorite = _tmp_4 != 0;
        _item_1.setFavorite(_tmpIsFavorite);
        // Rows are appended in cursor order, which the ORDER BY sets to ascending category.
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // Runs on the normal return and on any exception, so neither the cursor nor the pooled query
      // outlives the call. The list already built has no link to the closed cursor.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every event whose favorite column equals the flag, oldest start first by
  // start_date_in_millis. It copies each row with the same column-by-column mapping as the other
  // Event queries. Rows with the same start time come in the order SQLite gives them.
  @Override
  @NonNull
  public List<Event> getAllFavoriteEvents(final boolean isFavorite) {
    // A fixed constant with one placeholder. Unlike the gym-list queries it needs no builder, and
    // its argument count is always 1.
    final String _sql = "SELECT * FROM event WHERE favorite =? ORDER BY start_date_in_millis ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // For example, isFavorite = false binds 0 and selects rows stored with favorite 0. Rows whose
    // favorite is NULL are matched by neither flag value.
    final int _tmp = isFavorite ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // Checked after binding and before the query, so a call inside a suspending transaction fails
    // before any cursor exists.
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the calling thread with no cancellation signal, like the other reads
    // here.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each name lookup throws if the column is absent, and all are resolved before the first row
      // is read.
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
      final int _cursorIndexOfGymId = CursorUtil.getColumnIndexOrThrow(_cursor, "gym_id");
      final int _cursorIndexOfZoomJoinUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "zoom_join_url");
      final int _cursorIndexOfEventDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "event_description");
      final int _cursorIndexOfTimezoneShort = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone_short");
      final int _cursorIndexOfSlotsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "slots_available");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfBookableEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bookable_end_date");
      final int _cursorIndexOfLocationFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_full_name");
      final int _cursorIndexOfCancellableEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellable_end_date");
      final int _cursorIndexOfReserveUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "reserve_url");
      final int _cursorIndexOfLocationShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_short_name");
      final int _cursorIndexOfMoreInfoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "more_info_url");
      final int _cursorIndexOfBookableStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bookable_start_date");
      final int _cursorIndexOfInstructorName = CursorUtil.getColumnIndexOrThrow(_cursor, "instructor_name");
      final int _cursorIndexOfInstructorDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "instructor_description");
      final int _cursorIndexOfInstructorPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "instructor_phone");
      final int _cursorIndexOfInstructorPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "instructor_picture_url");
      final int _cursorIndexOfInstructorBioExist = CursorUtil.getColumnIndexOrThrow(_cursor, "instructor_bio_exist");
      final int _cursorIndexOfSlotsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "slots_total");
      final int _cursorIndexOfChildcare = CursorUtil.getColumnIndexOrThrow(_cursor, "child_care");
      final int _cursorIndexOfEventBookingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "event_booking_status");
      final int _cursorIndexOfTimezoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone_id");
      final int _cursorIndexOfResourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_name");
      final int _cursorIndexOfSubcategory = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_category");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfDayOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "day_of_week");
      final int _cursorIndexOfStartDateInDb = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date_in_db");
      final int _cursorIndexOfEndDateInDb = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date_in_db");
      final int _cursorIndexOfStartDateInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date_in_millis");
      final int _cursorIndexOfBookable = CursorUtil.getColumnIndexOrThrow(_cursor, "bookable");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCancellable = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellable");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      // Sized from the row count. When no event carries the flag, the loop below never runs and
      // the empty list is returned.
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Event _item;
        // One new Event per matched row.
        _item = new Event();
        final String _tmpUniqueId;
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUniqueId = null;
        } else {
          _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _item.setUniqueId(_tmpUniqueId);
        final String _tmpEventId;
        if (_cursor.isNull(_cursorIndexOfEventId)) {
          _tmpEventId = null;
        } else {
          _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        }
        _item.setEventId(_tmpEventId);
        final String _tmpGymId;
        if (_cursor.isNull(_cursorIndexOfGymId)) {
          _tmpGymId = null;
        } else {
          _tmpGymId = _cursor.getString(_cursorIndexOfGymId);
        }
        _item.setGymId(_tmpGymId);
        final String _tmpZoomJoinUrl;
        if (_cursor.isNull(_cursorIndexOfZoomJoinUrl)) {
          _tmpZoomJoinUrl = null;
        } else {
          _tmpZoomJoinUrl = _cursor.getString(_cursorIndexOfZoomJoinUrl);
        }
        _item.setZoomJoinUrl(_tmpZoomJoinUrl);
        final String _tmpEventDescription;
        if (_cursor.isNull(_cursorIndexOfEventDescription)) {
          _tmpEventDescription = null;
        } else {
          _tmpEventDescription = _cursor.getString(_cursorIndexOfEventDescription);
        }
        _item.setEventDescription(_tmpEventDescription);
        final String _tmpTimezoneShort;
        if (_cursor.isNull(_cursorIndexOfTimezoneShort)) {
          _tmpTimezoneShort = null;
        } else {
          _tmpTimezoneShort = _cursor.getString(_cursorIndexOfTimezoneShort);
        }
        _item.setTimezoneShort(_tmpTimezoneShort);
        final int _tmpSlotsAvailable;
        // slots_available is read as a plain int without a null check.
        _tmpSlotsAvailable = _cursor.getInt(_cursorIndexOfSlotsAvailable);
        _item.setSlotsAvailable(_tmpSlotsAvailable);
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        _item.setStartDate(_tmpStartDate);
        final String _tmpBookableEndDate;
        if (_cursor.isNull(_cursorIndexOfBookableEndDate)) {
          _tmpBookableEndDate = null;
        } else {
          _tmpBookableEndDate = _cursor.getString(_cursorIndexOfBookableEndDate);
        }
        _item.setBookableEndDate(_tmpBookableEndDate);
        final String _tmpLocationFullName;
        if (_cursor.isNull(_cursorIndexOfLocationFullName)) {
          _tmpLocationFullName = null;
        } else {
          _tmpLocationFullName = _cursor.getString(_cursorIndexOfLocationFullName);
        }
        _item.setLocationFullName(_tmpLocationFullName);
        final String _tmpCancellableEndDate;
        if (_cursor.isNull(_cursorIndexOfCancellableEndDate)) {
          _tmpCancellableEndDate = null;
        } else {
          _tmpCancellableEndDate = _cursor.getString(_cursorIndexOfCancellableEndDate);
        }
        _item.setCancellableEndDate(_tmpCancellableEndDate);
        final String _tmpReserveUrl;
        if (_cursor.isNull(_cursorIndexOfReserveUrl)) {
          _tmpReserveUrl = null;
        } else {
          _tmpReserveUrl = _cursor.getString(_cursorIndexOfReserveUrl);
        }
        _item.setReserveUrl(_tmpReserveUrl);
        final String _tmpLocationShortName;
        if (_cursor.isNull(_cursorIndexOfLocationShortName)) {
          _tmpLocationShortName = null;
        } else {
          _tmpLocationShortName = _cursor.getString(_cursorIndexOfLocationShortName);
        }
        _item.setLocationShortName(_tmpLocationShortName);
        final String _tmpMoreInfoUrl;
        if (_cursor.isNull(_cursorIndexOfMoreInfoUrl)) {
          _tmpMoreInfoUrl = null;
        } else {
          _tmpMoreInfoUrl = _cursor.getString(_cursorIndexOfMoreInfoUrl);
        }
        _item.setMoreInfoUrl(_tmpMoreInfoUrl);
        final String _tmpBookableStartDate;
        if (_cursor.isNull(_cursorIndexOfBookableStartDate)) {
          _tmpBookableStartDate = null;
        } else {
          _tmpBookableStartDate = _cursor.getString(_cursorIndexOfBookableStartDate);
        }
        _item.setBookableStartDate(_tmpBookableStartDate);
        final String _tmpInstructorName;
        if (_cursor.isNull(_cursorIndexOfInstructorName)) {
          _tmpInstructorName = null;
        } else {
          _tmpInstructorName = _cursor.getString(_cursorIndexOfInstructorName);
        }
        _item.setInstructorName(_tmpInstructorName);
        final String _tmpInstructorDescription;
        if (_cursor.isNull(_cursorIndexOfInstructorDescription)) {
          _tmpInstructorDescription = null;
        } else {
          _tmpInstructorDescription = _cursor.getString(_cursorIndexOfInstructorDescription);
        }
        _item.setInstructorDescription(_tmpInstructorDescription);
        final String _tmpInstructorPhone;
        if (_cursor.isNull(_cursorIndexOfInstructorPhone)) {
          _tmpInstructorPhone = null;
        } else {
          _tmpInstructorPhone = _cursor.getString(_cursorIndexOfInstructorPhone);
        }
        _item.setInstructorPhone(_tmpInstructorPhone);
        final String _tmpInstructorPictureUrl;
        if (_cursor.isNull(_cursorIndexOfInstructorPictureUrl)) {
          _tmpInstructorPictureUrl = null;
        } else {
          _tmpInstructorPictureUrl = _cursor.getString(_cursorIndexOfInstructorPictureUrl);
        }
        _item.setInstructorPictureUrl(_tmpInstructorPictureUrl);
        final boolean _tmpInstructorBioExist;
        final int _tmp_1;
        // instructor_bio_exist turns into true for any nonzero stored value.
        _tmp_1 = _cursor.getInt(_cursorIndexOfInstructorBioExist);
        _tmpInstructorBioExist = _tmp_1 != 0;
        _item.setInstructorBioExist(_tmpInstructorBioExist);
        final int _tmpSlotsTotal;
        // slots_total is read as a plain int like slots_available.
        _tmpSlotsTotal = _cursor.getInt(_cursorIndexOfSlotsTotal);
        _item.setSlotsTotal(_tmpSlotsTotal);
        final boolean _tmpChildcare;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfChildcare);
        _tmpChildcare = _tmp_2 != 0;
        _item.setChildcare(_tmpChildcare);
        final String _tmpEventBookingStatus;
        if (_cursor.isNull(_cursorIndexOfEventBookingStatus)) {
          _tmpEventBookingStatus = null;
        } else {
          _tmpEventBookingStatus = _cursor.getString(_cursorIndexOfEventBookingStatus);
        }
        _item.setEventBookingStatus(_tmpEventBookingStatus);
        final String _tmpTimezoneId;
        if (_cursor.isNull(_cursorIndexOfTimezoneId)) {
          _tmpTimezoneId = null;
        } else {
          _tmpTimezoneId = _cursor.getString(_cursorIndexOfTimezoneId);
        }
        _item.setTimezoneId(_tmpTimezoneId);
        final String _tmpResourceName;
        if (_cursor.isNull(_cursorIndexOfResourceName)) {
          _tmpResourceName = null;
        } else {
          _tmpResourceName = _cursor.getString(_cursorIndexOfResourceName);
        }
        _item.setResourceName(_tmpResourceName);
        final String _tmpSubcategory;
        if (_cursor.isNull(_cursorIndexOfSubcategory)) {
          _tmpSubcategory = null;
        } else {
          _tmpSubcategory = _cursor.getString(_cursorIndexOfSubcategory);
        }
        _item.setSubcategory(_tmpSubcategory);
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        _item.setStartTime(_tmpStartTime);
        final String _tmpDayOfWeek;
        if (_cursor.isNull(_cursorIndexOfDayOfWeek)) {
          _tmpDayOfWeek = null;
        } else {
          _tmpDayOfWeek = _cursor.getString(_cursorIndexOfDayOfWeek);
        }
        _item.setDayOfWeek(_tmpDayOfWeek);
        final String _tmpStartDateInDb;
        if (_cursor.isNull(_cursorIndexOfStartDateInDb)) {
          _tmpStartDateInDb = null;
        } else {
          _tmpStartDateInDb = _cursor.getString(_cursorIndexOfStartDateInDb);
        }
        _item.setStartDateInDb(_tmpStartDateInDb);
        final String _tmpEndDateInDb;
        if (_cursor.isNull(_cursorIndexOfEndDateInDb)) {
          _tmpEndDateInDb = null;
        } else {
          _tmpEndDateInDb = _cursor.getString(_cursorIndexOfEndDateInDb);
        }
        _item.setEndDateInDb(_tmpEndDateInDb);
        final long _tmpStartDateInMillis;
        // The value read here comes from the same column the ORDER BY uses. For integer values,
        // consecutive list entries therefore carry non-decreasing start times.
        _tmpStartDateInMillis = _cursor.getLong(_cursorIndexOfStartDateInMillis);
        _item.setStartDateInMillis(_tmpStartDateInMillis);
        final boolean _tmpBookable;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfBookable);
        _tmpBookable = _tmp_3 != 0;
        _item.setBookable(_tmpBookable);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final boolean _tmpCancellable;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfCancellable);
        _tmpCancellable = _tmp_4 != 0;
        _item.setCancellable(_tmpCancellable);
        final double _tmpPrice;
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _item.setCategory(_tmpCategory);
        final boolean _tmpIsFavorite;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsFavorite);
        _tmpIsFavorite = _tmp_5 != 0;
        // The WHERE clause kept only rows whose favorite equals the bound 0 or 1, so this value
        // always equals the isFavorite argument.
        _item.setFavorite(_tmpIsFavorite);
        _result.add(_item);
      }
      // The list is handed to the caller fully built, after the cursor has been read to its end.
      return _result;
    } finally {
      // Closes the cursor and then returns the pooled query, on success and on failure alike.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the distinct instructor_name values among events of the given gyms, sorted ascending.
  // The favorite column is not consulted. A NULL name can appear once, and because SQLite sorts
  // NULL before all text in ascending order, it would come first.
  @Override
  @NonNull
  public List<String> getAllFavoriteInstructorList(@NonNull final List<String> gymIdList) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // DISTINCT collapses repeated names, so an instructor with many events in the listed gyms
    // appears once. DISTINCT also treats all NULL names as one value.
    _stringBuilder.append("SELECT DISTINCT instructor_name FROM event WHERE gym_id IN (");
    final int _inputSize = gymIdList.size();
    // For example, ["a","b"] writes IN (?,?) and then binds "a" at index 1 and "b" at index 2. An
    // empty list writes IN () with nothing to bind.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY instructor_name ASC");
    final String _sql = _stringBuilder.toString();
    // Must match the number of placeholders written above. No fixed arguments come before the list
    // entries.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : gymIdList) {
      // A null gym id is bound as NULL, which matches no row under SQL comparison.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Asserted before the query, like the other reads, so a call inside a suspending transaction
    // fails without opening a cursor.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized from the number of distinct names the query returned.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item_1;
        // The query selects a single column, so index 0 is read directly instead of looking the
        // column up by name.
        if (_cursor.isNull(0)) {
          _item_1 = null;
        } else {
          _item_1 = _cursor.getString(0);
        }
        // Null names are added as they are, so the caller may receive a null element in the list.
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // Both cleanup steps run whether the loop finishes or throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the earliest event with the given favorite flag whose start time is later than
  // startDateInMilliSeconds, or null when there is none.
  @Override
  @Nullable
  public Event getNextFavoriteEvent(final long startDateInMilliSeconds, final boolean isFavorite) {
    // The comparison is strict, so an event starting at exactly startDateInMilliSeconds is not
    // returned. Ordered by start time, LIMIT 1 means at most one row is mapped, and when no row
    // qualifies the method returns null, which is why it is marked Nullable.
    final String _sql = "SELECT * FROM event WHERE favorite =? AND start_date_in_millis >? ORDER BY start_date_in_millis LIMIT 1";
    // Takes a pooled query with room for two bindings, one for each placeholder in _sql.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The placeholders fill in textual order: the favorite flag at index 1 and the start-time
    // bound at index 2. For example, isFavorite = true and 2000 bind 1 and 2000. Given favorite
    // rows starting at 1000, 2000 and 3000, only 3000 passes the comparison, and that row is
    // returned.
    final int _tmp = isFavorite ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // Bound as a long, so a millisecond timestamp keeps its full width in the comparison.
    _statement.bindLong(_argIndex, startDateInMilliSeconds);
    // Asserted before the query runs, so no cursor is opened when the check fails.
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the calling thread with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column lookups run even when the result turns out empty, so a missing column throws
      // whether or not a row qualifies.
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
      final int _cursorIndexOfGymId = CursorUtil.getColumnIndexOrThrow(_cursor, "gym_id");
      final int _cursorIndexOfZoomJoinUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "zoom_join_url");
      final int _cursorIndexOfEventDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "event_description");
      final int _cursorIndexOfTimezoneShort = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone_short");
      final int _cursorIndexOfSlotsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "slots_available");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfBookableEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bookable_end_date");
      final int _cursorIndexOfLocationFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_full_name");
      final int _cursorIndexOfCancellableEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellable_end_date");
      final int _cursorIndexOfReserveUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "reserve_url");
      final int _cursorIndexOfLocationShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_short_name");
      final int _cursorIndexOfMoreInfoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "more_info_url");
      final int _cursorIndexOfBookableStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bookable_start_date");
      final int _cursorIndexOfInstructorName = CursorUtil.getColumnIndexOrThrow(_cursor, "instructor_name");
      final int _cursorIndexOfInstructorDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "instructor_description");
      final int _cursorIndexOfInstructorPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "instructor_phone");
      final int _cursorIndexOfInstructorPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "instructor_picture_url");
      final int _cursorIndexOfInstructorBioExist = CursorUtil.getColumnIndexOrThrow(_cursor, "instructor_bio_exist");
      final int _cursorIndexOfSlotsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "slots_total");
      final int _cursorIndexOfChildcare = CursorUtil.getColumnIndexOrThrow(_cursor, "child_care");
      final int _cursorIndexOfEventBookingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "event_booking_status");
      final int _cursorIndexOfTimezoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone_id");
      final int _cursorIndexOfResourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_name");
      final int _cursorIndexOfSubcategory = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_category");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfDayOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "day_of_week");
      final int _cursorIndexOfStartDateInDb = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date_in_db");
      final int _cursorIndexOfEndDateInDb = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date_in_db");
      final int _cursorIndexOfStartDateInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date_in_millis");
      final int _cursorIndexOfBookable = CursorUtil.getColumnIndexOrThrow(_cursor, "bookable");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCancellable = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellable");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      // Declared final and assigned exactly once, either to a filled Event or to null, depending
      // on whether a row exists.
      final Event _result;
      // moveToFirst reports whether the cursor holds any row at all. With LIMIT 1 there is never a
      // second row to read, so no loop is needed.
      if (_cursor.moveToFirst()) {
        // Only this single Event is ever created by the method.
        _result = new Event();
        final String _tmpUniqueId;
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUniqueId = null;
        } else {
          _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _result.setUniqueId(_tmpUniqueId);
        final String _tmpEventId;
        if (_cursor.isNull(_cursorIndexOfEventId)) {
          _tmpEventId = null;
        } else {
          _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        }
        _result.setEventId(_tmpEventId);
        final String _tmpGymId;
        if (_cursor.isNull(_cursorIndexOfGymId)) {
          _tmpGymId = null;
        } else {
          _tmpGymId = _cursor.getString(_cursorIndexOfGymId);
        }
        _result.setGymId(_tmpGymId);
        final String _tmpZoomJoinUrl;
        if (_cursor.isNull(_cursorIndexOfZoomJoinUrl)) {
          _tmpZoomJoinUrl = null;
        } else {
          _tmpZoomJoinUrl = _cursor.getString(_cursorIndexOfZoomJoinUrl);
        }
        _result.setZoomJoinUrl(_tmpZoomJoinUrl);
        final String _tmpEventDescription;
        if (_cursor.isNull(_cursorIndexOfEventDescription)) {
          _tmpEventDescription = null;
        } else {
          _tmpEventDescription = _cursor.getString(_cursorIndexOfEventDescription);
        }
        _result.setEventDescription(_tmpEventDescription);
        final String _tmpTimezoneShort;
        if (_cursor.isNull(_cursorIndexOfTimezoneShort)) {
          _tmpTimezoneShort = null;
        } else {
          _tmpTimezoneShort = _cursor.getString(_cursorIndexOfTimezoneShort);
        }
        _result.setTimezoneShort(_tmpTimezoneShort);
        final int _tmpSlotsAvailable;
        // slots_available is read as a plain int.
        _tmpSlotsAvailable = _cursor.getInt(_cursorIndexOfSlotsAvailable);
        _result.setSlotsAvailable(_tmpSlotsAvailable);
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        _result.setStartDate(_tmpStartDate);
        final String _tmpBookableEndDate;
        if (_cursor.isNull(_cursorIndexOfBookableEndDate)) {
          _tmpBookableEndDate = null;
        } else {
          _tmpBookableEndDate = _cursor.getString(_cursorIndexOfBookableEndDate);
        }
        _result.setBookableEndDate(_tmpBookableEndDate);
        final String _tmpLocationFullName;
        if (_cursor.isNull(_cursorIndexOfLocationFullName)) {
          _tmpLocationFullName = null;
        } else {
          _tmpLocationFullName = _cursor.getString(_cursorIndexOfLocationFullName);
        }
        _result.setLocationFullName(_tmpLocationFullName);
        final String _tmpCancellableEndDate;
        if (_cursor.isNull(_cursorIndexOfCancellableEndDate)) {
          _tmpCancellableEndDate = null;
        } else {
          _tmpCancellableEndDate = _cursor.getString(_cursorIndexOfCancellableEndDate);
        }
        _result.setCancellableEndDate(_tmpCancellableEndDate);
        final String _tmpReserveUrl;
        if (_cursor.isNull(_cursorIndexOfReserveUrl)) {
          _tmpReserveUrl = null;
        } else {
          _tmpReserveUrl = _cursor.getString(_cursorIndexOfReserveUrl);
        }
        _result.setReserveUrl(_tmpReserveUrl);
        final String _tmpLocationShortName;
        if (_cursor.isNull(_cursorIndexOfLocationShortName)) {
          _tmpLocationShortName = null;
        } else {
          _tmpLocationShortName = _cursor.getString(_cursorIndexOfLocationShortName);
        }
        _result.setLocationShortName(_tmpLocationShortName);
        final String _tmpMoreInfoUrl;
        if (_cursor.isNull(_cursorIndexOfMoreInfoUrl)) {
          _tmpMoreInfoUrl = null;
        } else {
          _tmpMoreInfoUrl = _cursor.getString(_cursorIndexOfMoreInfoUrl);
        }
        _result.setMoreInfoUrl(_tmpMoreInfoUrl);
        final String _tmpBookableStartDate;
        if (_cursor.isNull(_cursorIndexOfBookableStartDate)) {
          _tmpBookableStartDate = null;
        } else {
          _tmpBookableStartDate = _cursor.getString(_cursorIndexOfBookableStartDate);
        }
        _result.setBookableStartDate(_tmpBookableStartDate);
        final String _tmpInstructorName;
        if (_cursor.isNull(_cursorIndexOfInstructorName)) {
          _tmpInstructorName = null;
        } else {
          _tmpInstructorName = _cursor.getString(_cursorIndexOfInstructorName);
        }
        _result.setInstructorName(_tmpInstructorName);
        final String _tmpInstructorDescription;
        if (_cursor.isNull(_cursorIndexOfInstructorDescription)) {
          _tmpInstructorDescription = null;
        } else {
          _tmpInstructorDescription = _cursor.getString(_cursorIndexOfInstructorDescription);
        }
        _result.setInstructorDescription(_tmpInstructorDescription);
        final String _tmpInstructorPhone;
        if (_cursor.isNull(_cursorIndexOfInstructorPhone)) {
          _tmpInstructorPhone = null;
        } else {
          _tmpInstructorPhone = _cursor.getString(_cursorIndexOfInstructorPhone);
        }
        _result.setInstructorPhone(_tmpInstructorPhone);
        final String _tmpInstructorPictureUrl;
        if (_cursor.isNull(_cursorIndexOfInstructorPictureUrl)) {
          _tmpInstructorPictureUrl = null;
        } else {
          _tmpInstructorPictureUrl = _cursor.getString(_cursorIndexOfInstructorPictureUrl);
        }
        _result.setInstructorPictureUrl(_tmpInstructorPictureUrl);
        final boolean _tmpInstructorBioExist;
        final int _tmp_1;
        // Any nonzero instructor_bio_exist becomes true.
        _tmp_1 = _cursor.getInt(_cursorIndexOfInstructorBioExist);
        _tmpInstructorBioExist = _tmp_1 != 0;
        _result.setInstructorBioExist(_tmpInstructorBioExist);
        final int _tmpSlotsTotal;
        _tmpSlotsTotal = _cursor.getInt(_cursorIndexOfSlotsTotal);
        _result.setSlotsTotal(_tmpSlotsTotal);
        final boolean _tmpChildcare;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfChildcare);
        _tmpChildcare = _tmp_2 != 0;
        _result.setChildcare(_tmpChildcare);
        final String _tmpEventBookingStatus;
        if (_cursor.isNull(_cursorIndexOfEventBookingStatus)) {
          _tmpEventBookingStatus = null;
        } else {
          _tmpEventBookingStatus = _cursor.getString(_cursorIndexOfEventBookingStatus);
        }
        _result.setEventBookingStatus(_tmpEventBookingStatus);
        final String _tmpTimezoneId;
        if (_cursor.isNull(_cursorIndexOfTimezoneId)) {
          _tmpTimezoneId = null;
        } else {
          _tmpTimezoneId = _cursor.getString(_cursorIndexOfTimezoneId);
        }
        _result.setTimezoneId(_tmpTimezoneId);
        final String _tmpResourceName;
        if (_cursor.isNull(_cursorIndexOfResourceName)) {
          _tmpResourceName = null;
        } else {
          _tmpResourceName = _cursor.getString(_cursorIndexOfResourceName);
        }
        _result.setResourceName(_tmpResourceName);
        final String _tmpSubcategory;
        if (_cursor.isNull(_cursorIndexOfSubcategory)) {
          _tmpSubcategory = null;
        } else {
          _tmpSubcategory = _cursor.getString(_cursorIndexOfSubcategory);
        }
        _result.setSubcategory(_tmpSubcategory);
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        _result.setStartTime(_tmpStartTime);
        final String _tmpDayOfWeek;
        if (_cursor.isNull(_cursorIndexOfDayOfWeek)) {
          _tmpDayOfWeek = null;
        } else {
          _tmpDayOfWeek = _cursor.getString(_cursorIndexOfDayOfWeek);
        }
        _result.setDayOfWeek(_tmpDayOfWeek);
        final String _tmpStartDateInDb;
        if (_cursor.isNull(_cursorIndexOfStartDateInDb)) {
          _tmpStartDateInDb = null;
        } else {
          _tmpStartDateInDb = _cursor.getString(_cursorIndexOfStartDateInDb);
        }
        _result.setStartDateInDb(_tmpStartDateInDb);
        final String _tmpEndDateInDb;
        if (_cursor.isNull(_cursorIndexOfEndDateInDb)) {
          _tmpEndDateInDb = null;
        } else {
          _tmpEndDateInDb = _cursor.getString(_cursorIndexOfEndDateInDb);
        }
        _result.setEndDateInDb(_tmpEndDateInDb);
        final long _tmpStartDateInMillis;
        // This is the start time that passed the comparison, so it is greater than
        // startDateInMilliSeconds.
        _tmpStartDateInMillis = _cursor.getLong(_cursorIndexOfStartDateInMillis);
        _result.setStartDateInMillis(_tmpStartDateInMillis);
        final boolean _tmpBookable;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfBookable);
        _tmpBookable = _tmp_3 != 0;
        _result.setBookable(_tmpBookable);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final boolean _tmpCancellable;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfCancellable);
        _tmpCancellable = _tmp_4 != 0;
        _result.setCancellable(_tmpCancellable);
        final double _tmpPrice;
        // price is read as a double.
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        _result.setPrice(_tmpPrice);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _result.setCategory(_tmpCategory);
        final boolean _tmpIsFavorite;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsFavorite);
        _tmpIsFavorite = _tmp_5 != 0;
        // Equals isFavorite, since the WHERE clause matched the bound 0 or 1.
        _result.setFavorite(_tmpIsFavorite);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor and releases the query on both the Event and the null path, and on any
      // exception.
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the same SQL, the same binding and the same mapping as getAllFavoriteEvents, so for the
  // same flag and table contents both return equal lists. Each method keeps its own copy of the
  // query text, so editing one does not change the other.
  @Override
  @NonNull
  public List<Event> getUserFavoriteEvents(final boolean isFavorite) {
    // One placeholder for the flag, with rows sorted by start_date_in_millis ascending.
    final String _sql = "SELECT * FROM event WHERE favorite =? ORDER BY start_date_in_millis ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // For example, isFavorite = true binds 1, selecting rows stored with favorite 1 and leaving
    // out 0 and NULL.
    final int _tmp = isFavorite ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // The suspending-transaction check comes before the query, as in the other reads.
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column used below is resolved by name here, once, before the first row is read.
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
      final int _cursorIndexOfGymId = CursorUtil.getColumnIndexOrThrow(_cursor, "gym_id");
      final int _cursorIndexOfZoomJoinUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "zoom_join_url");
      final int _cursorIndexOfEventDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "event_description");
      final int _cursorIndexOfTimezoneShort = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone_short");
      final int _cursorIndexOfSlotsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "slots_available");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfBookableEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bookable_end_date");
      final int _cursorIndexOfLocationFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_full_name");
      final int _cursorIndexOfCancellableEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellable_end_date");
      final int _cursorIndexOfReserveUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "reserve_url");
      final int _cursorIndexOfLocationShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_short_name");
      final int _cursorIndexOfMoreInfoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "more_info_url");
      final int _cursorIndexOfBookableStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bookable_start_date");
      final int _cursorIndexOfInstructorName = CursorUtil.getColumnIndexOrThrow(_cursor, "instructor_name");
      final int _cursorIndexOfInstructorDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "instructor_description");
      final int _cursorIndexOfInstructorPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "instructor_phone");
      final int _cursorIndexOfInstructorPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "instructor_picture_url");
      final int _cursorIndexOfInstructorBioExist = CursorUtil.getColumnIndexOrThrow(_cursor, "instructor_bio_exist");
      final int _cursorIndexOfSlotsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "slots_total");
      final int _cursorIndexOfChildcare = CursorUtil.getColumnIndexOrThrow(_cursor, "child_care");
      final int _cursorIndexOfEventBookingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "event_booking_status");
      final int _cursorIndexOfTimezoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone_id");
      final int _cursorIndexOfResourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_name");
      final int _cursorIndexOfSubcategory = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_category");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfDayOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "day_of_week");
      final int _cursorIndexOfStartDateInDb = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date_in_db");
      final int _cursorIndexOfEndDateInDb = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date_in_db");
      final int _cursorIndexOfStartDateInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date_in_millis");
      final int _cursorIndexOfBookable = CursorUtil.getColumnIndexOrThrow(_cursor, "bookable");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCancellable = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellable");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      // Sized to the row count. An empty result leaves it empty, never null.
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      // Visits each row once, from the first onward.
      while (_cursor.moveToNext()) {
        final Event _item;
        // A new Event for each row, so the list never holds the same object twice.
        _item = new Event();
        final String _tmpUniqueId;
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUniqueId = null;
        } else {
          _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _item.setUniqueId(_tmpUniqueId);
        final String _tmpEventId;
        if (_cursor.isNull(_cursorIndexOfEventId)) {
          _tmpEventId = null;
        } else {
          _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        }
        _item.setEventId(_tmpEventId);
        final String _tmpGymId;
        if (_cursor.isNull(_cursorIndexOfGymId)) {
          _tmpGymId = null;
        } else {
          _tmpGymId = _cursor.getString(_cursorIndexOfGymId);
        }
        _item.setGymId(_tmpGymId);
        final String _tmpZoomJoinUrl;
        if (_cursor.isNull(_cursorIndexOfZoomJoinUrl)) {
          _tmpZoomJoinUrl = null;
        } else {
          _tmpZoomJoinUrl = _cursor.getString(_cursorIndexOfZoomJoinUrl);
        }
        _item.setZoomJoinUrl(_tmpZoomJoinUrl);
        final String _tmpEventDescription;
        if (_cursor.isNull(_cursorIndexOfEventDescription)) {
          _tmpEventDescription = null;
        } else {
          _tmpEventDescription = _cursor.getString(_cursorIndexOfEventDescription);
        }
        _item.setEventDescription(_tmpEventDescription);
        final String _tmpTimezoneShort;
        if (_cursor.isNull(_cursorIndexOfTimezoneShort)) {
          _tmpTimezoneShort = null;
        } else {
          _tmpTimezoneShort = _cursor.getString(_cursorIndexOfTimezoneShort);
        }
        _item.setTimezoneShort(_tmpTimezoneShort);
        final int _tmpSlotsAvailable;
        // slots_available is read as a plain int with no null check.
        _tmpSlotsAvailable = _cursor.getInt(_cursorIndexOfSlotsAvailable);
        _item.setSlotsAvailable(_tmpSlotsAvailable);
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        _item.setStartDate(_tmpStartDate);
        final String _tmpBookableEndDate;
        if (_cursor.isNull(_cursorIndexOfBookableEndDate)) {
          _tmpBookableEndDate = null;
        } else {
          _tmpBookableEndDate = _cursor.getString(_cursorIndexOfBookableEndDate);
        }
        _item.setBookableEndDate(_tmpBookableEndDate);
        final String _tmpLocationFullName;
        if (_cursor.isNull(_cursorIndexOfLocationFullName)) {
          _tmpLocationFullName = null;
        } else {
          _tmpLocationFullName = _cursor.getString(_cursorIndexOfLocationFullName);
        }
        _item.setLocationFullName(_tmpLocationFullName);
        final String _tmpCancellableEndDate;
        if (_cursor.isNull(_cursorIndexOfCancellableEndDate)) {
          _tmpCancellableEndDate = null;
        } else {
          _tmpCancellableEndDate = _cursor.getString(_cursorIndexOfCancellableEndDate);
        }
        _item.setCancellableEndDate(_tmpCancellableEndDate);
        final String _tmpReserveUrl;
        if (_cursor.isNull(_cursorIndexOfReserveUrl)) {
          _tmpReserveUrl = null;
        } else {
          _tmpReserveUrl = _cursor.getString(_cursorIndexOfReserveUrl);
        }
        _item.setReserveUrl(_tmpReserveUrl);
        final String _tmpLocationShortName;
        if (_cursor.isNull(_cursorIndexOfLocationShortName)) {
          _tmpLocationShortName = null;
        } else {
          _tmpLocationShortName = _cursor.getString(_cursorIndexOfLocationShortName);
        }
        _item.setLocationShortName(_tmpLocationShortName);
        final String _tmpMoreInfoUrl;
        if (_cursor.isNull(_cursorIndexOfMoreInfoUrl)) {
          _tmpMoreInfoUrl = null;
        } else {
          _tmpMoreInfoUrl = _cursor.getString(_cursorIndexOfMoreInfoUrl);
        }
        _item.setMoreInfoUrl(_tmpMoreInfoUrl);
        final String _tmpBookableStartDate;
        if (_cursor.isNull(_cursorIndexOfBookableStartDate)) {
          _tmpBookableStartDate = null;
        } else {
          _tmpBookableStartDate = _cursor.getString(_cursorIndexOfBookableStartDate);
        }
        _item.setBookableStartDate(_tmpBookableStartDate);
        final String _tmpInstructorName;
        if (_cursor.isNull(_cursorIndexOfInstructorName)) {
          _tmpInstructorName = null;
        } else {
          _tmpInstructorName = _cursor.getString(_cursorIndexOfInstructorName);
        }
        _item.setInstructorName(_tmpInstructorName);
        final String _tmpInstructorDescription;
        if (_cursor.isNull(_cursorIndexOfInstructorDescription)) {
          _tmpInstructorDescription = null;
        } else {
          _tmpInstructorDescription = _cursor.getString(_cursorIndexOfInstructorDescription);
        }
        _item.setInstructorDescription(_tmpInstructorDescription);
        final String _tmpInstructorPhone;
        if (_cursor.isNull(_cursorIndexOfInstructorPhone)) {
          _tmpInstructorPhone = null;
        } else {
          _tmpInstructorPhone = _cursor.getString(_cursorIndexOfInstructorPhone);
        }
        _item.setInstructorPhone(_tmpInstructorPhone);
        final String _tmpInstructorPictureUrl;
        if (_cursor.isNull(_cursorIndexOfInstructorPictureUrl)) {
          _tmpInstructorPictureUrl = null;
        } else {
          _tmpInstructorPictureUrl = _cursor.getString(_cursorIndexOfInstructorPictureUrl);
        }
        _item.setInstructorPictureUrl(_tmpInstructorPictureUrl);
        final boolean _tmpInstructorBioExist;
        final int _tmp_1;
        // A stored 0 gives false and any other integer gives true.
        _tmp_1 = _cursor.getInt(_cursorIndexOfInstructorBioExist);
        _tmpInstructorBioExist = _tmp_1 != 0;
        _item.setInstructorBioExist(_tmpInstructorBioExist);
        final int _tmpSlotsTotal;
        _tmpSlotsTotal = _cursor.getInt(_cursorIndexOfSlotsTotal);
        _item.setSlotsTotal(_tmpSlotsTotal);
        final boolean _tmpChildcare;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfChildcare);
        _tmpChildcare = _tmp_2 != 0;
        _item.setChildcare(_tmpChildcare);
        final String _tmpEventBookingStatus;
        if (_cursor.isNull(_cursorIndexOfEventBookingStatus)) {
          _tmpEventBookingStatus = null;
        } else {
          _tmpEventBookingStatus = _cursor.getString(_cursorIndexOfEventBookingStatus);
        }
        _item.setEventBookingStatus(_tmpEventBookingStatus);
        final String _tmpTimezoneId;
        if (_cursor.isNull(_cursorIndexOfTimezoneId)) {
          _tmpTimezoneId = null;
        } else {
          _tmpTimezoneId = _cursor.getString(_cursorIndexOfTimezoneId);
        }
        _item.setTimezoneId(_tmpTimezoneId);
        final String _tmpResourceName;
        if (_cursor.isNull(_cursorIndexOfResourceName)) {
          _tmpResourceName = null;
        } else {
          _tmpResourceName = _cursor.getString(_cursorIndexOfResourceName);
        }
        _item.setResourceName(_tmpResourceName);
        final String _tmpSubcategory;
        if (_cursor.isNull(_cursorIndexOfSubcategory)) {
          _tmpSubcategory = null;
        } else {
          _tmpSubcategory = _cursor.getString(_cursorIndexOfSubcategory);
        }
        _item.setSubcategory(_tmpSubcategory);
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        _item.setStartTime(_tmpStartTime);
        final String _tmpDayOfWeek;
        if (_cursor.isNull(_cursorIndexOfDayOfWeek)) {
          _tmpDayOfWeek = null;
        } else {
          _tmpDayOfWeek = _cursor.getString(_cursorIndexOfDayOfWeek);
        }
        _item.setDayOfWeek(_tmpDayOfWeek);
        final String _tmpStartDateInDb;
        if (_cursor.isNull(_cursorIndexOfStartDateInDb)) {
          _tmpStartDateInDb = null;
        } else {
          _tmpStartDateInDb = _cursor.getString(_cursorIndexOfStartDateInDb);
        }
        _item.setStartDateInDb(_tmpStartDateInDb);
        final String _tmpEndDateInDb;
        if (_cursor.isNull(_cursorIndexOfEndDateInDb)) {
          _tmpEndDateInDb = null;
        } else {
          _tmpEndDateInDb = _cursor.getString(_cursorIndexOfEndDateInDb);
        }
        _item.setEndDateInDb(_tmpEndDateInDb);
        final long _tmpStartDateInMillis;
        // Read as a long and matching the ORDER BY column, so for integer values the list runs
        // from earliest to latest start.
        _tmpStartDateInMillis = _cursor.getLong(_cursorIndexOfStartDateInMillis);
        _item.setStartDateInMillis(_tmpStartDateInMillis);
        final boolean _tmpBookable;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfBookable);
        _tmpBookable = _tmp_3 != 0;
        _item.setBookable(_tmpBookable);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final boolean _tmpCancellable;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfCancellable);
        _tmpCancellable = _tmp_4 != 0;
        _item.setCancellable(_tmpCancellable);
        final double _tmpPrice;
        // price is read with getDouble.
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _item.setCategory(_tmpCategory);
        final boolean _tmpIsFavorite;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsFavorite);
        _tmpIsFavorite = _tmp_5 != 0;
        // Always equals isFavorite, because only rows with the bound 0 or 1 passed the WHERE
        // clause.
        _item.setFavorite(_tmpIsFavorite);
        _result.add(_item);
      }
      // Returned after every row has been copied, so the list stays usable once the cursor is
      // closed.
      return _result;
    } finally {
      // Cleanup runs on both the normal return and any exception.
      _cursor.close();
      _statement.release();
    }
  }

  // Reports an empty list of converter classes. Every column in this file is read with plain
  // Cursor getters as String, int, long or double, or as an int turned into a boolean, so no
  // conversion class is involved.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Collections.emptyList returns a shared immutable list, so a caller that tries to add to it
    // gets an exception.
    return Collections.emptyList();
  }
}
