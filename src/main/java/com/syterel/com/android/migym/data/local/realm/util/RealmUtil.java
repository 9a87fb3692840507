package com.syterel.com.android.migym.data.local.realm.util;

import android.content.Context;

import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.local.realm.migration.MiGymRealmMigration;

import io.realm.b0_2;
import io.realm.h0_2;

public class RealmUtil {

    private RealmUtil() {
        throw new IllegalStateException("Realm Utility class");
    }

    public static void initialiseRealmDB(Context context) {
        // QA and normal settings use separate files, so their data stays apart. The setting is
        // read only when this method runs.
        String realmName = Preferences.isCurrentDevelopmentSettingsInQA(context) ? "QA_default.realm" : "default.realm";
        b0_2.r0(context);
        // Raise the schema version whenever stored models change, so older files go through
        // MiGymRealmMigration.
        h0_2 config = new h0_2.a_2()
                .f(realmName) // Set realm file name
                .g(9L) // Set realm schema version
                .e(new MiGymRealmMigration()) // Set realm migration code
                .b(true)
                .a(true)
                .c();
        b0_2.u0(config); //Sets a RealmConfiguration as the default.
    }
}
