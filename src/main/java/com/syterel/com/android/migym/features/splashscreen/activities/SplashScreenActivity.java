package com.syterel.com.android.migym.features.splashscreen.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.local.realm.util.RealmUtil;
import com.syterel.com.android.migym.features.home.toggleproductionandqa.controller.ToggleProductionQAController;
import com.syterel.com.android.migym.util.plist.XMLPropertyListConfiguration;
import com.syterel.com.migym.memberme.R;

/**
 * Launcher screen: opens the local stores, reads the bundled configuration and hands on to the
 * configuration loading screen.
 */
public class SplashScreenActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        // The switch sets the QA back end only while it runs; a new start applies the stored one.
        if (Preferences.isCurrentDevelopmentSettingsInQA(this)) {
            ToggleProductionQAController.setCurrentEnvironmentAsQA(this);
        }
        RealmUtil.initialiseRealmDB(this);
        XMLPropertyListConfiguration.readPlist(this);
        startActivity(new Intent(this, GymConfigLoadingActivity.class));
        finish();
    }
}
