/*
 * Tests the legacy Realm store through the app's own setup and manager: how an old file is
 * upgraded, that the QA setting and the normal setting keep separate files, and how trial passes
 * and membership cards are listed and deleted. Each test starts and ends with TestSupport.reset,
 * which forgets cached Realm stores among other static state. Realm.init must run with the
 * Robolectric application before any configuration is built. The helpers open a file by making it
 * the default configuration, and schemaOf reads a file's schema by opening it at version 100 with
 * a migration that only captures that schema.
 */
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

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

/**
 * The legacy Realm store: its file per environment, the schema upgrade and the trial passes and
 * membership cards kept in it.
 */
@RunWith(RobolectricTestRunner.class)
public class RealmStoreTest {

    private Context context;
    /**
     * Holds the schema captured by the latest schemaOf migration; it is written only when that
     * migration runs, so otherwise it keeps the earlier value.
     */
    private final RealmSchema[] schema = new RealmSchema[1];

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        context = RuntimeEnvironment.getApplication();
        Realm.init(context);
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.reset();
    }

    /**
     * Opens the file at the version, running the migration if the stored version is lower.
     */
    private static void open(String fileName, long version, RealmMigration migration) {
        // Getting the default instance opens the file under this configuration, and Realm calls
        // the migration only when the file's stored schema version is lower than the given one, so
        // a null migration is enough for a new file.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().name(fileName).schemaVersion(version).migration(migration).build());
        Realm.getDefaultInstance();
    }

    private RealmSchema schemaOf(String fileName) {
        // Version 100 is above the versions 1 and 2 used in this class, so a file left at 2 is
        // opened with oldVersion 2 and newVersion 100, and the lambda captures the schema as
        // stored.
        open(fileName, 100, (realm, oldVersion, newVersion) -> schema[0] = realm.getSchema());
        return schema[0];
    }

    @Test
    public void anOldStoreIsUpgradedStepByStep() throws Exception {
        // Version 1 with no migration creates the file, and reopening it at 2 runs the lambda that
        // adds the five legacy classes, so the file holds an old layout at version 2.
        open("default.realm", 1, null);
        open("default.realm", 2, (realm, oldVersion, newVersion) -> {
            RealmSchema old = realm.getSchema();
            old.create("RealmHomeTiles").addField("homeScreenBackgroundColor", String.class).addField("tileSocialShareUrl", String.class);
            old.create("RealmEvent").addField("siteName", String.class).addField("hideFullSessions", boolean.class);
            old.create("RealmMembershipData").addField("encryptedAuthToken", String.class);
            old.create("RealmFreeTrialPass").addField("id", int.class);
            old.create("RealmMembershipCard").addField("id", int.class);
        });

        // The store is then opened through the app's own configuration by the manager's read
        // before schemaOf inspects it; the three retired classes must be gone and the pass and
        // card classes kept.
        RealmUtil.initialiseRealmDB(context);
        RealmGymManager.getInstance().getAllTrialPassesFromRealmDb();

        RealmSchema upgraded = schemaOf("default.realm");
        for (String removed : new String[]{"RealmHomeTiles", "RealmEvent", "RealmMembershipData"}) {
            assertFalse(removed, upgraded.contains(removed));
        }
        assertTrue(upgraded.contains("RealmFreeTrialPass"));
        assertTrue(upgraded.contains("RealmMembershipCard"));

        // Step 1 on its own: the old colour field goes, the new fields come.
        RealmSchema fresh = schemaOf("steps.realm");
        // Only the old colour field is given, so the asserts show migrateData dropping it and
        // adding the two main-background fields.
        RealmObjectSchema homeTiles = fresh.create("RealmHomeTiles").addField("homeScreenBackgroundColor", String.class);
        // Runs only SchemaVersion1's migrateData step on this schema, apart from any other step.
        MiGymRealmMigration.invokeMigrationMethod(SchemaVersion1.class, "migrateData", fresh);
        assertFalse(homeTiles.hasField("homeScreenBackgroundColor"));
        assertTrue(homeTiles.hasField("homeScreenMainBackgroundImage"));
        assertTrue(homeTiles.hasField("homeScreenMainBackgroundColor"));
    }

    @Test
    public void qaUsesItsOwnFile() {
        // The card is written while QA is on. After QA is switched off and the store initialised
        // again the list is empty, and after switching back "QA card" is there again, so each
        // setting opens its own file and the QA data outlives the switch.
        Preferences.setCurrentDevelopmentSettingInQA(context, true);
        RealmUtil.initialiseRealmDB(context);
        RealmMembershipCard card = new RealmMembershipCard();
        card.setMembershipCardName("QA card");
        Realm.getDefaultInstance().insert(card);

        Preferences.setCurrentDevelopmentSettingInQA(context, false);
        RealmUtil.initialiseRealmDB(context);
        assertTrue(RealmGymManager.getInstance().getMembershipCardsFromRealmDb().isEmpty());
        Preferences.setCurrentDevelopmentSettingInQA(context, true);
        RealmUtil.initialiseRealmDB(context);
        assertEquals("QA card", RealmGymManager.getInstance().getMembershipCardsFromRealmDb().get(0).getMembershipCardName());
    }

    /**
     * Inserts ids 1 and 2 of each kind: passes named "Visitor 1" and "Visitor 2", and cards
     * numbered "C1" and "C2" at gym "101".
     */
    private static void storeTwoOfEach() {
        Realm realm = Realm.getDefaultInstance();
        for (int id = 1; id <= 2; id++) {
            RealmFreeTrialPass pass = new RealmFreeTrialPass();
            pass.setId(id);
            pass.setNameOfUser("Visitor " + id);
            realm.insert(pass);
            RealmMembershipCard card = new RealmMembershipCard();
            card.setId(id);
            card.setGymId("101");
            card.setMembershipCardNumber("C" + id);
            // Called after the number and gym id are set, because the test below expects the
            // unique id "C1_101" for the first card.
            card.setUniqueId();
            realm.insert(card);
        }
    }

    @Test
    public void trialPassesAndCardsAreListedAndEachDeleteRemovesItsKind() {
        RealmUtil.initialiseRealmDB(context);
        RealmGymManager manager = RealmGymManager.getInstance();
        storeTwoOfEach();
        // The test expects index 1 to be "Visitor 2", which is the order the passes were inserted.
        assertEquals("Visitor 2", manager.getAllTrialPassesFromRealmDb().get(1).getNameOfUser());
        assertEquals("C1_101", manager.getMembershipCardsFromRealmDb().get(0).getUniqueId());

        // Each delete method must clear only its own kind: after the passes are removed both cards
        // remain, and after the card table is deleted both passes remain.
        manager.deleteTrialPassDatFromRealmDb();
        assertTrue(manager.getAllTrialPassesFromRealmDb().isEmpty());
        assertEquals(2, manager.getMembershipCardsFromRealmDb().size());
        manager.deleteMembershipCardsFromRealmDb();
        assertTrue(manager.getMembershipCardsFromRealmDb().isEmpty());

        // Stored again so that the table-level deletes start from two of each kind.
        storeTwoOfEach();
        manager.deleteMembershipCardTableFromRealmDb();
        assertTrue(manager.getMembershipCardsFromRealmDb().isEmpty());
        assertEquals(2, manager.getAllTrialPassesFromRealmDb().size());
        manager.deleteTrialPassTableFromRealmDb();
        assertTrue(manager.getAllTrialPassesFromRealmDb().isEmpty());
    }
}
