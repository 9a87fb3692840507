/*
 * Follows the free trial pass DAO's pattern for RealmMembershipCard. Deletes run in a write
 * transaction on a freshly obtained default Realm, and reads return a list copy of the query
 * results.
 */
package com.syterel.com.android.migym.data.local.realm.dao;

import com.syterel.com.android.migym.data.local.realm.model.RealmMembershipCard;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

class RealmMembershipCardDao {

    RealmMembershipCardDao() {
        // Default Constructor
    }

    void deleteAllMembershipCardsFromRealm() {

        Realm.getDefaultInstance().executeTransaction(realm -> realm
                .where(RealmMembershipCard.class)
                .findAll()
                .deleteAllFromRealm());
    }

    void deleteMembershipCardTableFromRealmDb() {
        // realm.delete removes every object of the class without a query, while the class's schema
        // stays in place.
        Realm.getDefaultInstance().executeTransaction(realm ->
                realm.delete(RealmMembershipCard.class));
    }

    List<RealmMembershipCard> getAllMembershipCardsFromRealm() {

        Realm mRealm = Realm.getDefaultInstance();
        return new ArrayList<>(mRealm
                .where(RealmMembershipCard.class)
                .findAll());
    }
}
