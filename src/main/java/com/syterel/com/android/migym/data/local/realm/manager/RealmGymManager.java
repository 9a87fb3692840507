/*
 * Facade over RealmMasterDao for membership cards and free trial passes. Each public method passes
 * straight through to the matching DAO call, sometimes under a different name. The instance
 * fetches the DAO singleton once at construction and keeps it in a final field.
 */
package com.syterel.com.android.migym.data.local.realm.manager;

import com.syterel.com.android.migym.data.local.realm.dao.RealmMasterDao;
import com.syterel.com.android.migym.data.local.realm.model.RealmFreeTrialPass;
import com.syterel.com.android.migym.data.local.realm.model.RealmMembershipCard;

import java.util.List;

public class RealmGymManager {

    private static RealmGymManager gymManager;
    private static final Object sLock = new Object();
    private final RealmMasterDao realmMasterDao;

    private RealmGymManager() {
        realmMasterDao = RealmMasterDao.getInstance();
    }

    public static RealmGymManager getInstance() {
        // Locking on a private static object means no outside code can hold this lock. The null
        // check inside the lock means only the first caller builds the manager.
        synchronized (sLock) {
            if (gymManager == null) {
                gymManager = new RealmGymManager();
            }
        }
        return gymManager;
    }

    public void deleteMembershipCardTableFromRealmDb() {
        realmMasterDao.deleteMembershipCardTableFromRealmDb();
    }

    public void deleteMembershipCardsFromRealmDb() {
        realmMasterDao.deleteAllMembershipCardsFromRealm();
    }

    public void deleteTrialPassDatFromRealmDb() {
        realmMasterDao.deleteAllFreeTrialPassFromRealmDb();
    }

    public void deleteTrialPassTableFromRealmDb() {
        realmMasterDao.deleteTrialPassTableFromRealmDb();
    }

    public List<RealmFreeTrialPass> getAllTrialPassesFromRealmDb() {
        return realmMasterDao.getAllFreeTrialPassFromRealmDb();
    }

    public List<RealmMembershipCard> getMembershipCardsFromRealmDb() {
        return realmMasterDao.getAllMembershipCardsFromRealm();
    }
}
