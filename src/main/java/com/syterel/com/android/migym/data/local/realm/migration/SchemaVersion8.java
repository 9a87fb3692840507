package com.syterel.com.android.migym.data.local.realm.migration;

import io.realm.q0_2;
import io.realm.s0_2;

public class SchemaVersion8 {

    private SchemaVersion8() {
        throw new IllegalStateException("SchemaVersion8 Utility class");
    }

    /**
     * Removes the obsolete tables and returns the free trial pass schema.
     */
    protected static q0_2 migrateData(s0_2 realmSchema) {

        // o is called only for names where c returned true, so classes that are already absent are
        // skipped. RealmFreeTrialPass and RealmMembershipCard are not in the list and stay.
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

        // The migration loop discards whatever invoke returns, so this value is not used there.
        return realmSchema.f("RealmFreeTrialPass");
    }
}
