package com.syterel.com.android.migym.data.local.realm.migration;

import io.realm.q0_2;
import io.realm.s0_2;

public class SchemaVersion7 {

    private SchemaVersion7() {
        throw new IllegalStateException("SchemaVersion7 Utility class");
    }

    /**
     * Removes the hide full sessions field from the event table.
     */
    protected static q0_2 migrateData(s0_2 realmSchema) {
        q0_2 objSchema = realmSchema.f("RealmEvent");
        if (objSchema != null) {
            // Removed only if present, so running the step again is harmless. Step 8 then drops
            // RealmEvent entirely.
            if (objSchema.h("hideFullSessions")) {
                objSchema.i("hideFullSessions");
            }
        }

        return objSchema;
    }
}
