/*
 * Declares the Room database over six entity tables at schema version 1 and exposes one accessor
 * for each DAO; MiGymDatabase_Impl extends it with the concrete tables and DAO objects. The two
 * name constants are the file names a caller chooses between when building the database, so normal
 * and QA data are kept in separate files.
 */
package com.syterel.com.android.migym.data.local.room.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.syterel.com.android.migym.data.local.room.dao.ArticleDao;
import com.syterel.com.android.migym.data.local.room.dao.BookItDao;
import com.syterel.com.android.migym.data.local.room.dao.ChainFeatureDao;
import com.syterel.com.android.migym.data.local.room.dao.EventDao;
import com.syterel.com.android.migym.data.local.room.dao.FavoriteDao;
import com.syterel.com.android.migym.data.local.room.dao.GymDao;
import com.syterel.com.android.migym.data.local.room.dao.UserDao;
import com.syterel.com.android.migym.data.local.room.entity.Article;
import com.syterel.com.android.migym.data.local.room.entity.BookIt;
import com.syterel.com.android.migym.data.local.room.entity.ChainFeature;
import com.syterel.com.android.migym.data.local.room.entity.Event;
import com.syterel.com.android.migym.data.local.room.entity.Gym;
import com.syterel.com.android.migym.data.local.room.entity.User;

/**
 * The app's Room database. One file is kept per environment (normal and QA).
 */
@Database(entities = {Gym.class, Event.class, Article.class, BookIt.class, ChainFeature.class, User.class},
        version = 1, exportSchema = false)
public abstract class MiGymDatabase extends RoomDatabase {

    // MiGymRepository chooses QA_DATABASE_NAME when the saved QA setting is on and DATABASE_NAME
    // otherwise.
    public static final String DATABASE_NAME = "migym_database";
    public static final String QA_DATABASE_NAME = "QA_migym_database";

    // Each accessor returns the DAO object shared by that database instance, which
    // MiGymDatabase_Impl creates on first use.
    public abstract GymDao gymDao();

    public abstract EventDao eventDao();

    public abstract FavoriteDao favoriteDao();

    public abstract ArticleDao articleDao();

    public abstract BookItDao bookItDao();

    public abstract ChainFeatureDao chainFeatureDao();

    public abstract UserDao userDao();
}
