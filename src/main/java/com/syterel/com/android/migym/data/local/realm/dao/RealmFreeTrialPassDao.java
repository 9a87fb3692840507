/*
 * Reads and clears RealmFreeTrialPass objects in the default Realm. Each method gets its own
 * instance, and both deletes run in a write transaction that commits once the lambda returns.
 */
package com.syterel.com.android.migym.data.local.realm.dao;

import com.syterel.com.android.migym.data.local.realm.model.RealmFreeTrialPass;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

class RealmFreeTrialPassDao {

    RealmFreeTrialPassDao() {
        // Default constructor
    }

    void deleteAllFreeTrialPassFromRealmDb() {
        Realm.getDefaultInstance().executeTransaction(realm -> realm
                .where(RealmFreeTrialPass.class)
                .findAll()
                .deleteAllFromRealm());
    }

    void deleteTrialPassTableFromRealmDb() {
        Realm.getDefaultInstance().executeTransaction(realm ->
                realm.delete(RealmFreeTrialPass.class));
    }

    List<RealmFreeTrialPass> getAllFreeTrialPassFromRealmDb() {

        Realm mRealm = Realm.getDefaultInstance();

        // The ArrayList copy fixes the list's size at query time, but its elements stay managed
        // objects of this Realm.
        return new ArrayList<>(mRealm
                .where(RealmFreeTrialPass.class)
                .findAll());
    }
}
