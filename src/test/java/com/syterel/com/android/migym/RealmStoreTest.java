package com.syterel.com.android.migym;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.local.realm.manager.RealmGymManager;
import com.syterel.com.android.migym.data.local.realm.migration.MiGymRealmMigration;
import com.syterel.com.android.migym.data.local.realm.migration.SchemaVersion1;
import com.syterel.com.android.migym.data.local.realm.model.RealmFreeTrialPass;
import com.syterel.com.android.migym.data.local.realm.model.RealmMembershipCard;
import com.syterel.com.android.migym.data.local.realm.util.RealmUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.realm.b0_2;
import io.realm.h0_2;
import io.realm.l0_2;
import io.realm.q0_2;
import io.realm.s0_2;

/**
 * The legacy Realm store: its file per environment, the schema upgrade and the trial passes and
 * membership cards kept in it.
 */
@RunWith(RobolectricTestRunner.class)
public class RealmStoreTest {

    private Context context;
    private final s0_2[] schema = new s0_2[1];

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        context = RuntimeEnvironment.getApplication();
        b0_2.r0(context);
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.reset();
    }

    /**
     * Opens the file at the version, running the migration if the stored version is lower.
     */
    private static void open(String fileName, long version, l0_2 migration) {
        b0_2.u0(new h0_2.a_2().f(fileName).g(version).e(migration).c());
        b0_2.p0();
    }

    private s0_2 schemaOf(String fileName) {
        open(fileName, 100, (realm, oldVersion, newVersion) -> schema[0] = realm.b0());
        return schema[0];
    }

    @Test
    public void anOldStoreIsUpgradedStepByStep() throws Exception {
        open("default.realm", 1, null);
        open("default.realm", 2, (realm, oldVersion, newVersion) -> {
            s0_2 old = realm.b0();
            old.d("RealmHomeTiles").a("homeScreenBackgroundColor", String.class).a("tileSocialShareUrl", String.class);
            old.d("RealmEvent").a("siteName", String.class).a("hideFullSessions", boolean.class);
            old.d("RealmMembershipData").a("encryptedAuthToken", String.class);
            old.d("RealmFreeTrialPass").a("id", int.class);
            old.d("RealmMembershipCard").a("id", int.class);
        });

        RealmUtil.initialiseRealmDB(context);
        RealmGymManager.getInstance().getAllTrialPassesFromRealmDb();

        s0_2 upgraded = schemaOf("default.realm");
        for (String removed : new String[]{"RealmHomeTiles", "RealmEvent", "RealmMembershipData"}) {
            assertFalse(removed, upgraded.c(removed));
        }
        assertTrue(upgraded.c("RealmFreeTrialPass"));
        assertTrue(upgraded.c("RealmMembershipCard"));

        // Step 1 on its own: the old colour field goes, the new fields come.
        s0_2 fresh = schemaOf("steps.realm");
        q0_2 homeTiles = fresh.d("RealmHomeTiles").a("homeScreenBackgroundColor", String.class);
        MiGymRealmMigration.invokeMigrationMethod(SchemaVersion1.class, "migrateData", fresh);
        assertFalse(homeTiles.h("homeScreenBackgroundColor"));
        assertTrue(homeTiles.h("homeScreenMainBackgroundImage"));
        assertTrue(homeTiles.h("homeScreenMainBackgroundColor"));
    }

    @Test
    public void qaUsesItsOwnFile() {
        Preferences.setCurrentDevelopmentSettingInQA(context, true);
        RealmUtil.initialiseRealmDB(context);
        RealmMembershipCard card = new RealmMembershipCard();
        card.setMembershipCardName("QA card");
        b0_2.p0().insert(card);

        Preferences.setCurrentDevelopmentSettingInQA(context, false);
        RealmUtil.initialiseRealmDB(context);
        assertTrue(RealmGymManager.getInstance().getMembershipCardsFromRealmDb().isEmpty());
        Preferences.setCurrentDevelopmentSettingInQA(context, true);
        RealmUtil.initialiseRealmDB(context);
        assertEquals("QA card", RealmGymManager.getInstance().getMembershipCardsFromRealmDb().get(0).getMembershipCardName());
    }

    private static void storeTwoOfEach() {
        b0_2 realm = b0_2.p0();
        for (int id = 1; id <= 2; id++) {
            RealmFreeTrialPass pass = new RealmFreeTrialPass();
            pass.setId(id);
            pass.setNameOfUser("Visitor " + id);
            realm.insert(pass);
            RealmMembershipCard card = new RealmMembershipCard();
            card.setId(id);
            card.setGymId("101");
            card.setMembershipCardNumber("C" + id);
            card.setUniqueId();
            realm.insert(card);
        }
    }

    @Test
    public void trialPassesAndCardsAreListedAndEachDeleteRemovesItsKind() {
        RealmUtil.initialiseRealmDB(context);
        RealmGymManager manager = RealmGymManager.getInstance();
        storeTwoOfEach();
        assertEquals("Visitor 2", manager.getAllTrialPassesFromRealmDb().get(1).getNameOfUser());
        assertEquals("C1_101", manager.getMembershipCardsFromRealmDb().get(0).getUniqueId());

        manager.deleteTrialPassDatFromRealmDb();
        assertTrue(manager.getAllTrialPassesFromRealmDb().isEmpty());
        assertEquals(2, manager.getMembershipCardsFromRealmDb().size());
        manager.deleteMembershipCardsFromRealmDb();
        assertTrue(manager.getMembershipCardsFromRealmDb().isEmpty());

        storeTwoOfEach();
        manager.deleteMembershipCardTableFromRealmDb();
        assertTrue(manager.getMembershipCardsFromRealmDb().isEmpty());
        assertEquals(2, manager.getAllTrialPassesFromRealmDb().size());
        manager.deleteTrialPassTableFromRealmDb();
        assertTrue(manager.getAllTrialPassesFromRealmDb().isEmpty());
    }
}
