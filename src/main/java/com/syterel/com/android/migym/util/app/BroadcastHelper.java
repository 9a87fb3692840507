/*
 * Sends an intent through LocalBroadcastManager, so only receivers registered with it inside this
 * app process get it.
 */
package com.syterel.com.android.migym.util.app;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Sends the app's internal broadcasts.
 */
public class BroadcastHelper {

    private BroadcastHelper() {
        throw new IllegalStateException("BroadcastHelper Utility class");
    }

    public static void sendBroadcast(Context context, Intent intent) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
