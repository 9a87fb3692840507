/*
 * Concrete Room database for MiGymDatabase: it builds the SQLite open helper with the table create
 * and drop statements, sets up change tracking over the six tables, clears all tables on request,
 * and hands out DAO implementations. Room calls createOpenHelper and createInvalidationTracker
 * while building the database. The open callback then creates the tables when a file is first made
 * and stores the opened handle in onOpen. Each DAO accessor builds its implementation once, on
 * first use, and returns that same object afterwards. The table names given to the tracker must
 * match those created here for observers to be notified of writes.
 */
package com.syterel.com.android.migym.data.local.room.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.syterel.com.android.migym.data.local.room.dao.GymDao;
import com.syterel.com.android.migym.data.local.room.dao.GymDao_Impl;
import com.syterel.com.android.migym.data.local.room.dao.EventDao;
import com.syterel.com.android.migym.data.local.room.dao.EventDao_Impl;
import com.syterel.com.android.migym.data.local.room.dao.FavoriteDao;
import com.syterel.com.android.migym.data.local.room.dao.FavoriteDao_Impl;
import com.syterel.com.android.migym.data.local.room.dao.ArticleDao;
import com.syterel.com.android.migym.data.local.room.dao.ArticleDao_Impl;
import com.syterel.com.android.migym.data.local.room.dao.BookItDao;
import com.syterel.com.android.migym.data.local.room.dao.BookItDao_Impl;
import com.syterel.com.android.migym.data.local.room.dao.ChainFeatureDao;
import com.syterel.com.android.migym.data.local.room.dao.ChainFeatureDao_Impl;
import com.syterel.com.android.migym.data.local.room.dao.UserDao;
import com.syterel.com.android.migym.data.local.room.dao.UserDao_Impl;

import java.util.HashMap;
import java.util.Set;

/**
 * Silences unchecked and deprecation warnings for the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MiGymDatabase_Impl extends MiGymDatabase {
  // These fields are volatile so that a DAO assigned inside the synchronized block is seen fully
  // built by threads that read it without taking the lock.
  private volatile GymDao _gymDao;

  private volatile EventDao _eventDao;

  private volatile FavoriteDao _favoriteDao;

  private volatile ArticleDao _articleDao;

  private volatile BookItDao _bookItDao;

  private volatile ChainFeatureDao _chainFeatureDao;

  private volatile UserDao _userDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) passes schema version 1, matching the @Database version. The last argument,
    // "migym_database_v1", is the identity hash that RoomOpenHelper records in a new file and
    // checks when it opens an existing one, so a file stored with a different hash fails to open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Gyms are keyed by a text id. Distance, latitude and longitude are NOT NULL reals, so
        // every row must carry numbers for them. IF NOT EXISTS leaves a table that already exists
        // untouched.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gym` (`id` TEXT NOT NULL, `chain_id` TEXT, `chain_name` TEXT, `custom_icon_url` TEXT, `feedback_email_address` TEXT, `twitter_url` TEXT, `facebook_url` TEXT, `tell_a_friend_description` TEXT, `terms_and_conditions` TEXT, `instagram_url` TEXT, `website_url` TEXT, `short_name` TEXT, `youtube_url` TEXT, `trial_pass_email_address` TEXT, `is_qa` INTEGER NOT NULL, `address` TEXT, `name` TEXT, `city` TEXT, `state` TEXT, `zip` TEXT, `email` TEXT, `distance` REAL NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `hours` TEXT, PRIMARY KEY(`id`))");
        // Events are keyed by unique_id, while event_id has no constraint, so the same event_id
        // may appear in several rows. Favorite, bookable and cancellable are stored as NOT NULL
        // integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `event` (`unique_id` TEXT NOT NULL, `event_id` TEXT, `gym_id` TEXT, `zoom_join_url` TEXT, `event_description` TEXT, `timezone_short` TEXT, `slots_available` INTEGER NOT NULL, `start_date` TEXT, `bookable_end_date` TEXT, `location_full_name` TEXT, `cancellable_end_date` TEXT, `reserve_url` TEXT, `location_short_name` TEXT, `more_info_url` TEXT, `bookable_start_date` TEXT, `instructor_name` TEXT, `instructor_description` TEXT, `instructor_phone` TEXT, `instructor_picture_url` TEXT, `instructor_bio_exist` INTEGER NOT NULL, `slots_total` INTEGER NOT NULL, `child_care` INTEGER NOT NULL, `event_booking_status` TEXT, `timezone_id` TEXT, `resource_name` TEXT, `sub_category` TEXT, `start_time` TEXT, `day_of_week` TEXT, `start_date_in_db` TEXT, `end_date_in_db` TEXT, `start_date_in_millis` INTEGER NOT NULL, `bookable` INTEGER NOT NULL, `title` TEXT, `cancellable` INTEGER NOT NULL, `price` REAL NOT NULL, `category` TEXT, `favorite` INTEGER NOT NULL, PRIMARY KEY(`unique_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `article` (`id` INTEGER NOT NULL, `gym_id` TEXT, `start_date` TEXT, `title` TEXT, `content` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `book_it` (`id` INTEGER NOT NULL, `gym_id` TEXT, `name` TEXT, `email` TEXT, `url` TEXT, `phone` TEXT, PRIMARY KEY(`id`))");
        // The composite key (feature_name, gym_id) allows each gym at most one value per feature
        // name, while the same name may appear once for each of many gyms.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chain_feature` (`feature_name` TEXT NOT NULL, `feature_value` TEXT, `gym_id` TEXT NOT NULL, PRIMARY KEY(`feature_name`, `gym_id`))");
        // Members are keyed by the encrypted auth token. Unlike the flag columns of the other
        // tables, active is a nullable INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`encrypted_auth_token` TEXT NOT NULL, `active` INTEGER, `first_name` TEXT, `last_name` TEXT, `emails` TEXT, `gender` TEXT, `date_of_birth` TEXT, `photo_url` TEXT, `membership_number` TEXT, `membership_type` TEXT, `member_status` TEXT, `membership_number_type` TEXT, PRIMARY KEY(`encrypted_auth_token`))");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops all six tables. RoomOpenHelper calls this when an upgrade has no migration path
        // and a destructive fallback is allowed, then recreates the tables.
        _db.execSQL("DROP TABLE IF EXISTS `gym`");
        _db.execSQL("DROP TABLE IF EXISTS `event`");
        _db.execSQL("DROP TABLE IF EXISTS `article`");
        _db.execSQL("DROP TABLE IF EXISTS `book_it`");
        _db.execSQL("DROP TABLE IF EXISTS `chain_feature`");
        _db.execSQL("DROP TABLE IF EXISTS `user`");
      }

      // Adds no seed data, so the tables made by createAllTables start empty.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the opened handle for the base class and lets the invalidation tracker set itself
        // up on this connection, so changes to the tables can be observed from then on.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Accepts every schema without checking any table or column, so an existing file is opened
        // exactly as it is.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "migym_database_v1");
    // Opens the file under configuration.name, the name given to Room's builder; with the QA
    // setting on, that is QA_migym_database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration; when none is set, Room uses the framework
    // SQLite helper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no shadow tables and no views, so the tracker watches
    // exactly the six table names listed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "gym", "event", "article", "book_it", "chain_feature", "user");
  }

  @Override
  public void clearAllTables() {
    // The base class lets a main-thread call through only when the builder allowed main-thread
    // queries, which MiGymRepository does.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six deletes run in one transaction, so either every table is emptied or, if a
      // statement throws, none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `gym`");
      _db.execSQL("DELETE FROM `event`");
      _db.execSQL("DELETE FROM `article`");
      _db.execSQL("DELETE FROM `book_it`");
      _db.execSQL("DELETE FROM `chain_feature`");
      _db.execSQL("DELETE FROM `user`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs in finally, after the transaction has ended. A full WAL checkpoint moves logged
      // changes into the main file, and VACUUM then shrinks the file, but only when no transaction
      // is open, since SQLite does not allow VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public GymDao gymDao() {
    // Double-checked creation: the unlocked read serves every call after the first, and the second
    // check inside the lock stops two threads from each building a GymDao_Impl.
    if (_gymDao != null) {
      return _gymDao;
    } else {
      synchronized(this) {
        if(_gymDao == null) {
          _gymDao = new GymDao_Impl(this);
        }
        return _gymDao;
      }
    }
  }

  @Override
  public EventDao eventDao() {
    // Same create-once pattern as gymDao, producing a single EventDao_Impl.
    if (_eventDao != null) {
      return _eventDao;
    } else {
      synchronized(this) {
        if(_eventDao == null) {
          _eventDao = new EventDao_Impl(this);
        }
        return _eventDao;
      }
    }
  }

  @Override
  public FavoriteDao favoriteDao() {
    // Same create-once pattern, producing a single FavoriteDao_Impl.
    if (_favoriteDao != null) {
      return _favoriteDao;
    } else {
      synchronized(this) {
        if(_favoriteDao == null) {
          _favoriteDao = new FavoriteDao_Impl(this);
        }
        return _favoriteDao;
      }
    }
  }

  @Override
  public ArticleDao articleDao() {
    // Same create-once pattern, producing a single ArticleDao_Impl.
    if (_articleDao != null) {
      return _articleDao;
    } else {
      synchronized(this) {
        if(_articleDao == null) {
          _articleDao = new ArticleDao_Impl(this);
        }
        return _articleDao;
      }
    }
  }

  @Override
  public BookItDao bookItDao() {
    // Same create-once pattern, producing a single BookItDao_Impl.
    if (_bookItDao != null) {
      return _bookItDao;
    } else {
      synchronized(this) {
        if(_bookItDao == null) {
          _bookItDao = new BookItDao_Impl(this);
        }
        return _bookItDao;
      }
    }
  }

  @Override
  public ChainFeatureDao chainFeatureDao() {
    // Same create-once pattern, producing a single ChainFeatureDao_Impl.
    if (_chainFeatureDao != null) {
      return _chainFeatureDao;
    } else {
      synchronized(this) {
        if(_chainFeatureDao == null) {
          _chainFeatureDao = new ChainFeatureDao_Impl(this);
        }
        return _chainFeatureDao;
      }
    }
  }

  @Override
  public UserDao userDao() {
    // Same create-once pattern, producing a single UserDao_Impl.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }
}
