package com.syterel.com.android.migym.data.local.realm.migration;

import io.realm.q0_2;
import io.realm.s0_2;

public class SchemaVersion9 {

    private SchemaVersion9() {
        throw new IllegalStateException("SchemaVersion8 Utility class");
    }

    /**
     * Removes the obsolete tables and returns the free trial pass schema.
     */
    protected static q0_2 migrateData(s0_2 realmSchema) {

        // This is the same list as step 8. From oldVersion 7 both steps run, and this one finds
        // nothing left to remove for the names step 8 dropped. From 8, only this step runs.
        if (realmSchema.c("RealmArticles")) {
            realmSchema.o("RealmArticles");
        }

        if (realmSchema.c("RealmBookIt")) {
            realmSchema.o("RealmBookIt");
        }

        if (realmSchema.c("RealmChainFeatures")) {
            realmSchema.o("RealmChainFeatures");
        }

        if (realmSchema.c("RealmEvent")) {
            realmSchema.o("RealmEvent");
        }

        if (realmSchema.c("RealmGym")) {
            realmSchema.o("RealmGym");
        }

        if (realmSchema.c("RealmHomeScreenImages")) {
            realmSchema.o("RealmHomeScreenImages");
        }

        if (realmSchema.c("RealmHomeTiles")) {
            realmSchema.o("RealmHomeTiles");
        }

        if (realmSchema.c("RealmMembershipData")) {
            realmSchema.o("RealmMembershipData");
        }

        if (realmSchema.c("RealmNewsAndInfoCategories")) {
            realmSchema.o("RealmNewsAndInfoCategories");
        }

        if (realmSchema.c("RealmNewsAndInfoPages")) {
            realmSchema.o("RealmNewsAndInfoPages");
        }

        if (realmSchema.c("RealmNotifications")) {
            realmSchema.o("RealmNotifications");
        }

        if (realmSchema.c("RealmPhone")) {
            realmSchema.o("RealmPhone");
        }

        if (realmSchema.c("RealmPromotions")) {
            realmSchema.o("RealmPromotions");
        }

        // As in step 8, the migration loop discards this return value.
        return realmSchema.f("RealmFreeTrialPass");
    }
}
