/*
 * Sets up Realm and installs a default configuration whose file name depends on whether the
 * development settings point to QA, so QA data and normal data are kept in separate files.
 */
package com.syterel.com.android.migym.data.local.realm.util;

import android.content.Context;

import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.local.realm.migration.MiGymRealmMigration;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class RealmUtil {

    private RealmUtil() {
        throw new IllegalStateException("Realm Utility class");
    }

    public static void initialiseRealmDB(Context context) {
        String realmName = Preferences.isCurrentDevelopmentSettingsInQA(context) ? "QA_default.realm" : "default.realm";
        // Realm.init must run before RealmConfiguration.Builder is created, because the builder
        // needs the initialised context.
        Realm.init(context);
        RealmConfiguration config = new RealmConfiguration.Builder()
                .name(realmName) // Set realm file name
                .schemaVersion(MiGymRealmMigration.CURRENT_SCHEMA_VERSION) // Set realm schema version
                .migration(new MiGymRealmMigration()) // Set realm migration code
                .allowQueriesOnUiThread(true)
                .allowWritesOnUiThread(true)
                .build();
        // Later Realm.getDefaultInstance calls open the file named above with this schema version
        // and this migration.
        Realm.setDefaultConfiguration(config); //Sets a RealmConfiguration as the default.
    }
}
