/*
 * Tests the two push handlers, which read a JSON payload from the "push_json" extra.
 * BackgroundNotificationProcessingActivity, used for a tapped push, compares chainId and
 * targetGyms with the current chain and selected gym. It opens the home screen, the config loading
 * screen or nothing, and may change the selected gym and subscribe its topic.
 * ForegroundNotificationProcessingActivity first asks in a dialog that names a gym. Yes forwards
 * the same payload to the background handler with isFromForegroundAlert set; No finishes without
 * starting anything.
 */
package com.syterel.com.android.migym;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.features.home.activities.HomeActivity;
import com.syterel.com.android.migym.features.notification.activities.BackgroundNotificationProcessingActivity;
import com.syterel.com.android.migym.features.notification.activities.ForegroundNotificationProcessingActivity;
import com.syterel.com.android.migym.features.notification.util.SnsSubscriptionTask;
import com.syterel.com.android.migym.features.splashscreen.activities.GymConfigLoadingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import sns.SnsTopicService;

/**
 * A push message tapped or arriving in the foreground, routed by chain and target gyms.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    /**
     * The context returned by TestSupport.startWithGym, used to read the selected gym from
     * Preferences.
     */
    private Context context;

    @Before
    public void setUp() throws Exception {
        context = TestSupport.startWithGym("101");
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.reset();
    }

    /**
     * A null payload leaves the extra out entirely, which tests the handler with no push data.
     */
    private static Intent push(Class<? extends Activity> handler, String json) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), handler);
        if (json != null) {
            intent.putExtra("push_json", json);
        }
        return intent;
    }

    /**
     * The class name of the screen the handler opens, or null when it opens none.
     */
    private static String tapped(Intent intent) {
        // The handler runs through setup, and its next started activity is consumed here, so each
        // call sees only its own intent.
        Activity activity = Robolectric.buildActivity(BackgroundNotificationProcessingActivity.class, intent).setup().get();
        TestSupport.waitFor(() -> true);
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void tappedPushIsRoutedByChainAndTargetGyms() {
        // Without a payload the tap opens the home screen.
        assertEquals(HomeActivity.class.getName(), tapped(push(BackgroundNotificationProcessingActivity.class, null)));
        // Same chain with gym 101 anywhere in targetGyms, here second, opens home and keeps 101
        // selected.
        assertEquals(HomeActivity.class.getName(), tapped(push(BackgroundNotificationProcessingActivity.class,
                "{\"chainId\":\"fitchain\",\"targetGyms\":[{\"gymId\":\"102\"},{\"gymId\":\"101\"}]}")));
        assertEquals("101", Preferences.getSelectedGymIDFromPreference(context));
        // A payload with only gymId and no chainId opens no screen.
        assertNull(tapped(push(BackgroundNotificationProcessingActivity.class, "{\"gymId\":\"101\"}")));

        // A different chain switches GymConfig to that chain, selects the payload gym 555 and
        // reloads config.
        assertEquals(GymConfigLoadingActivity.class.getName(), tapped(push(BackgroundNotificationProcessingActivity.class,
                "{\"chainId\":\"otherchain\",\"gymId\":\"555\"}")));
        assertEquals("otherchain", GymConfig.getInstance().getCurrentChainName());
        assertEquals("555", Preferences.getSelectedGymIDFromPreference(context));
    }

    @Test
    public void pushForAnotherGymOfTheChainResynchronizesToThatGym() {
        // Current gym 101 is not among the targets, so the handler selects 102, subscribes its
        // topic and then opens home.
        Activity activity = Robolectric.buildActivity(BackgroundNotificationProcessingActivity.class,
                push(BackgroundNotificationProcessingActivity.class,
                        "{\"chainId\":\"fitchain\",\"targetGyms\":[{\"gymId\":\"102\"}]}")).setup().get();
        TestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("102", Preferences.getSelectedGymIDFromPreference(context));
        assertTrue(SnsTopicService.getSubscribedTopics().contains(SnsSubscriptionTask.getTopicName("102")));
    }

    @Test
    public void foregroundPushAsksNamingTheGymAndYesProcessesIt() {
        // The dialog names the targetGyms entry matching the selected gym 101, so "Downtown Club"
        // wins over the payload's gymName.
        Intent intent = push(ForegroundNotificationProcessingActivity.class,
                "{\"chainId\":\"fitchain\",\"gymName\":\"Payload Gym\",\"targetGyms\":[{\"gymId\":\"101\",\"gymName\":\"Downtown Club\"}]}");
        Activity activity = Robolectric.buildActivity(ForegroundNotificationProcessingActivity.class, intent).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("You have a new notification from Downtown Club, do you want to show the notification?",
                shadowOf(dialog).getMessage().toString());
        // Yes forwards to the background handler with the same JSON and finishes the foreground
        // activity.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.waitFor(() -> true);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BackgroundNotificationProcessingActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isFromForegroundAlert", false));
        assertEquals(intent.getStringExtra("push_json"), next.getStringExtra("push_json"));
        assertTrue(activity.isFinishing());

        // Tapping Yes in a non-aggregate app subscribes the selected gym and opens its default screen.
        Activity background = Robolectric.buildActivity(BackgroundNotificationProcessingActivity.class, next).setup().get();
        // Waits because subscribing and routing finish after setup returns.
        TestSupport.waitFor(() -> shadowOf(background).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(background).getNextStartedActivity().getComponent().getClassName());
        assertTrue(SnsTopicService.getSubscribedTopics().contains(SnsSubscriptionTask.getTopicName("101")));
    }

    @Test
    public void foregroundPushFallsBackToThePayloadGymThenTheChainAndNoCloses() {
        // No target matches selected gym 101, so the message falls back to the payload's gymName.
        Activity activity = Robolectric.buildActivity(ForegroundNotificationProcessingActivity.class,
                push(ForegroundNotificationProcessingActivity.class,
                        "{\"chainId\":\"fitchain\",\"gymName\":\"Payload Gym\",\"targetGyms\":[{\"gymId\":\"102\",\"gymName\":\"Uptown\"}]}"))
                .setup().get();
        assertEquals("You have a new notification from Payload Gym, do you want to show the notification?",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // With neither targetGyms nor gymName, the chainId itself is named in the message.
        Activity chainOnly = Robolectric.buildActivity(ForegroundNotificationProcessingActivity.class,
                push(ForegroundNotificationProcessingActivity.class, "{\"chainId\":\"fitchain\"}")).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("You have a new notification from fitchain, do you want to show the notification?",
                shadowOf(dialog).getMessage().toString());
        // No finishes the activity without starting any other screen.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        TestSupport.waitFor(() -> true);
        assertTrue(chainOnly.isFinishing());
        assertNull(shadowOf(chainOnly).getNextStartedActivity());
    }
}
