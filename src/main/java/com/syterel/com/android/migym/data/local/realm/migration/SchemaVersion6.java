/*
 * Version 6 step that adds a nullable String column, zoomJoinUrl, to RealmEvent when the table
 * exists and lacks it.
 */
package com.syterel.com.android.migym.data.local.realm.migration;

import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class SchemaVersion6 {

    private SchemaVersion6() {
        throw new IllegalStateException("SchemaVersion6 Utility class");
    }

    /**
     * Adds the zoom join url field to the event table.
     */
    protected static RealmObjectSchema migrateData(RealmSchema realmSchema) {
        RealmObjectSchema objSchema = realmSchema.get("RealmEvent");
        if (objSchema != null) {
            if (!objSchema.hasField("zoomJoinUrl")) {
                // Existing rows get null here, since String columns are nullable by default.
                objSchema.addField("zoomJoinUrl", String.class);
            }
        }

        return objSchema;
    }
}
