package com.syterel.com.android.migym.data.local.realm.migration;

import io.realm.q0_2;
import io.realm.s0_2;

public class SchemaVersion6 {

    private SchemaVersion6() {
        throw new IllegalStateException("SchemaVersion6 Utility class");
    }

    /**
     * Adds the zoom join url field to the event table.
     */
    protected static q0_2 migrateData(s0_2 realmSchema) {
        q0_2 objSchema = realmSchema.f("RealmEvent");
        if (objSchema != null) {
            // Added only if absent. Step 8 later drops RealmEvent, so this column does not last
            // past an upgrade through version 8.
            if (!objSchema.h("zoomJoinUrl")) {
                objSchema.a("zoomJoinUrl", String.class);
            }
        }

        return objSchema;
    }
}
