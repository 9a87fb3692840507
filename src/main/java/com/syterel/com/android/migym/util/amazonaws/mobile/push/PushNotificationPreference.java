/*
 * Stores the set of subscribed push topics in a private SharedPreferences file and reads it back,
 * copying the set in both directions.
 */
package com.syterel.com.android.migym.util.amazonaws.mobile.push;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * The push topics this device is currently subscribed to.
 */
public class PushNotificationPreference {

    private static final String PREFERENCES_NAME = "PushNotificationPreferences";
    private static final String SUBSCRIPTION_SET = "current_subscription_set";

    private PushNotificationPreference() {
        throw new IllegalStateException("PushNotificationPreference Utility class");
    }

    private static SharedPreferences get(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static Set<String> getCurrentSubscriptionSet(Context context) {
        // The set from SharedPreferences must not be changed, so a copy is returned; when nothing
        // is stored the result is an empty set.
        return new HashSet<>(get(context).getStringSet(SUBSCRIPTION_SET, new HashSet<>()));
    }

    /**
     * A copy is saved, so later changes to topics are not stored; apply writes to disk in the
     * background.
     */
    public static void setCurrentSubscriptionSet(Context context, Set<String> topics) {
        get(context).edit().putStringSet(SUBSCRIPTION_SET, new HashSet<>(topics)).apply();
    }
}
