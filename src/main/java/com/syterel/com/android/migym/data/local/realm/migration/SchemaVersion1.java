/*
 * Schema step for version 1, which MiGymRealmMigration finds through reflection and calls; that
 * caller ignores the returned schema.
 */
package com.syterel.com.android.migym.data.local.realm.migration;

import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class SchemaVersion1 {

    private SchemaVersion1() {
        throw new IllegalStateException("SchemaVersion1 Utility class");
    }

    /**
     * Updates the home screen fields of the home tiles table.
     */
    protected static RealmObjectSchema migrateData(RealmSchema realmSchema) {
        RealmObjectSchema objSchema = realmSchema.get("RealmHomeTiles");
        // Without a RealmHomeTiles table nothing changes and null is returned.
        if (objSchema != null) {
            // The hasField guards let the step run on a table that already matches, without Realm
            // rejecting a duplicate or missing field.
            if (objSchema.hasField("homeScreenBackgroundColor")) {
                objSchema.removeField("homeScreenBackgroundColor");
            }

            if (!objSchema.hasField("homeScreenMainBackgroundImage")) {
                objSchema.addField("homeScreenMainBackgroundImage", String.class);
            }

            if (!objSchema.hasField("tileSocialShareUrl")) {
                objSchema.addField("tileSocialShareUrl", String.class);
            }

            if (!objSchema.hasField("homeScreenMainBackgroundColor")) {
                objSchema.addField("homeScreenMainBackgroundColor", String.class);
            }

        }
        return objSchema;
    }

}
