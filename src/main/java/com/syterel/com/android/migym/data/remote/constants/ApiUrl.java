package com.syterel.com.android.migym.data.remote.constants;

/**
 * Base address of the app's API. ToggleProductionQAController switches it between production and
 * QA.
 */
public class ApiUrl {

    public static String BaseUrl = "https://api.fitnessapp.example/v2.5/";

    private ApiUrl() {
        throw new IllegalStateException("ApiUrl Utility class");
    }
}
