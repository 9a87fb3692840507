/*
 * Lets the user switch the app's backend between production and QA through a Yes/No dialog. When
 * the user taps Yes, a progress bar is shown and an UnSubscribeBeforeSwitchingService is created
 * with a SubscriptionHandler as its observer, and is asked to unsubscribe the push topics. That
 * service calls back into the static setters here to change the base URL, the admin notification
 * channel and the stored QA flag. It then notifies SubscriptionHandler, which dismisses the
 * progress bar and restarts the app from an entry screen in a fresh task. The state shared across
 * the app is the static ApiUrl.BaseUrl, GymConstants.adminNotificationChannel and the QA
 * preference.
 */
package com.syterel.com.android.migym.features.home.toggleproductionandqa.controller;

import android.app.Activity;
import android.content.Intent;

import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.remote.constants.ApiUrl;
import com.syterel.com.android.migym.features.home.toggleproductionandqa.helper.UnSubscribeBeforeSwitchingService;
import com.syterel.com.android.migym.features.splashscreen.activities.GymConfigLoadingActivity;
import com.syterel.com.android.migym.features.splashscreen.activities.SplashScreenActivity;
import com.syterel.com.android.migym.util.alertdialog.AlertDialogController;
import com.syterel.com.android.migym.util.constants.GymConstants;
import com.syterel.com.android.migym.util.progressbar.ProgressBarController;
import com.syterel.com.migym.memberme.R;

import java.util.Observable;
import java.util.Observer;

public class ToggleProductionQAController {


    /**
     * Throws even when reached through reflection, so the class is only used through its static
     * methods.
     */
    private ToggleProductionQAController()
    {
        throw new IllegalStateException("ToggleProductionQA Utility class");
    }

    /**
     * Helper function to show up a switching alert dialog
     * @param activity Activity from which the function is called
     */
    public static void createProductionQaToggleAlert(final Activity activity) {

        // Read once and captured: it picks the dialog wording and is also handed to the
        // unsubscribe step, which switches to the opposite environment. For example, true produces
        // the "QA to production" text, and after unsubscribing setCurrentEnvironmentAsProduction
        // runs.
        boolean isCurrentDevelopmentEnvironmentInQa = Preferences.isCurrentDevelopmentSettingsInQA(activity);
        String message;
        String messageReplacement;
        if (isCurrentDevelopmentEnvironmentInQa) {
            messageReplacement = activity.getString(R.string.qa_to_production);
        } else {
            messageReplacement = activity.getString(R.string.production_to_qa);
        }
        // The resource string is a format template whose placeholder is filled with the direction
        // text chosen above.
        message = String.format(activity.getResources().getString(R.string.production_qa_toggle_alert_message),
                messageReplacement);

        AlertDialogController.AlertDialogListener listener = new AlertDialogController.AlertDialogListener() {
            @Override
            public void onPositiveClick(int requestCode) {
                // The progress bar stays visible until SubscriptionHandler.update dismisses it
                // after the switch has finished.
                final ProgressBarController progressBarController = new ProgressBarController(activity);
                progressBarController.show(activity.getString(R.string.please_wait));

                UnSubscribeBeforeSwitchingService unSubscribeBeforeSwitchingService = new UnSubscribeBeforeSwitchingService(activity);
                if (unSubscribeBeforeSwitchingService.countObservers() > 0) {
                    unSubscribeBeforeSwitchingService.deleteObservers();
                }

                // The observer is added before unsubscribeAWSTopic is called, so it is registered
                // when the service notifies at the end of the switch.
                unSubscribeBeforeSwitchingService.addObserver(new SubscriptionHandler(activity, progressBarController));
                unSubscribeBeforeSwitchingService.unsubscribeAWSTopic(isCurrentDevelopmentEnvironmentInQa);
            }

            // No is a no-op, so the environment and the stored flag stay as they were.
            @Override
            public void onNegativeClick(int requestCode) {

            }

            @Override
            public void onNeutralClick(int requestCode) {

            }
        };

        AlertDialogController alertDialogController = new AlertDialogController(activity, listener);
        // The dialog is shown with an empty title.
        alertDialogController.showAlertDialog("",
                message,
                activity.getResources().getString(R.string.yes),
                activity.getResources().getString(R.string.no));
    }

    /**
     * Helper function to set the current environment as production
     * @param activity Activity from which the function is called
     */
    public static void setCurrentEnvironmentAsProduction(final Activity activity) {
        // The static URL and channel only affect code that reads them after this point. The stored
        // flag is what isCurrentDevelopmentSettingsInQA reads back on later checks.
        ApiUrl.BaseUrl = "https://api.fitnessapp.example/v2.5/";
        GymConstants.adminNotificationChannel = "adminNotificationChannel";
        // false in this preference means production.
        Preferences.setCurrentDevelopmentSettingInQA(activity, false);
    }

    /**
     * Helper function to set the current environment as QA
     * @param activity Activity from which the function is called
     */
    public static void setCurrentEnvironmentAsQA(final Activity activity) {
        ApiUrl.BaseUrl = "https://api-test.fitnessapp.example/v2.5/";
        GymConstants.adminNotificationChannel = "adminNotificationChannelQA";
        Preferences.setCurrentDevelopmentSettingInQA(activity, true);
    }



    /**
     * Inner class notified by UnSubscribeBeforeSwitchingService once the environment has been switched;
     * it restarts the app from its entry screen
     */
    private static class SubscriptionHandler implements Observer {
        private final Activity activity;
        private final ProgressBarController progressBarController;

        public SubscriptionHandler(final Activity activity, final ProgressBarController progressBarController) {
            this.activity = activity;
            this.progressBarController = progressBarController;
        }

        @Override
        public void update(final Observable observable, final Object data) {
            // The entry screen depends on whether the preference marks this as the aggregate app.
            Intent intent;
            if (Preferences.isAggregateApp(activity)) {
                intent = new Intent(activity, GymConfigLoadingActivity.class);
            }
            else {
                intent = new Intent(activity, SplashScreenActivity.class);
            }
            // NEW_TASK together with CLEAR_TASK drops every existing activity, so screens built
            // under the old environment do not remain on the back stack.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // The progress bar is dismissed before the new task starts, while this activity is
            // still valid.
            progressBarController.dismiss();
            activity.startActivity(intent);
        }

    }
}
