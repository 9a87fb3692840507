/*
 * Version 8 step that drops thirteen tables, including RealmEvent, RealmHomeTiles and
 * RealmMembershipData, which earlier steps shaped, and returns the RealmFreeTrialPass schema. Each
 * removal is guarded by contains, so tables missing from a given store are skipped. The returned
 * schema, null if RealmFreeTrialPass does not exist, is ignored by MiGymRealmMigration.
 */
package com.syterel.com.android.migym.data.local.realm.migration;

import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class SchemaVersion8 {

    private SchemaVersion8() {
        throw new IllegalStateException("SchemaVersion8 Utility class");
    }

    /**
     * Removes the obsolete tables and returns the free trial pass schema.
     */
    protected static RealmObjectSchema migrateData(RealmSchema realmSchema) {

        // Removing a table drops its rows along with its schema, so that data is gone after
        // migration.
        if (realmSchema.contains("RealmArticles")) {
            realmSchema.remove("RealmArticles");
        }

        if (realmSchema.contains("RealmBookIt")) {
            realmSchema.remove("RealmBookIt");
        }

        if (realmSchema.contains("RealmChainFeatures")) {
            realmSchema.remove("RealmChainFeatures");
        }

        // Earlier steps still due in the same pass, such as 5 to 7 for RealmEvent, run before this
        // removal, since the loop goes through every version in order.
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

        return realmSchema.get("RealmFreeTrialPass");
    }
}
