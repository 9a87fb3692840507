package com.syterel.com.android.migym.util.app;

import android.app.Activity;

import java.util.Set;

/**
 * Small shared helpers.
 */
public class Utilities {

    /**
     * The activity that handles push messages at present.
     */
    public static Activity currentActivity;

    private Utilities() {
        throw new IllegalStateException("Utilities Utility class");
    }

    public static String[] convertSetToArray(Set<String> set) {
        return set.toArray(new String[0]);
    }
}
