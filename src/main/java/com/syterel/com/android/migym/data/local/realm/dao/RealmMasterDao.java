/*
 * Shared entry point that forwards each call unchanged to one of two package-private DAOs, one for
 * free trial passes and one for membership cards. It builds both DAOs once, in its private
 * constructor. Code outside this package can't construct those DAOs, so it reaches them through
 * getInstance, and both live as long as the singleton.
 */
package com.syterel.com.android.migym.data.local.realm.dao;

import com.syterel.com.android.migym.data.local.realm.model.RealmFreeTrialPass;
import com.syterel.com.android.migym.data.local.realm.model.RealmMembershipCard;

import java.util.List;

public class RealmMasterDao {

    private final RealmFreeTrialPassDao mRealmFreeTrialPassDao;
    private final RealmMembershipCardDao mRealmMembershipCardDao;
    private static RealmMasterDao realmMasterDao;

    private RealmMasterDao() {
        mRealmFreeTrialPassDao = new RealmFreeTrialPassDao();
        mRealmMembershipCardDao = new RealmMembershipCardDao();
    }

    /**
     * Synchronized so that two threads making the first call at once cannot each build an
     * instance; every later call returns the same object.
     */
    public static synchronized RealmMasterDao getInstance() {
        if (realmMasterDao == null) {
            realmMasterDao = new RealmMasterDao();
        }
        return realmMasterDao;
    }

    public void deleteAllFreeTrialPassFromRealmDb() {
        mRealmFreeTrialPassDao.deleteAllFreeTrialPassFromRealmDb();
    }

    public void deleteAllMembershipCardsFromRealm() {
        mRealmMembershipCardDao.deleteAllMembershipCardsFromRealm();
    }

    public void deleteMembershipCardTableFromRealmDb() {
        mRealmMembershipCardDao.deleteMembershipCardTableFromRealmDb();
    }

    public void deleteTrialPassTableFromRealmDb() {
        mRealmFreeTrialPassDao.deleteTrialPassTableFromRealmDb();
    }

    public List<RealmFreeTrialPass> getAllFreeTrialPassFromRealmDb() {
        return mRealmFreeTrialPassDao.getAllFreeTrialPassFromRealmDb();
    }

    public List<RealmMembershipCard> getAllMembershipCardsFromRealm() {
        return mRealmMembershipCardDao.getAllMembershipCardsFromRealm();
    }

}
