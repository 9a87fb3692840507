/*
 * Version 9 step that removes the same thirteen tables as version 8 and returns the
 * RealmFreeTrialPass schema, or null when that table is absent.
 */
package com.syterel.com.android.migym.data.local.realm.migration;

import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class SchemaVersion9 {

    /**
     * Any construction throws, even through reflection, so migrateData is reached statically.
     * MiGymRealmMigration passes the Class object as the invoke target, which Java ignores for
     * static methods.
     */
    private SchemaVersion9() {
        throw new IllegalStateException("SchemaVersion8 Utility class");
    }

    /**
     * Removes the obsolete tables and returns the free trial pass schema.
     */
    protected static RealmObjectSchema migrateData(RealmSchema realmSchema) {

        // Each contains guard makes the removal a no-op for a table that is already gone, for
        // example after version 8 ran earlier in the same pass.
        if (realmSchema.contains("RealmArticles")) {
            realmSchema.remove("RealmArticles");
        }

        if (realmSchema.contains("RealmBookIt")) {
            realmSchema.remove("RealmBookIt");
        }

        if (realmSchema.contains("RealmChainFeatures")) {
            realmSchema.remove("RealmChainFeatures");
        }

        if (realmSchema.contains("RealmEvent")) {
            realmSchema.remove("RealmEvent");
        }

        if (realmSchema.contains("RealmGym")) {
            realmSchema.remove("RealmGym");
        }

        if (realmSchema.contains("RealmHomeScreenImages")) {
            realmSchema.remove("RealmHomeScreenImages");
        }

        if (realmSchema.contains("RealmHomeTiles")) {
            realmSchema.remove("RealmHomeTiles");
        }

        if (realmSchema.contains("RealmMembershipData")) {
            realmSchema.remove("RealmMembershipData");
        }

        if (realmSchema.contains("RealmNewsAndInfoCategories")) {
            realmSchema.remove("RealmNewsAndInfoCategories");
        }

        if (realmSchema.contains("RealmNewsAndInfoPages")) {
            realmSchema.remove("RealmNewsAndInfoPages");
        }

        if (realmSchema.contains("RealmNotifications")) {
            realmSchema.remove("RealmNotifications");
        }

        if (realmSchema.contains("RealmPhone")) {
            realmSchema.remove("RealmPhone");
        }

        if (realmSchema.contains("RealmPromotions")) {
            realmSchema.remove("RealmPromotions");
        }

        // This is only a lookup: RealmFreeTrialPass is left as it is, and MiGymRealmMigration
        // discards the returned value.
        return realmSchema.get("RealmFreeTrialPass");
    }
}
