package com.syterel.com.android.migym.features.splashscreen.activities;

import android.app.Activity;
import android.os.Bundle;

/**
 * Launcher screen.
 */
public class SplashScreenActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
