/*
 * Supplies fixed app and API version values, and builds display strings from them by plain
 * concatenation.
 */
package com.syterel.com.android.migym.util.app.version;

/**
 * Centralized place to manage application and api version
 */
public class VersionHelper {

    /**
     * Throwing here stops instantiation, even by reflection, so the class is used only through its
     * static methods.
     */
    private VersionHelper() {
        throw new IllegalStateException("Version Utility class");
    }

    public static int getAppVersionCode() {
        return 397;
    }

    public static String getAppVersionCodeAsString() {
        return String.valueOf(getAppVersionCode());
    }

    public static String getAppVersionName() {
        return "112.1.0";
    }

    public static String getApiVersion() {
        return "2.5";
    }

    public static String getFormattedApiVersion() {
        return "API " + getApiVersion();
    }

    /**
     * With the current values this yields "Version: 112.1.0 Build: 397".
     */
    public static String getFormattedApplicationVersion() {
        return "Version: " + getAppVersionName() + " " + "Build: " + getAppVersionCodeAsString();
    }
}
