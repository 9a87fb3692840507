/*
 * Passes a caught throwable on to the shared CrashReporter instance, so utilities such as the file
 * and plist readers can report failures without rethrowing.
 */
package com.syterel.com.android.migym.util.firebase;

import crashreporting.CrashReporter;

/**
 * Hands caught exceptions to crash reporting.
 */
public class FirebaseController {

    private FirebaseController() {
        throw new IllegalStateException("FirebaseController Utility class");
    }

    public static void recordException(Throwable throwable) {
        CrashReporter.getInstance().recordException(throwable);
    }
}
