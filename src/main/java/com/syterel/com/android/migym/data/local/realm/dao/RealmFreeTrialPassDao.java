package com.syterel.com.android.migym.data.local.realm.dao;

import com.syterel.com.android.migym.data.local.realm.model.RealmFreeTrialPass;

import io.realm.b0_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Package-private, so it is reached only through RealmMasterDao in this package.
 */
class RealmFreeTrialPassDao {

    RealmFreeTrialPassDao() {
        // Default constructor
    }

    void deleteAllFreeTrialPassFromRealmDb() {
        b0_2.p0().m0(realm -> realm
                .v0(RealmFreeTrialPass.class)
                .c()
                .a());
    }

    void deleteTrialPassTableFromRealmDb() {
        b0_2.p0().m0(realm ->
                realm.l0(RealmFreeTrialPass.class));
    }

    /**
     * Returns a new ArrayList, so callers can change the list without touching the query result it
     * was built from.
     */
    List<RealmFreeTrialPass> getAllFreeTrialPassFromRealmDb() {

        b0_2 mRealm = b0_2.p0();

        return new ArrayList<>(mRealm
                .v0(RealmFreeTrialPass.class)
                .c());
    }
}
