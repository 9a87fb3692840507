/*
 * Its empty migrateData still gives the migration loop a class to load for version 2, where the
 * loop would otherwise fail.
 */
package com.syterel.com.android.migym.data.local.realm.migration;

import io.realm.RealmSchema;

public class SchemaVersion2 {

    private SchemaVersion2() {
        throw new IllegalStateException("SchemaVersion2 Utility class");
    }

    /**
     * No schema changes in this version.
     */
    public static void migrateData(RealmSchema realmSchema) {
    }
}
