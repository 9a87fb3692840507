package com.syterel.com.android.migym.data.local.realm.migration;

import io.realm.q0_2;
import io.realm.s0_2;

public class SchemaVersion4 {

    private SchemaVersion4() {
        throw new IllegalStateException("SchemaVersion4 Utility class");
    }

    /**
     * Adds the columns count field to the home tiles table.
     */
    protected static q0_2 migrateData(s0_2 realmSchema) {
        q0_2 objSchema = realmSchema.f("RealmHomeTiles");
        if (objSchema != null) {
            // Added only if absent. RealmHomeTiles is removed in step 8, so this column is
            // short-lived when upgrading from below 4.
            if (!objSchema.h("homeScreenColumnsCount")) {
                objSchema.a("homeScreenColumnsCount", int.class);
            }
        }

        return objSchema;
    }
}
