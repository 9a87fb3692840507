package com.syterel.com.android.migym;

import static org.junit.Assert.assertFalse;

import com.syterel.com.android.migym.features.splashscreen.activities.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherStarts() {
        SplashScreenActivity activity = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        assertFalse(activity.isDestroyed());
    }
}
