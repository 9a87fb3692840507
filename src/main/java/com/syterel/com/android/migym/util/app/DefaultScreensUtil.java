package com.syterel.com.android.migym.util.app;

import android.app.Activity;

import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.data.local.preference.Preferences;

/**
 * The screen an aggregate app opens first, as the member saved it.
 */
public class DefaultScreensUtil {

    public static final String SCHEDULES = "schedules";
    private static final String HOME_ACTIVITY = "com.syterel.com.android.migym.features.home.activities.HomeActivity";
    private static final String SCHEDULES_ACTIVITY = "com.syterel.com.android.migym.features.schedules.activities.SchedulesActivity";

    private DefaultScreensUtil() {
        throw new IllegalStateException("DefaultScreensUtil Utility class");
    }

    public static String getSavedDefaultScreenFromPreference(Activity activity) {
        return Preferences.getSavedDefaultScreen(activity);
    }

    /**
     * The activity class name of a saved screen. Schedules need the schedules feature; anything
     * else opens the home screen.
     */
    public static String getDefaultActivity(String defaultScreen, GymConfig gymConfig, Activity activity) {
        if (SCHEDULES.equalsIgnoreCase(defaultScreen) && gymConfig.isLocationFeatureSchedulesEnabled()) {
            return SCHEDULES_ACTIVITY;
        }
        return HOME_ACTIVITY;
    }
}
