package com.syterel.com.android.migym.data.local.realm.migration;

import io.realm.q0_2;
import io.realm.s0_2;

public class SchemaVersion5 {

    private SchemaVersion5() {
        throw new IllegalStateException("SchemaVersion5 Utility class");
    }

    /**
     * Removes the site name field from the event table.
     */
    protected static q0_2 migrateData(s0_2 realmSchema) {
        q0_2 objSchema = realmSchema.f("RealmEvent");
        if (objSchema != null) {
            // Removed only if present. Step 8 later drops the whole RealmEvent class anyway.
            if (objSchema.h("siteName")) {
                objSchema.i("siteName");
            }
        }

        return objSchema;
    }
}
