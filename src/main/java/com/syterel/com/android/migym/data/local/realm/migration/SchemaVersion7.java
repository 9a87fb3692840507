/*
 * Version 7 step that drops hideFullSessions from RealmEvent and returns the table's schema, or
 * null if RealmEvent is absent.
 */
package com.syterel.com.android.migym.data.local.realm.migration;

import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class SchemaVersion7 {

    private SchemaVersion7() {
        throw new IllegalStateException("SchemaVersion7 Utility class");
    }

    /**
     * Removes the hide full sessions field from the event table.
     */
    protected static RealmObjectSchema migrateData(RealmSchema realmSchema) {
        RealmObjectSchema objSchema = realmSchema.get("RealmEvent");
        if (objSchema != null) {
            // Checking first keeps removeField from failing when the column was never added or is
            // already gone.
            if (objSchema.hasField("hideFullSessions")) {
                objSchema.removeField("hideFullSessions");
            }
        }

        return objSchema;
    }
}
