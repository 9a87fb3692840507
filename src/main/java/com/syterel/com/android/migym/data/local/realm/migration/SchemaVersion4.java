/*
 * Version 4 step that adds an int column, homeScreenColumnsCount, to RealmHomeTiles when the table
 * exists and lacks it.
 */
package com.syterel.com.android.migym.data.local.realm.migration;

import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class SchemaVersion4 {

    private SchemaVersion4() {
        throw new IllegalStateException("SchemaVersion4 Utility class");
    }

    /**
     * Adds the columns count field to the home tiles table.
     */
    protected static RealmObjectSchema migrateData(RealmSchema realmSchema) {
        RealmObjectSchema objSchema = realmSchema.get("RealmHomeTiles");
        if (objSchema != null) {
            // As a primitive int, the new column is required, and existing rows get 0.
            if (!objSchema.hasField("homeScreenColumnsCount")) {
                objSchema.addField("homeScreenColumnsCount", int.class);
            }
        }

        return objSchema;
    }
}
