/*
 * Switches the app to a chosen gym and opens the screen that gym starts on. onPreExecute shows a
 * loading indicator and writes the gym ID to the resultid file and the last-selected-gym
 * preference, and sets a favoriteUpdated flag. The background step does nothing. onPostExecute
 * marks the gym as selected, picks the target activity by class name and starts it in place of the
 * current one. Both steps do nothing if the activity has already been released.
 */
package com.syterel.com.android.migym.features.splashscreen.asynctasks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.util.app.DefaultScreensUtil;
import com.syterel.com.android.migym.util.asyncutil.MiGymAsyncTask;
import com.syterel.com.android.migym.util.file.FileUtil;
import com.syterel.com.android.migym.util.logs.LogUtil;
import com.syterel.com.android.migym.util.progressbar.ProgressBarController;
import com.syterel.com.migym.memberme.R;

import java.lang.ref.WeakReference;

/**
 * Saves the selected gym and then opens its default screen.
 */
public class SynchronizationTask extends MiGymAsyncTask<String, Integer, String> {

    private ProgressBarController mProgressBarController;
    private final String gymId;
    private final WeakReference<Activity> activity;

    public SynchronizationTask(String gymId, Context context) {
        this.gymId = gymId;
        // The context must be an Activity; any other Context makes this cast throw
        // ClassCastException.
        this.activity = new WeakReference<>((Activity) context);
    }

    @Override
    protected String doInBackground(String s) {
        // Returns an unused empty result, since all the work happens in onPreExecute and
        // onPostExecute.
        return "";
    }

    @Override
    protected void onBackgroundError(Exception e) {
        // Ignore
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        Activity finalActivity = activity.get();
        if (finalActivity != null) {

            mProgressBarController = new ProgressBarController(finalActivity);
            mProgressBarController.show(finalActivity.getResources().getString(R.string.loading));

            FileUtil.saveStringsToFile(gymId, "resultid",
                    finalActivity);
            Preferences.setLastSelectedGymIDToPreference(finalActivity, gymId);
            FileUtil.saveStringsToFile("true", "favoriteUpdated", finalActivity);
        }
    }

    @Override
    protected void onPostExecute(String string) {

        Activity finalActivity = activity.get();
        if (finalActivity != null) {
            // Stores 0 for the new-location alert option each time a gym is chosen.
            Preferences.setInformationAlertOption(finalActivity,
                    "alert_new_location_selected", 0);
            GymConfig instance = GymConfig.getInstance();
            Preferences.setSelectedGymIDInPreference(finalActivity, gymId);
            // This is the fallback target; a non-aggregate app whose config is missing or names
            // another default screen lands here.
            String activityName = "com.syterel.com.android.migym.features.home.activities.HomeActivity";

            // Aggregate apps use the saved default screen, others the gym's configured one.
            if (Preferences.isAggregateApp(finalActivity)) {
                // An empty saved screen keeps HomeActivity; otherwise DefaultScreensUtil maps the
                // saved name to an activity class name.
                String finalDefaultScreen = DefaultScreensUtil.getSavedDefaultScreenFromPreference(finalActivity);
                if (!TextUtils.isEmpty(finalDefaultScreen)) {
                    activityName = DefaultScreensUtil.getDefaultActivity(finalDefaultScreen, instance, finalActivity);
                }
            } else if (instance != null &&
                    "schedules".equalsIgnoreCase(instance.getDefaultScreen())) {

                activityName = "com.syterel.com.android.migym.features.schedules.activities.SchedulesActivity";
            }

            try {
                mProgressBarController.dismiss();
                // Class.forName resolves the chosen name; an unknown name is caught below and
                // logged, which leaves the current activity open with the indicator already
                // dismissed.
                Intent homeScreenIntent = new Intent(finalActivity, Class.forName(activityName));
                finalActivity.startActivity(homeScreenIntent);
                finalActivity.overridePendingTransition(R.anim.hold, R.anim.slide_left_out);
                // Finishing removes this activity from the back stack, so Back does not return to
                // it.
                finalActivity.finish();
            } catch (ClassNotFoundException e) {
                String exceptionMessage = String.valueOf(e);
                LogUtil.d(SynchronizationTask.class, "ClassNotFoundException SynchronizationTask onPostExecute: " + exceptionMessage);
            } catch (IllegalArgumentException e) {
                String exceptionMessage = String.valueOf(e);
                LogUtil.d(SynchronizationTask.class, "IllegalArgumentException SynchronizationTask onPostExecute: " + exceptionMessage);
            }
        }
    }
}
