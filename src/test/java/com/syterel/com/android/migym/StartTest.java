package com.syterel.com.android.migym;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;


import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.features.home.activities.HomeActivity;
import com.syterel.com.android.migym.features.schedules.activities.SchedulesActivity;
import com.syterel.com.android.migym.features.splashscreen.activities.GymConfigLoadingActivity;
import com.syterel.com.android.migym.features.splashscreen.activities.SplashScreenActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start, from the launcher to the gym's default screen, against the API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        TestSupport.server();
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.reset();
    }

    @Test
    public void launcherReachesHomeWithTheChainFeaturesOfTheFirstGym() {
        // The consumer is empty, so the screens are followed but not printed.
        Activity home = StartProgram.follow(HomeActivity.class, screen -> { });
        assertTrue(home instanceof HomeActivity);
        assertEquals("101", Preferences.getSelectedGymIDFromPreference(home));
        // my_account is off in the bundled configuration and on in the API's chain features.
        assertTrue(GymConfig.getInstance().isMyAccountEnabled());
        assertTrue(GymConfig.getInstance().isLocationFeatureBookingEnabled());
    }

    @Test
    public void schedulesDefaultScreenOpensSchedules() {
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // Set after the splash screen is set up but before the loading activity is built, so the
        // loading activity sees "schedules" as the default screen.
        GymConfig.getInstance().setDefaultScreen("schedules");
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity loading = Robolectric.buildActivity(GymConfigLoadingActivity.class, next).setup().get();
        // The loading activity starts the next screen only after its background work, so the test
        // waits for the started intent before reading it.
        TestSupport.waitFor(() -> shadowOf(loading).peekNextStartedActivity() != null);
        assertEquals(SchedulesActivity.class.getName(),
                shadowOf(loading).getNextStartedActivity().getComponent().getClassName());
        assertEquals("101", Preferences.getSelectedGymIDFromPreference(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void aggregateAppOpensItsSavedDefaultScreen() {
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        Preferences.setAggregateApp(splash, true);
        // Saved with commit, which writes at once, so the value is stored before the loading
        // activity is built; the test expects an aggregate app to open the screen named here.
        splash.getSharedPreferences("MiGymPreferences", Context.MODE_PRIVATE).edit()
                .putString(Preferences.DEFAULT_SCREEN, "schedules").commit();
        Activity loading = Robolectric.buildActivity(GymConfigLoadingActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        TestSupport.waitFor(() -> shadowOf(loading).peekNextStartedActivity() != null);
        assertEquals(SchedulesActivity.class.getName(),
                shadowOf(loading).getNextStartedActivity().getComponent().getClassName());
    }
}
