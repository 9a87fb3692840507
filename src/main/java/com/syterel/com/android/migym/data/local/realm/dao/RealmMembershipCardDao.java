package com.syterel.com.android.migym.data.local.realm.dao;

import com.syterel.com.android.migym.data.local.realm.model.RealmMembershipCard;

import io.realm.b0_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Mirrors RealmFreeTrialPassDao for RealmMembershipCard, with the same query-based and table-based
 * delete paths.
 */
class RealmMembershipCardDao {

    RealmMembershipCardDao() {
        // Default Constructor
    }

    void deleteAllMembershipCardsFromRealm() {

        b0_2.p0().m0(realm -> realm
                .v0(RealmMembershipCard.class)
                .c()
                .a());
    }

    void deleteMembershipCardTableFromRealmDb() {
        b0_2.p0().m0(realm ->
                realm.l0(RealmMembershipCard.class));
    }

    /**
     * A new ArrayList is returned, so edits to it leave the query result unchanged.
     */
    List<RealmMembershipCard> getAllMembershipCardsFromRealm() {

        b0_2 mRealm = b0_2.p0();
        return new ArrayList<>(mRealm
                .v0(RealmMembershipCard.class)
                .c());
    }
}
