/*
 * Stores and reads gym event rows in the SQLite table named event, turning each row into an Event
 * object and back, one field at a time. Writes go through one insertion adapter, which upserts a
 * whole list, and four reusable prepared statements: one empties the table and three each change a
 * single column of one row keyed by unique_id. Each write runs inside its own transaction on the
 * shared RoomDatabase. Reads take a pooled RoomSQLiteQuery, bind arguments in placeholder order,
 * run it through DBUtil.query, copy the cursor into Events or Strings, and afterwards close the
 * cursor and release the query. All reads except the lookup by unique_id filter on gym_id, so a
 * null gym id, bound as SQL NULL, matches no rows.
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

import com.syterel.com.android.migym.data.local.room.entity.Event;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements EventDao for one RoomDatabase. Every field is final and set once in the constructor.
 * The statements those fields hold are compiled on first use and reused by later calls, so
 * repeated writes avoid parsing the same SQL again.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EventDao_Impl implements EventDao {
  // The database that every write opens its transaction on and every query runs against. The
  // adapter and the shared statements below are bound to this same instance, so all of them see
  // one connection pool and one transaction state.
  private final RoomDatabase __db;

  // Bulk upsert helper, used only by saveAllEventsData. Its SQL text and its bind method together
  // define how an Event becomes a row: column order in the INSERT and placeholder positions in
  // bind must stay in step.
  private final EntityInsertionAdapter<Event> __insertionAdapterOfEvent;

  // Cached statement that empties the entire event table. It has no WHERE clause, so rows of every
  // gym are removed, not just one gym's.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllEvents;

  // Cached UPDATE of one row's sub_category. It writes whatever value the caller passes, and the
  // field name does not restrict that value.
  private final SharedSQLiteStatement __preparedStmtOfSetEventSubcategoryToOther;

  // Cached UPDATE of one row's event_booking_status, looked up by unique_id. No other column of
  // that row changes.
  private final SharedSQLiteStatement __preparedStmtOfUpdateEventBookingStatus;

  // Cached UPDATE of one row's slots_available, looked up by unique_id. It takes a numeric
  // argument where the other two UPDATE statements take text.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSlotsAvailable;

  // Builds the insertion adapter and the four shared statements against the given database. Each
  // createQuery override only returns SQL text, which is compiled later, when a method first
  // acquires the statement.
  public EventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter supplies two things: the INSERT text and a bind method that fills its
    // placeholders from one Event. EntityInsertionAdapter does the looping and executing.
    this.__insertionAdapterOfEvent = new EntityInsertionAdapter<Event>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes SQLite delete any existing row that collides with the new one on
        // a primary-key or unique constraint, then insert the new row. Saving a fresh copy of an
        // event therefore overwrites every stored column, including favorite and
        // event_booking_status, with the values in the Event passed in. The 37 column names appear
        // in the same order as the 37 placeholders, and bind must fill positions 1 through 37 in
        // exactly that order.
        return "INSERT OR REPLACE INTO `event` (`unique_id`,`event_id`,`gym_id`,`zoom_join_url`,`event_description`,`timezone_short`,`slots_available`,`start_date`,`bookable_end_date`,`location_full_name`,`cancellable_end_date`,`reserve_url`,`location_short_name`,`more_info_url`,`bookable_start_date`,`instructor_name`,`instructor_description`,`instructor_phone`,`instructor_picture_url`,`instructor_bio_exist`,`slots_total`,`child_care`,`event_booking_status`,`timezone_id`,`resource_name`,`sub_category`,`start_time`,`day_of_week`,`start_date_in_db`,`end_date_in_db`,`start_date_in_millis`,`bookable`,`title`,`cancellable`,`price`,`category`,`favorite`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Runs once for each Event being inserted and fills the same compiled statement again each
      // time. Every String getter is checked for null so that a missing value is stored as SQL
      // NULL instead of reaching bindString. Primitive getters (int, long, double, boolean) cannot
      // be null, so they are bound directly.
      @Override
      public void bind(SupportSQLiteStatement stmt, Event value) {
        // Position 1 is unique_id. The three single-row UPDATE statements and getSelectedEvent
        // find rows by this column, so an Event saved with a null unique_id cannot be reached by
        // any of them.
        if (value.getUniqueId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUniqueId());
        }
        // Position 2 is event_id. It is stored and read back here but is not used as a filter by
        // any query in this class.
        if (value.getEventId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEventId());
        }
        // Position 3 is gym_id, the column almost every read filters on. An Event saved with a
        // null gym id is stored as NULL and is then invisible to every gym-scoped query, though
        // getSelectedEvent can still find it by unique_id.
        if (value.getGymId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGymId());
        }
        if (value.getZoomJoinUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getZoomJoinUrl());
        }
        if (value.getEventDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEventDescription());
        }
        if (value.getTimezoneShort() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTimezoneShort());
        }
        // slots_available is a primitive int, widened to long for binding, so it is always stored
        // as a number. updateSlotsAvailable later overwrites just this one column.
        stmt.bindLong(7, value.getSlotsAvailable());
        // start_date is bound as text. The list queries order by this column, so their order is
        // the order of string comparison on whatever format the caller stores here.
        if (value.getStartDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStartDate());
        }
        if (value.getBookableEndDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBookableEndDate());
        }
        if (value.getLocationFullName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLocationFullName());
        }
        if (value.getCancellableEndDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCancellableEndDate());
        }
        if (value.getReserveUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getReserveUrl());
        }
        if (value.getLocationShortName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLocationShortName());
        }
        if (value.getMoreInfoUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMoreInfoUrl());
        }
        if (value.getBookableStartDate() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getBookableStartDate());
        }
        if (value.getInstructorName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getInstructorName());
        }
        if (value.getInstructorDescription() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getInstructorDescription());
        }
        if (value.getInstructorPhone() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getInstructorPhone());
        }
        if (value.getInstructorPictureUrl() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getInstructorPictureUrl());
        }
        // Booleans are stored as INTEGER 1 or 0. The readers below turn any non-zero integer back
        // into true, so this 1/0 encoding round-trips exactly.
        final int _tmp = value.isInstructorBioExist() ? 1 : 0;
        stmt.bindLong(20, _tmp);
        // slots_total is bound as a number next to slots_available. No check ties the two
        // together, so slots_available may be stored larger than slots_total.
        stmt.bindLong(21, value.getSlotsTotal());
        final int _tmp_1 = value.isChildcare() ? 1 : 0;
        stmt.bindLong(22, _tmp_1);
        // Position 23 is event_booking_status. updateEventBookingStatus later overwrites this
        // single column without rewriting the rest of the row.
        if (value.getEventBookingStatus() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getEventBookingStatus());
        }
        if (value.getTimezoneId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getTimezoneId());
        }
        if (value.getResourceName() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getResourceName());
        }
        // Position 26 is sub_category. getEventsWithCategoryAndSubcategoryName matches on it with
        // =, so an Event saved with a null subcategory never appears in those results.
        if (value.getSubcategory() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getSubcategory());
        }
        if (value.getStartTime() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getStartTime());
        }
        if (value.getDayOfWeek() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getDayOfWeek());
        }
        // start_date_in_db is bound as text. getAllTimeFiltersList returns values of this column,
        // one per distinct start_time.
        if (value.getStartDateInDb() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getStartDateInDb());
        }
        if (value.getEndDateInDb() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getEndDateInDb());
        }
        // start_date_in_millis is bound as a 64-bit integer. That lets getNextEvent compare it as
        // a number instead of as text.
        stmt.bindLong(31, value.getStartDateInMillis());
        // bookable goes to position 32 as 1 or 0. The gap between this and the other booleans only
        // follows the column list in the INSERT text.
        final int _tmp_2 = value.isBookable() ? 1 : 0;
        stmt.bindLong(32, _tmp_2);
        if (value.getTitle() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getTitle());
        }
        // cancellable follows title and is encoded the same way, 1 for true and 0 for false.
        final int _tmp_3 = value.isCancellable() ? 1 : 0;
        stmt.bindLong(34, _tmp_3);
        // price is stored as a REAL through bindDouble and read back with getDouble, so fractional
        // values such as 12.5 survive the round trip unchanged.
        stmt.bindDouble(35, value.getPrice());
        if (value.getCategory() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getCategory());
        }
        // favorite comes from getFavorite rather than an is-prefixed getter, but it is stored the
        // same way: true as 1, false as 0. Because the insert replaces whole rows, saving an Event
        // whose favorite is false over a stored row marked 1 resets that row to 0.
        final int _tmp_4 = value.getFavorite() ? 1 : 0;
        stmt.bindLong(37, _tmp_4);
      }
    };
    // Shared statement with no parameters. Acquiring it needs no binding before it is executed.
    this.__preparedStmtOfDeleteAllEvents = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row of every gym is deleted in one statement.
        final String _query = "DELETE FROM event";
        return _query;
      }
    };
    // Shared statement for changing one row's sub_category. It is acquired and bound in
    // setEventSubcategoryToOther.
    this.__preparedStmtOfSetEventSubcategoryToOther = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new sub_category value and placeholder 2 the unique_id key.
        // setEventSubcategoryToOther binds them in that order, which is the reverse of its own
        // parameter list.
        final String _query = "UPDATE event SET sub_category =? WHERE unique_id =?";
        return _query;
      }
    };
    // Shared statement for the booking status column. It follows the same acquire, bind, execute
    // and release sequence as the other UPDATE statements.
    this.__preparedStmtOfUpdateEventBookingStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 takes the new status text and placeholder 2 the unique_id of the row to
        // change.
        final String _query = "UPDATE event SET event_booking_status =? WHERE unique_id =?";
        return _query;
      }
    };
    // Shared statement for the available-slot count. Its first argument is numeric, unlike the two
    // text UPDATE statements above.
    this.__preparedStmtOfUpdateSlotsAvailable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 takes the new count as an integer and placeholder 2 the unique_id. Only
        // the matching row's slots_available changes.
        final String _query = "UPDATE event SET slots_available =? WHERE unique_id =?";
        return _query;
      }
    };
  }

  // Upserts every Event in the list inside one transaction. If any insert throws, endTransaction
  // runs without the success mark and rolls back every row this call inserted, so the table never
  // keeps half a batch. An empty list commits an empty transaction and leaves the table as it was.
  @Override
  public void saveAllEventsData(final List<Event> list) {
    // Throws if called from inside a suspending coroutine transaction, where this blocking call
    // would not take part in that transaction. The check runs before beginTransaction so nothing
    // is left open when it fails.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes the insert once per element, in list order. When two
      // elements collide on the same key, the later element's row replaces the earlier one, so the
      // last duplicate in the list is the one that remains.
      __insertionAdapterOfEvent.insert(list);
      // Reached only if every insert returned normally. Marking success here is what makes
      // endTransaction commit instead of roll back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on exception alike, so the transaction is always closed and never left
      // open on the database.
      __db.endTransaction();
    }
  }

  // Empties the whole event table for all gyms in one transaction. The affected-row count is
  // discarded, so deleting from an already empty table is not treated as an error.
  @Override
  public void deleteAllEvents() {
    // The same guard as the other writes: it rejects calls made from a suspending transaction's
    // context before any statement is acquired.
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after it ends.
    // Because the release sits in the finally block, the statement is handed back even when the
    // delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllEvents.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete runs the DELETE and returns the number of rows removed. The result is
      // not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the compiled statement is free for the next call only
      // once the write has been committed or rolled back.
      __preparedStmtOfDeleteAllEvents.release(_stmt);
    }
  }

  // Writes the given subcategory into sub_category of the row whose unique_id equals uniqueId. A
  // null subcategory stores NULL. A null or unknown uniqueId matches no row, because unique_id =
  // NULL is never true in SQL, so the call then changes nothing and reports nothing.
  @Override
  public void setEventSubcategoryToOther(final String uniqueId, final String subcategory) {
    // The suspending-transaction check runs first, so a call made from the wrong coroutine context
    // fails before any statement is acquired or bound.
    __db.assertNotSuspendingTransaction();
    // acquire hands back the cached statement. Values bound in an earlier call are replaced by the
    // binds that follow, since both positions are set on every call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetEventSubcategoryToOther.acquire();
    // Binding follows placeholder order, not parameter order. subcategory goes to position 1, the
    // SET value, and uniqueId to position 2, the WHERE key. Swapping them would write the id into
    // sub_category of whatever row is keyed by the subcategory text.
    int _argIndex = 1;
    if (subcategory == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, subcategory);
    }
    // Position 2 is the WHERE key. It is bound here, after the SET value, to match its place in
    // the SQL text.
    _argIndex = 2;
    if (uniqueId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uniqueId);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns how many rows changed, normally 0 or 1 here. The count is
      // ignored, so a caller cannot tell a missing row from a successful update.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in the finally block returns the statement to its holder even when the update
      // throws, so the next call can reuse it.
      __preparedStmtOfSetEventSubcategoryToOther.release(_stmt);
    }
  }

  // Overwrites event_booking_status of the single row keyed by eventUniqueId and leaves every
  // other column as it was. A null status stores NULL, which the readers return as a null String.
  // A null key matches nothing.
  @Override
  public void updateEventBookingStatus(final String eventUniqueId, final String status) {
    // Fails fast when called from a suspending transaction's context, before any statement is
    // acquired.
    __db.assertNotSuspendingTransaction();
    // The statement comes from the shared holder and must be handed back in the finally block
    // below. Otherwise later calls cannot reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEventBookingStatus.acquire();
    // Position 1 takes the status and position 2 the key, in the same SET-then-WHERE order as the
    // SQL.
    int _argIndex = 1;
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    _argIndex = 2;
    // eventUniqueId becomes the WHERE argument. A null here is bound as SQL NULL and so updates no
    // row.
    if (eventUniqueId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, eventUniqueId);
    }
    __db.beginTransaction();
    try {
      // The UPDATE runs inside the transaction opened just above. If it throws,
      // setTransactionSuccessful is skipped and the change is rolled back.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returned after endTransaction so that a failed update still gives back the compiled
      // statement.
      __preparedStmtOfUpdateEventBookingStatus.release(_stmt);
    }
  }

  // Sets slots_available of one row to the given count. The int is stored as given, with no range
  // check, so a negative value such as -1 is written and later read back as -1.
  @Override
  public void updateSlotsAvailable(final String uniqueId, final int slotsAvailable) {
    // Same suspending-transaction guard as the other writes, placed before the statement is
    // acquired.
    __db.assertNotSuspendingTransaction();
    // The cached UPDATE is taken from its holder. Both positions are bound again below, so values
    // from an earlier call do not carry over.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSlotsAvailable.acquire();
    int _argIndex = 1;
    // slotsAvailable is a primitive, so it is always bound as a number and has no null branch.
    // Only the key can become SQL NULL.
    _stmt.bindLong(_argIndex, slotsAvailable);
    _argIndex = 2;
    // A null uniqueId binds NULL into the WHERE clause, so no row matches and the count stays
    // unchanged everywhere.
    if (uniqueId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uniqueId);
    }
    __db.beginTransaction();
    try {
      // The count of changed rows is dropped, as in the other UPDATEs. A uniqueId that matches
      // nothing is a silent no-op.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSlotsAvailable.release(_stmt);
    }
  }

  // Returns every event of one gym as a new list, ordered by start_date ascending. An unknown or
  // null gymId gives an empty list, never null. Because start_date is text, the order is that of
  // string comparison, which follows time order only if the stored format sorts that way.
  @Override
  public List<Event> getAllEvents(final String gymId) {
    // The WHERE clause has one placeholder, for gym_id. SELECT * returns all 37 columns, and they
    // are located by name further down.
    final String _sql = "SELECT * FROM event WHERE gym_id =? ORDER BY start_date ASC";
    // RoomSQLiteQuery.acquire takes a query object from a shared pool, sized for one argument. It
    // has to be released after the cursor is closed, or the pooled object is not returned.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null gymId is bound as SQL NULL. Since gym_id = NULL is never true, the query then matches
    // no rows and the method returns an empty list.
    if (gymId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gymId);
    }
    // Checked after binding but before any database access, so a call from a suspending
    // transaction's context fails before a cursor is opened.
    __db.assertNotSuspendingTransaction();
    // Runs the bound query and returns a cursor over all matching rows. No cancellation signal is
    // passed, so the query cannot be cancelled from outside once it starts.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the per-row code can read
      // by index. getColumnIndexOrThrow throws if a column is missing from the result, which ties
      // this method to the table having exactly these 37 names.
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
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      // The cursor's row count is used only as the list's initial capacity. The loop below still
      // adds exactly one Event per row it visits.
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      // A new cursor sits before the first row, so the first moveToNext lands on row 0 and the
      // loop ends after the last row. With zero rows the body never runs and the empty list is
      // returned.
      while (_cursor.moveToNext()) {
        final Event _item;
        final String _tmpUniqueId;
        // Each text column is checked with isNull first, so a SQL NULL becomes a Java null rather
        // than being passed through getString.
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUniqueId = null;
        } else {
          _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        }
        // The Event is created with its no-argument constructor and then filled through setters,
        // one per column, in table order. unique_id is read before construction only because its
        // temporary is declared first.
        _item = new Event();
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
        // Integer columns such as slots_available are read with getInt and no null check, so these
        // columns are expected always to hold a number.
        _item.setSlotsAvailable(_cursor.getInt(_cursorIndexOfSlotsAvailable));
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
        // Any non-zero integer counts as true: a stored 1 gives true, 0 gives false, and an
        // unexpected 2 would also give true.
        _tmpInstructorBioExist = _cursor.getInt(_cursorIndexOfInstructorBioExist) != 0;
        _item.setInstructorBioExist(_tmpInstructorBioExist);
        // slots_total is read as an int, like slots_available. Nothing in this method compares the
        // two.
        _item.setSlotsTotal(_cursor.getInt(_cursorIndexOfSlotsTotal));
        final boolean _tmpChildcare;
        final int _tmp;
        // The child_care integer is read into a temporary and compared with 0 on the next line.
        // The result is the same as the inline comparison used for instructor_bio_exist.
        _tmp = _cursor.getInt(_cursorIndexOfChildcare);
        _tmpChildcare = _tmp != 0;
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
        // sub_category may be null here for events saved without one. Such events still appear in
        // this list, because only gym_id is filtered.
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
        // start_date_in_millis is read with getLong. getInt would truncate a millisecond
        // timestamp, which needs more than 32 bits.
        _item.setStartDateInMillis(_cursor.getLong(_cursorIndexOfStartDateInMillis));
        final boolean _tmpBookable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBookable);
        _tmpBookable = _tmp_1 != 0;
        _item.setBookable(_tmpBookable);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final boolean _tmpCancellable;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCancellable);
        _tmpCancellable = _tmp_2 != 0;
        _item.setCancellable(_tmpCancellable);
        // price is read with getDouble, mirroring the bindDouble in the insert, so a stored 12.5
        // comes back as 12.5.
        _item.setPrice(_cursor.getDouble(_cursorIndexOfPrice));
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _item.setCategory(_tmpCategory);
        final boolean _tmpFavorite;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp_3 != 0;
        _item.setFavorite(_tmpFavorite);
        // Rows are appended in cursor order, which is the start_date order set by the SQL.
        _result.add(_item);
      }
      // The list is returned from inside the try block. The finally block below still closes the
      // cursor and releases the query before control reaches the caller.
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, because the cursor was produced
      // from that query. Both steps run on success and on exception.
      _cursor.close();
      // Returns the pooled query object so that a later query with the same argument count can
      // take it again.
      _statement.release();
    }
  }

  // Counts one gym's rows with SQL COUNT(*) instead of loading them. A gym with no events, or a
  // null gymId, gives 0.
  @Override
  public long getAllEventsCount(final String gymId) {
    // COUNT(*) with no GROUP BY produces a single row holding the number of matching events.
    final String _sql = "SELECT COUNT(*) FROM event WHERE gym_id =?";
    // The pooled query is sized for one argument, the gym id. Like the list queries, it is
    // released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (gymId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gymId);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor holds a single column, so the count is read at position 0 and no column lookup by
    // name is needed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // COUNT(*) always yields exactly one row, so moveToFirst normally succeeds and column 0
      // holds the count. The 0L branch only covers a cursor with no row at all.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        // Fallback value that keeps the method from throwing when the cursor is unexpectedly
        // empty.
        _result = 0L;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, the same cleanup order used by every
      // read in this class.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the earliest event of the gym whose start_date_in_millis is strictly greater than
  // dateInMillis, or null when no event qualifies. An event that starts exactly at dateInMillis is
  // not returned. A null gymId matches nothing and gives null.
  @Override
  public Event getNextEvent(final String gymId, final long dateInMillis) {
    // start_date_in_millis is compared as a number here, unlike start_date, which is stored as
    // text. Ordered by start time, LIMIT 1 keeps the first qualifying row, so at most one Event is
    // built.
    final String _sql = "SELECT * FROM event WHERE gym_id =? AND start_date_in_millis >? ORDER BY start_date_in_millis LIMIT 1";
    // Pooled query sized for two arguments: gymId at position 1 and the millisecond bound at
    // position 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (gymId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gymId);
    }
    _argIndex = 2;
    // dateInMillis is a primitive long, so it is always bound as a number. With stored values 900,
    // 1500 and 1200 and dateInMillis = 1000, the WHERE keeps 1500 and 1200, ORDER BY puts 1200
    // first, and that row becomes the result.
    _statement.bindLong(_argIndex, dateInMillis);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All 37 column indexes are resolved even though at most one row is read. A column missing
      // from the result therefore still throws before any row is examined.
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
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      // Declared final and assigned once in either branch below, so the method returns either a
      // fully populated Event or null.
      final Event _result;
      // moveToFirst returns false on an empty result. That is how the absence of a later event
      // turns into a null return instead of an exception.
      if(_cursor.moveToFirst()) {
        // Each nullable text column is read inline, with the isNull check folded into a
        // conditional expression. The mapping is the same as in the list readers.
        _result = new Event();
        _result.setUniqueId(_cursor.isNull(_cursorIndexOfUniqueId) ? null : _cursor.getString(_cursorIndexOfUniqueId));
        _result.setEventId(_cursor.isNull(_cursorIndexOfEventId) ? null : _cursor.getString(_cursorIndexOfEventId));
        _result.setGymId(_cursor.isNull(_cursorIndexOfGymId) ? null : _cursor.getString(_cursorIndexOfGymId));
        _result.setZoomJoinUrl(_cursor.isNull(_cursorIndexOfZoomJoinUrl) ? null : _cursor.getString(_cursorIndexOfZoomJoinUrl));
        _result.setEventDescription(_cursor.isNull(_cursorIndexOfEventDescription) ? null : _cursor.getString(_cursorIndexOfEventDescription));
        _result.setTimezoneShort(_cursor.isNull(_cursorIndexOfTimezoneShort) ? null : _cursor.getString(_cursorIndexOfTimezoneShort));
        // Numeric columns need no null handling in this mapping and are passed straight to their
        // setters.
        _result.setSlotsAvailable(_cursor.getInt(_cursorIndexOfSlotsAvailable));
        _result.setStartDate(_cursor.isNull(_cursorIndexOfStartDate) ? null : _cursor.getString(_cursorIndexOfStartDate));
        _result.setBookableEndDate(_cursor.isNull(_cursorIndexOfBookableEndDate) ? null : _cursor.getString(_cursorIndexOfBookableEndDate));
        _result.setLocationFullName(_cursor.isNull(_cursorIndexOfLocationFullName) ? null : _cursor.getString(_cursorIndexOfLocationFullName));
        _result.setCancellableEndDate(_cursor.isNull(_cursorIndexOfCancellableEndDate) ? null : _cursor.getString(_cursorIndexOfCancellableEndDate));
        _result.setReserveUrl(_cursor.isNull(_cursorIndexOfReserveUrl) ? null : _cursor.getString(_cursorIndexOfReserveUrl));
        _result.setLocationShortName(_cursor.isNull(_cursorIndexOfLocationShortName) ? null : _cursor.getString(_cursorIndexOfLocationShortName));
        _result.setMoreInfoUrl(_cursor.isNull(_cursorIndexOfMoreInfoUrl) ? null : _cursor.getString(_cursorIndexOfMoreInfoUrl));
        _result.setBookableStartDate(_cursor.isNull(_cursorIndexOfBookableStartDate) ? null : _cursor.getString(_cursorIndexOfBookableStartDate));
        _result.setInstructorName(_cursor.isNull(_cursorIndexOfInstructorName) ? null : _cursor.getString(_cursorIndexOfInstructorName));
        _result.setInstructorDescription(_cursor.isNull(_cursorIndexOfInstructorDescription) ? null : _cursor.getString(_cursorIndexOfInstructorDescription));
        _result.setInstructorPhone(_cursor.isNull(_cursorIndexOfInstructorPhone) ? null : _cursor.getString(_cursorIndexOfInstructorPhone));
        _result.setInstructorPictureUrl(_cursor.isNull(_cursorIndexOfInstructorPictureUrl) ? null : _cursor.getString(_cursorIndexOfInstructorPictureUrl));
        // Booleans are decoded inline with != 0, so any non-zero stored value yields true.
        _result.setInstructorBioExist(_cursor.getInt(_cursorIndexOfInstructorBioExist) != 0);
        _result.setSlotsTotal(_cursor.getInt(_cursorIndexOfSlotsTotal));
        _result.setChildcare(_cursor.getInt(_cursorIndexOfChildcare) != 0);
        _result.setEventBookingStatus(_cursor.isNull(_cursorIndexOfEventBookingStatus) ? null : _cursor.getString(_cursorIndexOfEventBookingStatus));
        _result.setTimezoneId(_cursor.isNull(_cursorIndexOfTimezoneId) ? null : _cursor.getString(_cursorIndexOfTimezoneId));
        _result.setResourceName(_cursor.isNull(_cursorIndexOfResourceName) ? null : _cursor.getString(_cursorIndexOfResourceName));
        _result.setSubcategory(_cursor.isNull(_cursorIndexOfSubcategory) ? null : _cursor.getString(_cursorIndexOfSubcategory));
        _result.setStartTime(_cursor.isNull(_cursorIndexOfStartTime) ? null : _cursor.getString(_cursorIndexOfStartTime));
        _result.setDayOfWeek(_cursor.isNull(_cursorIndexOfDayOfWeek) ? null : _cursor.getString(_cursorIndexOfDayOfWeek));
        _result.setStartDateInDb(_cursor.isNull(_cursorIndexOfStartDateInDb) ? null : _cursor.getString(_cursorIndexOfStartDateInDb));
        _result.setEndDateInDb(_cursor.isNull(_cursorIndexOfEndDateInDb) ? null : _cursor.getString(_cursorIndexOfEndDateInDb));
        // The returned Event carries the same start_date_in_millis the WHERE clause compared, so a
        // caller can pass it back in to find the event after this one.
        _result.setStartDateInMillis(_cursor.getLong(_cursorIndexOfStartDateInMillis));
        _result.setBookable(_cursor.getInt(_cursorIndexOfBookable) != 0);
        _result.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
        _result.setCancellable(_cursor.getInt(_cursorIndexOfCancellable) != 0);
        _result.setPrice(_cursor.getDouble(_cursorIndexOfPrice));
        _result.setCategory(_cursor.isNull(_cursorIndexOfCategory) ? null : _cursor.getString(_cursorIndexOfCategory));
        _result.setFavorite(_cursor.getInt(_cursorIndexOfFavorite) != 0);
      } else {
        // No qualifying row. Callers must be ready for a null Event.
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup runs whether an Event was built or null was chosen.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one event by unique_id, across all gyms, and returns it or null. LIMIT 1 stops after
  // the first match. If several rows shared a unique_id only one would come back, and with no
  // ORDER BY the query does not say which.
  @Override
  public Event getSelectedEvent(final String eventUniqueId) {
    // This is the only read here that ignores gym_id. An event is found even if its gym id is null
    // or differs from the current gym.
    final String _sql = "SELECT * FROM event WHERE unique_id =? LIMIT 1";
    // The pooled query is sized for the single unique_id argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null eventUniqueId becomes SQL NULL. Because unique_id = NULL is never true, the method
    // then returns null.
    if (eventUniqueId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventUniqueId);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor holds at most one row, because of LIMIT 1 in the SQL.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by name even for this single-row read, so the mapping below does not
      // depend on column order in the table.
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
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      // Assigned once in the branch below: a filled Event when a row exists, otherwise null.
      final Event _result;
      // moveToFirst on an empty cursor returns false, which sends control to the null branch.
      // Callers must handle a null Event.
      if(_cursor.moveToFirst()) {
        _result = new Event();
        // The unique_id read back equals the argument whenever a row matched, since it was the
        // filter.
        _result.setUniqueId(_cursor.isNull(_cursorIndexOfUniqueId) ? null : _cursor.getString(_cursorIndexOfUniqueId));
        _result.setEventId(_cursor.isNull(_cursorIndexOfEventId) ? null : _cursor.getString(_cursorIndexOfEventId));
        _result.setGymId(_cursor.isNull(_cursorIndexOfGymId) ? null : _cursor.getString(_cursorIndexOfGymId));
        _result.setZoomJoinUrl(_cursor.isNull(_cursorIndexOfZoomJoinUrl) ? null : _cursor.getString(_cursorIndexOfZoomJoinUrl));
        _result.setEventDescription(_cursor.isNull(_cursorIndexOfEventDescription) ? null : _cursor.getString(_cursorIndexOfEventDescription));
        _result.setTimezoneShort(_cursor.isNull(_cursorIndexOfTimezoneShort) ? null : _cursor.getString(_cursorIndexOfTimezoneShort));
        _result.setSlotsAvailable(_cursor.getInt(_cursorIndexOfSlotsAvailable));
        _result.setStartDate(_cursor.isNull(_cursorIndexOfStartDate) ? null : _cursor.getString(_cursorIndexOfStartDate));
        _result.setBookableEndDate(_cursor.isNull(_cursorIndexOfBookableEndDate) ? null : _cursor.getString(_cursorIndexOfBookableEndDate));
        _result.setLocationFullName(_cursor.isNull(_cursorIndexOfLocationFullName) ? null : _cursor.getString(_cursorIndexOfLocationFullName));
        _result.setCancellableEndDate(_cursor.isNull(_cursorIndexOfCancellableEndDate) ? null : _cursor.getString(_cursorIndexOfCancellableEndDate));
        _result.setReserveUrl(_cursor.isNull(_cursorIndexOfReserveUrl) ? null : _cursor.getString(_cursorIndexOfReserveUrl));
        _result.setLocationShortName(_cursor.isNull(_cursorIndexOfLocationShortName) ? null : _cursor.getString(_cursorIndexOfLocationShortName));
        _result.setMoreInfoUrl(_cursor.isNull(_cursorIndexOfMoreInfoUrl) ? null : _cursor.getString(_cursorIndexOfMoreInfoUrl));
        _result.setBookableStartDate(_cursor.isNull(_cursorIndexOfBookableStartDate) ? null : _cursor.getString(_cursorIndexOfBookableStartDate));
        _result.setInstructorName(_cursor.isNull(_cursorIndexOfInstructorName) ? null : _cursor.getString(_cursorIndexOfInstructorName));
        _result.setInstructorDescription(_cursor.isNull(_cursorIndexOfInstructorDescription) ? null : _cursor.getString(_cursorIndexOfInstructorDescription));
        _result.setInstructorPhone(_cursor.isNull(_cursorIndexOfInstructorPhone) ? null : _cursor.getString(_cursorIndexOfInstructorPhone));
        _result.setInstructorPictureUrl(_cursor.isNull(_cursorIndexOfInstructorPictureUrl) ? null : _cursor.getString(_cursorIndexOfInstructorPictureUrl));
        _result.setInstructorBioExist(_cursor.getInt(_cursorIndexOfInstructorBioExist) != 0);
        _result.setSlotsTotal(_cursor.getInt(_cursorIndexOfSlotsTotal));
        _result.setChildcare(_cursor.getInt(_cursorIndexOfChildcare) != 0);
        _result.setEventBookingStatus(_cursor.isNull(_cursorIndexOfEventBookingStatus) ? null : _cursor.getString(_cursorIndexOfEventBookingStatus));
        _result.setTimezoneId(_cursor.isNull(_cursorIndexOfTimezoneId) ? null : _cursor.getString(_cursorIndexOfTimezoneId));
        _result.setResourceName(_cursor.isNull(_cursorIndexOfResourceName) ? null : _cursor.getString(_cursorIndexOfResourceName));
        _result.setSubcategory(_cursor.isNull(_cursorIndexOfSubcategory) ? null : _cursor.getString(_cursorIndexOfSubcategory));
        _result.setStartTime(_cursor.isNull(_cursorIndexOfStartTime) ? null : _cursor.getString(_cursorIndexOfStartTime));
        _result.setDayOfWeek(_cursor.isNull(_cursorIndexOfDayOfWeek) ? null : _cursor.getString(_cursorIndexOfDayOfWeek));
        _result.setStartDateInDb(_cursor.isNull(_cursorIndexOfStartDateInDb) ? null : _cursor.getString(_cursorIndexOfStartDateInDb));
        _result.setEndDateInDb(_cursor.isNull(_cursorIndexOfEndDateInDb) ? null : _cursor.getString(_cursorIndexOfEndDateInDb));
        // start_date_in_millis is read as a long, keeping the full 64-bit timestamp the insert
        // stored.
        _result.setStartDateInMillis(_cursor.getLong(_cursorIndexOfStartDateInMillis));
        _result.setBookable(_cursor.getInt(_cursorIndexOfBookable) != 0);
        _result.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
        _result.setCancellable(_cursor.getInt(_cursorIndexOfCancellable) != 0);
        // price comes back as a double, exactly as bindDouble stored it.
        _result.setPrice(_cursor.getDouble(_cursorIndexOfPrice));
        _result.setCategory(_cursor.isNull(_cursorIndexOfCategory) ? null : _cursor.getString(_cursorIndexOfCategory));
        _result.setFavorite(_cursor.getInt(_cursorIndexOfFavorite) != 0);
      } else {
        // No row has this unique_id, including the case where the argument was null.
        _result = null;
      }
      // The single Event, or null, is returned after the finally block has closed the cursor.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one gym's events whose category equals the given text exactly, ordered by start_date.
  // A null category matches nothing, so this method cannot fetch events that have no category.
  @Override
  public List<Event> getEventsWithCategoryName(final String gymId, final String category) {
    // The two conditions are joined with AND, so a row must belong to the gym and have this
    // category at the same time.
    final String _sql = "SELECT * FROM event WHERE gym_id =? AND category =? ORDER BY start_date ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Position 1 is gymId and position 2 category, matching the left-to-right order of the
    // placeholders in the WHERE clause.
    int _argIndex = 1;
    if (gymId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gymId);
    }
    // Moves on to the category placeholder. A null category binds NULL and empties the result.
    _argIndex = 2;
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor covers only rows that matched both filters, already ordered by start_date.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      // Initial capacity equals the number of matching rows. An empty match returns an empty list,
      // not null.
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      // One Event is built per matching row, in start_date order.
      while (_cursor.moveToNext()) {
        final Event _item;
        final String _tmpUniqueId;
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUniqueId = null;
        } else {
          _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _item = new Event();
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
        // slots_available is copied as stored. updateSlotsAvailable may have changed it since the
        // row was first saved.
        _item.setSlotsAvailable(_cursor.getInt(_cursorIndexOfSlotsAvailable));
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
        // A stored instructor_bio_exist of 0 yields false. Every other integer yields true.
        _tmpInstructorBioExist = _cursor.getInt(_cursorIndexOfInstructorBioExist) != 0;
        _item.setInstructorBioExist(_tmpInstructorBioExist);
        _item.setSlotsTotal(_cursor.getInt(_cursorIndexOfSlotsTotal));
        final boolean _tmpChildcare;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfChildcare);
        _tmpChildcare = _tmp != 0;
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
        // The millisecond start time is read as a long so large timestamps are not truncated.
        _item.setStartDateInMillis(_cursor.getLong(_cursorIndexOfStartDateInMillis));
        final boolean _tmpBookable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBookable);
        _tmpBookable = _tmp_1 != 0;
        _item.setBookable(_tmpBookable);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final boolean _tmpCancellable;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCancellable);
        _tmpCancellable = _tmp_2 != 0;
        _item.setCancellable(_tmpCancellable);
        _item.setPrice(_cursor.getDouble(_cursorIndexOfPrice));
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _item.setCategory(_tmpCategory);
        final boolean _tmpFavorite;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp_3 != 0;
        _item.setFavorite(_tmpFavorite);
        // Every row that passed both filters is added. No de-duplication happens here.
        _result.add(_item);
      }
      // An empty list means the gym has no events in that category, or one of the arguments was
      // null.
      return _result;
    } finally {
      // The cursor is closed first, then the pooled query is released, on every exit path.
      _cursor.close();
      _statement.release();
    }
  }

  // Narrows the category filter further by also requiring sub_category to equal subCategory, and
  // all three conditions must hold. A null for any argument matches no row, because each is
  // compared with =, so events stored with a NULL sub_category are never returned here.
  @Override
  public List<Event> getEventsWithCategoryAndSubcategoryName(final String gymId,
      final String category, final String subCategory) {
    // Three placeholders appear in the order gym_id, category, sub_category. The binds below
    // follow that order.
    final String _sql = "SELECT * FROM event WHERE gym_id =? AND category =? AND sub_category =? ORDER BY start_date ASC";
    // Three-argument pooled query. Positions 1, 2 and 3 must all be bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (gymId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gymId);
    }
    _argIndex = 2;
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    // Position 3 is the sub_category filter, the condition that separates this method from
    // getEventsWithCategoryName.
    _argIndex = 3;
    // A null subCategory binds NULL, and sub_category = NULL is never true, so the list comes back
    // empty.
    if (subCategory == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subCategory);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      // Sized from the matched row count. The list is empty when no event has this exact category
      // and subcategory pair.
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Event _item;
        final String _tmpUniqueId;
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUniqueId = null;
        } else {
          _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _item = new Event();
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
        _item.setSlotsAvailable(_cursor.getInt(_cursorIndexOfSlotsAvailable));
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
        _tmpInstructorBioExist = _cursor.getInt(_cursorIndexOfInstructorBioExist) != 0;
        _item.setInstructorBioExist(_tmpInstructorBioExist);
        _item.setSlotsTotal(_cursor.getInt(_cursorIndexOfSlotsTotal));
        final boolean _tmpChildcare;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfChildcare);
        _tmpChildcare = _tmp != 0;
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
        // The sub_category read back is always equal to the subCategory argument, since it was an
        // exact-match filter.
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
        _item.setStartDateInMillis(_cursor.getLong(_cursorIndexOfStartDateInMillis));
        final boolean _tmpBookable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBookable);
        _tmpBookable = _tmp_1 != 0;
        _item.setBookable(_tmpBookable);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final boolean _tmpCancellable;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCancellable);
        _tmpCancellable = _tmp_2 != 0;
        _item.setCancellable(_tmpCancellable);
        _item.setPrice(_cursor.getDouble(_cursorIndexOfPrice));
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _item.setCategory(_tmpCategory);
        final boolean _tmpFavorite;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp_3 != 0;
        _item.setFavorite(_tmpFavorite);
        // Each surviving row becomes one Event, appended in start_date order.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The same cleanup order as the other reads: close the cursor, then release the pooled
      // query.
      _cursor.close();
      _statement.release();
    }
  }

  // Uses the same SQL as getEventsWithCategoryName and binds activityName to the category column.
  // For the same arguments, both methods return the same rows in the same order.
  @Override
  public List<Event> getEventsByActivityName(final String gymId, final String activityName) {
    // The filter columns are gym_id and category. There is no separate activity column in this
    // query.
    final String _sql = "SELECT * FROM event WHERE gym_id =? AND category =? ORDER BY start_date ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (gymId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gymId);
    }
    // Position 2 is the category placeholder, which receives activityName.
    _argIndex = 2;
    // activityName is compared against category. A null activityName binds NULL and matches no
    // row.
    if (activityName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, activityName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      // One Event per row that matched both the gym and the category, in start_date order.
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Event _item;
        final String _tmpUniqueId;
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUniqueId = null;
        } else {
          _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _item = new Event();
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
        _item.setSlotsAvailable(_cursor.getInt(_cursorIndexOfSlotsAvailable));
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
        _tmpInstructorBioExist = _cursor.getInt(_cursorIndexOfInstructorBioExist) != 0;
        _item.setInstructorBioExist(_tmpInstructorBioExist);
        _item.setSlotsTotal(_cursor.getInt(_cursorIndexOfSlotsTotal));
        final boolean _tmpChildcare;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfChildcare);
        _tmpChildcare = _tmp != 0;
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
        _item.setStartDateInMillis(_cursor.getLong(_cursorIndexOfStartDateInMillis));
        final boolean _tmpBookable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBookable);
        _tmpBookable = _tmp_1 != 0;
        _item.setBookable(_tmpBookable);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final boolean _tmpCancellable;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCancellable);
        _tmpCancellable = _tmp_2 != 0;
        _item.setCancellable(_tmpCancellable);
        _item.setPrice(_cursor.getDouble(_cursorIndexOfPrice));
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _item.setCategory(_tmpCategory);
        final boolean _tmpFavorite;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp_3 != 0;
        _item.setFavorite(_tmpFavorite);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one gym's events taught by the instructor whose name equals instructorName exactly,
  // ordered by start_date. The names from getEventCategoriesByInstructor come from the same
  // column, so passing one back finds its events. Passing its null entry finds none, since
  // instructor_name = NULL is never true.
  @Override
  public List<Event> getEventsWithInstructorName(final String gymId,
      final String instructorName) {
    // The filter is on instructor_name, a text column compared with =, so spelling and spacing
    // must match the stored value.
    final String _sql = "SELECT * FROM event WHERE gym_id =? AND instructor_name =? ORDER BY start_date ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (gymId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gymId);
    }
    // Position 2 takes instructorName, after the gym id at position 1.
    _argIndex = 2;
    if (instructorName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, instructorName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      // Capacity equals the number of this instructor's events at the gym. No match gives an empty
      // list.
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Event _item;
        final String _tmpUniqueId;
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUniqueId = null;
        } else {
          _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _item = new Event();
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
        _item.setSlotsAvailable(_cursor.getInt(_cursorIndexOfSlotsAvailable));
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
        // The instructor name read back equals the filter argument for every row in this result.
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
        _tmpInstructorBioExist = _cursor.getInt(_cursorIndexOfInstructorBioExist) != 0;
        _item.setInstructorBioExist(_tmpInstructorBioExist);
        _item.setSlotsTotal(_cursor.getInt(_cursorIndexOfSlotsTotal));
        final boolean _tmpChildcare;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfChildcare);
        _tmpChildcare = _tmp != 0;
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
        _item.setStartDateInMillis(_cursor.getLong(_cursorIndexOfStartDateInMillis));
        final boolean _tmpBookable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBookable);
        _tmpBookable = _tmp_1 != 0;
        _item.setBookable(_tmpBookable);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final boolean _tmpCancellable;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCancellable);
        _tmpCancellable = _tmp_2 != 0;
        _item.setCancellable(_tmpCancellable);
        _item.setPrice(_cursor.getDouble(_cursorIndexOfPrice));
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _item.setCategory(_tmpCategory);
        final boolean _tmpFavorite;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp_3 != 0;
        _item.setFavorite(_tmpFavorite);
        _result.add(_item);
      }
      // Events are returned in start_date order. Rows for the same instructor are not grouped
      // further.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one gym's events whose resource_name equals resourceName exactly, ordered by
  // start_date. Values from getEventCategoriesByResource can be passed back here, except its null
  // entry, which matches nothing.
  @Override
  public List<Event> getEventsWithResourceName(final String gymId, final String resourceName) {
    // Same shape as the instructor query, with resource_name as the second filter column.
    final String _sql = "SELECT * FROM event WHERE gym_id =? AND resource_name =? ORDER BY start_date ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (gymId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gymId);
    }
    // Position 2 takes resourceName. A null binds NULL and yields an empty list.
    _argIndex = 2;
    if (resourceName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, resourceName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      // One Event per row using this resource at this gym.
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Event _item;
        final String _tmpUniqueId;
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUniqueId = null;
        } else {
          _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _item = new Event();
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
        _item.setSlotsAvailable(_cursor.getInt(_cursorIndexOfSlotsAvailable));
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
        _tmpInstructorBioExist = _cursor.getInt(_cursorIndexOfInstructorBioExist) != 0;
        _item.setInstructorBioExist(_tmpInstructorBioExist);
        _item.setSlotsTotal(_cursor.getInt(_cursorIndexOfSlotsTotal));
        final boolean _tmpChildcare;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfChildcare);
        _tmpChildcare = _tmp != 0;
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
        // resource_name read back equals the argument, since it was an exact-match filter.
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
        _item.setStartDateInMillis(_cursor.getLong(_cursorIndexOfStartDateInMillis));
        final boolean _tmpBookable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBookable);
        _tmpBookable = _tmp_1 != 0;
        _item.setBookable(_tmpBookable);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final boolean _tmpCancellable;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCancellable);
        _tmpCancellable = _tmp_2 != 0;
        _item.setCancellable(_tmpCancellable);
        _item.setPrice(_cursor.getDouble(_cursorIndexOfPrice));
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _item.setCategory(_tmpCategory);
        final boolean _tmpFavorite;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp_3 != 0;
        _item.setFavorite(_tmpFavorite);
        _result.add(_item);
      }
      // Returned in start_date order, and empty when nothing matched.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists each distinct category of one gym once, sorted ascending, and skips every category whose
  // text begins with an asterisk. In LIKE only % and _ are wildcards, so '*%' means a literal *
  // followed by anything: with categories Yoga, *Hidden and Boxing the result is Boxing, Yoga. A
  // NULL category makes NOT LIKE yield NULL, so NULL categories never appear in this list.
  @Override
  public List<String> getEventCategoriesByActivity(final String gymId) {
    // DISTINCT removes repeats, so a category shared by ten events appears once. Categories hidden
    // by the asterisk test still come back from getEventCategoriesAndSubCategoriesByActivity,
    // which does not filter them out.
    final String _sql = "SELECT DISTINCT category FROM event WHERE category NOT LIKE '*%' AND gym_id =? ORDER BY category ASC";
    // One argument, the gym id. The literal '*%' pattern is part of the SQL text and is not bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (gymId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gymId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only one column is selected, so values are read by position 0 rather than by name.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      // Each row holds one distinct category. The loop copies them in sorted order.
      while (_cursor.moveToNext()) {
        final String _item;
        // The isNull branch mirrors the other String readers, although NOT LIKE already keeps NULL
        // categories out of this result.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      // The returned list is empty when the gym has no events or only asterisk-prefixed
      // categories.
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the distinct instructor names of one gym in ascending order. DISTINCT keeps a single
  // NULL if some events have no instructor, and SQLite sorts NULL before all text, so that null,
  // when present, is the first element.
  @Override
  public List<String> getEventCategoriesByInstructor(final String gymId) {
    // Unlike the category list, this query has no exclusion pattern. Every distinct
    // instructor_name of the gym is returned.
    final String _sql = "SELECT DISTINCT instructor_name FROM event WHERE gym_id =? ORDER BY instructor_name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (gymId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gymId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Capacity equals the number of distinct names, NULL included.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // A NULL cell is added as a null element, not skipped, so callers showing these names must
        // handle null.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        // Names are appended in the ascending order set by the SQL.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the distinct resource names of one gym in ascending order. As with the instructor
  // list, events without a resource contribute one null, which is placed first.
  @Override
  public List<String> getEventCategoriesByResource(final String gymId) {
    // No exclusion pattern, unlike the category list. Every distinct resource_name value of the
    // gym appears.
    final String _sql = "SELECT DISTINCT resource_name FROM event WHERE gym_id =? ORDER BY resource_name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (gymId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gymId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Capacity equals the number of distinct resource names found for the gym.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // NULL resource names are kept as null list entries rather than dropped.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Loads every event of one gym as full Event objects, ordered only by category. No filtering or
  // de-duplication happens, so a category with ten events appears ten times, and the caller has to
  // group by category and sub_category itself. Rows with the same category come back in no defined
  // order.
  @Override
  public List<Event> getEventCategoriesAndSubCategoriesByActivity(final String gymId) {
    // Ordered by category alone. Events with a NULL category sort first under SQLite's ascending
    // order.
    final String _sql = "SELECT * FROM event WHERE gym_id =? ORDER BY category ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (gymId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gymId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      // Capacity equals the number of the gym's events. The list may be large, since every column
      // of every event is loaded.
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      // Each row becomes a full Event even though the method name suggests only categories. The
      // caller reads category and sub_category from these objects.
      while (_cursor.moveToNext()) {
        final Event _item;
        final String _tmpUniqueId;
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUniqueId = null;
        } else {
          _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _item = new Event();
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
        _item.setSlotsAvailable(_cursor.getInt(_cursorIndexOfSlotsAvailable));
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
        _tmpInstructorBioExist = _cursor.getInt(_cursorIndexOfInstructorBioExist) != 0;
        _item.setInstructorBioExist(_tmpInstructorBioExist);
        _item.setSlotsTotal(_cursor.getInt(_cursorIndexOfSlotsTotal));
        final boolean _tmpChildcare;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfChildcare);
        _tmpChildcare = _tmp != 0;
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
        // sub_category is kept as stored, null included, so the caller sees events that have a
        // category but no subcategory.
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
        _item.setStartDateInMillis(_cursor.getLong(_cursorIndexOfStartDateInMillis));
        final boolean _tmpBookable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBookable);
        _tmpBookable = _tmp_1 != 0;
        _item.setBookable(_tmpBookable);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final boolean _tmpCancellable;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCancellable);
        _tmpCancellable = _tmp_2 != 0;
        _item.setCancellable(_tmpCancellable);
        _item.setPrice(_cursor.getDouble(_cursorIndexOfPrice));
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _item.setCategory(_tmpCategory);
        final boolean _tmpFavorite;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp_3 != 0;
        _item.setFavorite(_tmpFavorite);
        // Appended in category order. Equal categories stay in whatever order the cursor produced.
        _result.add(_item);
      }
      // Returns every event of the gym, including those with asterisk-prefixed categories.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one start_date_in_db value per distinct start_time of the gym, ordered by start_time.
  // GROUP BY collapses all events sharing a start_time into one row. Because start_date_in_db is
  // neither grouped nor aggregated, SQLite takes it from one arbitrary row of that group. For
  // example, three events at the same start_time on different days yield a single entry carrying
  // one of their three start_date_in_db values.
  @Override
  public List<String> getAllTimeFiltersList(final String gymId) {
    // Events with a NULL start_time form one group of their own, and ascending order places it
    // first.
    final String _sql = "SELECT start_date_in_db FROM event WHERE gym_id =? GROUP BY start_time ORDER BY start_time ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (gymId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gymId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Capacity equals the number of distinct start_time groups, not the number of events.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // A group whose chosen row has a NULL start_date_in_db contributes a null element.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        // One entry per group, in start_time order.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Same cleanup as the other reads: the cursor is closed before the pooled query is released.
      _cursor.close();
      _statement.release();
    }
  }

  // Reports the type converter classes this DAO depends on. Every Event field maps directly to
  // TEXT, INTEGER or REAL here, so no converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    // An empty list signals that no converter instances have to be supplied for this DAO.
    return Collections.emptyList();
  }
}
