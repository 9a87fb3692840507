/*
 * Makes sure a gym is selected, then asks UpdateAppConfigDAO to refresh the app configuration from
 * the API. Once the DAO notifies its observers, it starts a SynchronizationTask for that gym. The
 * gym id is read once, before the request, so the task uses the gym chosen at start.
 */
package com.syterel.com.android.migym.features.splashscreen.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.features.splashscreen.asynctasks.SynchronizationTask;
import com.syterel.com.android.migym.features.splashscreen.dao.UpdateAppConfigDAO;
import com.syterel.com.migym.memberme.R;

/**
 * Fetches the chain features for the selected gym (the configuration's first gym when none is
 * selected yet), then synchronizes that gym, which opens its default screen.
 */
public class GymConfigLoadingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        // A selection is filled in only when none is stored and the configuration lists at least
        // one gym; otherwise gymId below can still be empty.
        if (Preferences.getSelectedGymIDFromPreference(this).isEmpty() && !GymConfig.getInstance().getGymIds().isEmpty()) {
            Preferences.setSelectedGymIDInPreference(this, GymConfig.getInstance().getGymIds().get(0));
        }
        final String gymId = Preferences.getSelectedGymIDFromPreference(this);

        UpdateAppConfigDAO updateAppConfigDAO = new UpdateAppConfigDAO(this);
        // The task starts on any notification, whatever the response holds.
        updateAppConfigDAO.addObserver((observable, response) -> new SynchronizationTask(gymId, this).execute());
        updateAppConfigDAO.getUpdatedAppConfigFromAPI(true);
    }
}
