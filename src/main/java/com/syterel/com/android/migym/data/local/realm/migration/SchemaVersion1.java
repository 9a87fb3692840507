package com.syterel.com.android.migym.data.local.realm.migration;

import io.realm.q0_2;
import io.realm.s0_2;

public class SchemaVersion1 {

    private SchemaVersion1() {
        throw new IllegalStateException("SchemaVersion1 Utility class");
    }

    /**
     * Updates the home screen fields of the home tiles table.
     */
    protected static q0_2 migrateData(s0_2 realmSchema) {
        // Each change is checked against the current fields first, so the step changes nothing
        // that is already in place. If f returns null, nothing is changed and null is returned.
        q0_2 objSchema = realmSchema.f("RealmHomeTiles");
        if (objSchema != null) {
            if (objSchema.h("homeScreenBackgroundColor")) {
                objSchema.i("homeScreenBackgroundColor");
            }

            if (!objSchema.h("homeScreenMainBackgroundImage")) {
                objSchema.a("homeScreenMainBackgroundImage", String.class);
            }

            if (!objSchema.h("tileSocialShareUrl")) {
                objSchema.a("tileSocialShareUrl", String.class);
            }

            if (!objSchema.h("homeScreenMainBackgroundColor")) {
                objSchema.a("homeScreenMainBackgroundColor", String.class);
            }

        }
        return objSchema;
    }

}
