/*
 * Reads a gym's stored auth token from Preferences and counts a non-empty token as logged in; the
 * selected gym is used when no gym is given.
 */
package com.syterel.com.android.migym.util.app;

import android.content.Context;

import com.syterel.com.android.migym.data.local.preference.Preferences;

/**
 * The member's auth token, as the API issued it, per gym.
 */
public class AuthTokenHelper {

    private AuthTokenHelper() {
        throw new IllegalStateException("AuthTokenHelper Utility class");
    }

    /**
     * Returns the selected gym's token exactly as stored.
     */
    public static String getEncryptedAuthToken(Context context) {
        return Preferences.getAuthToken(context, Preferences.getSelectedGymIDFromPreference(context));
    }

    public static boolean isUserLoggedIn(Context context) {
        return isUserLoggedIn(context, Preferences.getSelectedGymIDFromPreference(context));
    }

    public static boolean isUserLoggedIn(Context context, String gymId) {
        // A null context gives false without any lookup.
        return context != null && !Preferences.getAuthToken(context, gymId).isEmpty();
    }
}
