/*
 * Version 5 step that drops siteName from RealmEvent and returns that table's schema, or null when
 * the table is absent.
 */
package com.syterel.com.android.migym.data.local.realm.migration;

import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class SchemaVersion5 {

    private SchemaVersion5() {
        throw new IllegalStateException("SchemaVersion5 Utility class");
    }

    /**
     * Removes the site name field from the event table.
     */
    protected static RealmObjectSchema migrateData(RealmSchema realmSchema) {
        RealmObjectSchema objSchema = realmSchema.get("RealmEvent");
        if (objSchema != null) {
            // The guard skips the removal when the column is already gone, which removeField would
            // reject.
            if (objSchema.hasField("siteName")) {
                objSchema.removeField("siteName");
            }
        }

        return objSchema;
    }
}
