/*
 * Tests the production/QA switch run by ToggleProductionQAController, plus SplashScreenActivity
 * applying the stored choice at start. Confirming the alert flips the stored flag, sets
 * ApiUrl.BaseUrl and GymConstants.adminNotificationChannel to the target environment, unsubscribes
 * SNS topics and clears the push subscription set. It also opens a different Realm file and
 * restarts the app. A membership card inserted before the switch shows which Realm file is open:
 * it is absent in QA and present again in production.
 */
package com.syterel.com.android.migym;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.local.realm.manager.RealmGymManager;
import com.syterel.com.android.migym.data.local.realm.model.RealmMembershipCard;
import com.syterel.com.android.migym.data.local.realm.util.RealmUtil;
import com.syterel.com.android.migym.data.remote.constants.ApiUrl;
import com.syterel.com.android.migym.features.home.activities.HomeActivity;
import com.syterel.com.android.migym.features.home.toggleproductionandqa.controller.ToggleProductionQAController;
import com.syterel.com.android.migym.features.notification.util.SnsSubscriptionTask;
import com.syterel.com.android.migym.features.splashscreen.activities.GymConfigLoadingActivity;
import com.syterel.com.android.migym.features.splashscreen.activities.SplashScreenActivity;
import com.syterel.com.android.migym.util.amazonaws.mobile.push.PushNotificationPreference;
import com.syterel.com.android.migym.util.constants.GymConstants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import io.realm.Realm;
import sns.SnsTopicService;

/**
 * The production/QA switch: confirm, topics unsubscribed, back end switched, app restarted.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductionQaSwitchTest {

    /**
     * The context returned by TestSupport.startWithGym, shared by Preferences, Realm and SNS
     * calls.
     */
    private Context context;

    @Before
    public void setUp() throws Exception {
        context = TestSupport.startWithGym("101");
        // Realm is set up after the gym start so tests can insert into the default instance before
        // any switch.
        RealmUtil.initialiseRealmDB(context);
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.reset();
    }

    /**
     * Shows the toggle alert, confirms it and waits until a restart intent is queued.
     * getNextStartedActivity consumes that intent, so a later switch waits for a new one.
     */
    private Intent switchFrom(HomeActivity home) {
        ToggleProductionQAController.createProductionQaToggleAlert(home);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void switchesToQaAndBackRestartingAtTheSplashScreen() {
        // The topic for gym 101 is subscribed first so its removal by the switch can be observed.
        String topic = SnsSubscriptionTask.getTopicName("101");
        new SnsSubscriptionTask(context, null).subscribeOrUnsubscribeAWSTopic("101", true);
        TestSupport.waitFor(() -> SnsTopicService.getSubscribedTopics().contains(topic));
        // This card goes into the Realm file open before the switch.
        RealmMembershipCard card = new RealmMembershipCard();
        card.setMembershipCardName("Production card");
        Realm.getDefaultInstance().insert(card);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Intent restart = switchFrom(home);
        assertEquals(SplashScreenActivity.class.getName(), restart.getComponent().getClassName());
        // The flags must be exactly NEW_TASK and CLEAR_TASK together, so the restart replaces the
        // whole back stack.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());
        assertTrue(Preferences.isCurrentDevelopmentSettingsInQA(context));
        assertEquals("https://api-test.fitnessapp.example/v2.5/", ApiUrl.BaseUrl);
        assertEquals("adminNotificationChannelQA", GymConstants.adminNotificationChannel);
        assertFalse(SnsTopicService.getSubscribedTopics().contains(topic));
        assertTrue(PushNotificationPreference.getCurrentSubscriptionSet(context).isEmpty());
        // The QA Realm file is open: the production card is not in it.
        assertTrue(RealmGymManager.getInstance().getMembershipCardsFromRealmDb().isEmpty());

        // Switching again from a new HomeActivity returns to production.
        Intent back = switchFrom(Robolectric.buildActivity(HomeActivity.class).setup().get());
        assertEquals(SplashScreenActivity.class.getName(), back.getComponent().getClassName());
        assertFalse(Preferences.isCurrentDevelopmentSettingsInQA(context));
        assertEquals(TestSupport.PRODUCTION_URL, ApiUrl.BaseUrl);
        assertEquals("adminNotificationChannel", GymConstants.adminNotificationChannel);
        assertEquals("Production card", RealmGymManager.getInstance().getMembershipCardsFromRealmDb().get(0).getMembershipCardName());
    }

    @Test
    public void newStartUsesTheStoredEnvironment() {
        RealmMembershipCard card = new RealmMembershipCard();
        card.setMembershipCardName("Production card");
        Realm.getDefaultInstance().insert(card);
        // The stored flag alone decides the environment here: the splash applies the QA URL and
        // channel and opens the QA Realm, where the card is absent.
        Preferences.setCurrentDevelopmentSettingInQA(context, true);
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        assertEquals(GymConfigLoadingActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertEquals("https://api-test.fitnessapp.example/v2.5/", ApiUrl.BaseUrl);
        assertEquals("adminNotificationChannelQA", GymConstants.adminNotificationChannel);
        assertTrue(RealmGymManager.getInstance().getMembershipCardsFromRealmDb().isEmpty());

        Preferences.setCurrentDevelopmentSettingInQA(context, false);
        // The globals are put back to production values by hand. The checks below therefore show
        // that the splash leaves them unchanged, and the card count of 1 shows the production
        // Realm reopened.
        ApiUrl.BaseUrl = TestSupport.PRODUCTION_URL;
        GymConstants.adminNotificationChannel = "adminNotificationChannel";
        splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        assertEquals(GymConfigLoadingActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertEquals(TestSupport.PRODUCTION_URL, ApiUrl.BaseUrl);
        assertEquals("adminNotificationChannel", GymConstants.adminNotificationChannel);
        assertEquals(1, RealmGymManager.getInstance().getMembershipCardsFromRealmDb().size());
    }

    @Test
    public void aggregateAppRestartsAtConfigLoading() {
        // In an aggregate app the restart goes to GymConfigLoadingActivity instead of the splash
        // screen.
        Preferences.setAggregateApp(context, true);
        Intent restart = switchFrom(Robolectric.buildActivity(HomeActivity.class).setup().get());
        assertEquals(GymConfigLoadingActivity.class.getName(), restart.getComponent().getClassName());
    }
}
