/*
 * Routes the app after push messages. A foreground alert lets the user open a message through the
 * background processing screen. The redirect methods bring the home screen forward, and
 * gotoConfigLoadingActivity restarts the task at the configuration loading screen.
 * removePushSubscriptionOfPreviousLocations drops the stored topic subscriptions. Every navigation
 * method here finishes the activity it receives, so callers should not use that activity
 * afterwards.
 */
package com.syterel.com.android.migym.features.notification.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.syterel.com.android.migym.features.home.activities.HomeActivity;
import com.syterel.com.android.migym.features.notification.activities.BackgroundNotificationProcessingActivity;
import com.syterel.com.android.migym.features.splashscreen.activities.GymConfigLoadingActivity;
import com.syterel.com.android.migym.util.alertdialog.AlertDialogController;
import com.syterel.com.android.migym.util.amazonaws.mobile.push.PushNotificationPreference;
import com.syterel.com.android.migym.util.app.Utilities;
import com.syterel.com.migym.memberme.R;

/**
 * Where a push message leads. The notifications page is the home screen, whose drawer shows the
 * unread count.
 */
public class NotificationUtil {

    private NotificationUtil() {
        throw new IllegalStateException("NotificationUtil Utility class");
    }

    /**
     * Asks whether to show a message that arrived while the app is open. Yes processes it as a
     * tapped notification; No drops it. Either way the asking screen closes.
     */
    public static void createForegroundNotificationAlert(String message, String subTitle, final Activity activity,
                                                         final String pushJson) {
        AlertDialogController.AlertDialogListener listener = new AlertDialogController.AlertDialogListener() {
            @Override
            public void onPositiveClick(int requestCode) {
                Intent intent = new Intent(activity, BackgroundNotificationProcessingActivity.class);
                // The raw push JSON travels with the intent, and the flag marks the message as
                // coming from this alert.
                intent.putExtra("push_json", pushJson);
                intent.putExtra("isFromForegroundAlert", true);
                activity.startActivity(intent);
                activity.finish();
            }

            @Override
            public void onNegativeClick(int requestCode) {
                activity.finish();
            }

            @Override
            public void onNeutralClick(int requestCode) {
                // Only yes and no buttons are passed, yet a neutral click is still handled by
                // closing the screen.
                activity.finish();
            }
        };
        new AlertDialogController(activity, listener).showAlertDialog(subTitle, message,
                activity.getString(R.string.yes), activity.getString(R.string.no));
    }

    public static void redirectToNotificationsPageIfAny(Activity activity) {
        // Always redirects, just as redirectToNotificationsPageNow does.
        redirectToNotificationsPageNow(activity);
    }

    public static void redirectToNotificationsPageNow(Activity activity) {
        // If a home screen is already in the task, CLEAR_TOP closes the screens above it so that
        // it comes to the front.
        activity.startActivity(new Intent(activity, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        activity.finish();
    }

    public static void gotoConfigLoadingActivity(Activity activity) {
        // NEW_TASK together with CLEAR_TASK discards the whole back stack, so the loading screen
        // becomes the only screen.
        activity.startActivity(new Intent(activity, GymConfigLoadingActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        activity.finish();
    }

    /**
     * Unsubscribes every topic of the locations subscribed so far.
     */
    public static void removePushSubscriptionOfPreviousLocations(Context context) {
        // The unsubscribe runs in the background and removes each topic from the saved set as it
        // goes. No observer is attached, so nothing here learns when it finishes.
        String[] topics = Utilities.convertSetToArray(PushNotificationPreference.getCurrentSubscriptionSet(context));
        new SnsSubscriptionTask(context, null).subscribeOrUnsubscribeAWSTopic(topics, false);
    }
}
