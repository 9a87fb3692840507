package com.syterel.com.android.migym.features.base.activities;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.features.home.activities.HomeActivity;
import com.syterel.com.android.migym.util.alertdialog.AlertDialogController;
import com.syterel.com.migym.memberme.R;

/**
 * Base of the app's screens: holds the running configuration and shows simple alerts. A screen
 * that asks for it goes back to the home screen on back.
 */
public abstract class BaseSherlockActivity extends AppCompatActivity {

    protected GymConfig gymConfig;

    public abstract void activityInitialization();

    public abstract void refreshScreen();

    protected boolean shouldGoHomeOnBackPress() {
        return false;
    }

    public void init(Activity activity) {
        gymConfig = GymConfig.getInstance();
    }

    public void showAlertDialog(String title, String message) {
        new AlertDialogController(this, null).showAlertDialog(title, message, getString(R.string.ok));
    }

    @Override
    public void onBackPressed() {
        if (shouldGoHomeOnBackPress()) {
            startActivity(new Intent(this, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
