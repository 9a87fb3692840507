/*
 * Reads and writes small app values in one private SharedPreferences file: the selected gym and
 * chain, environment flags, a retry counter, a set of event dates, per-gym tokens, credentials and
 * notification counts, and saved schedule settings. Every method opens the file by name through
 * get(context), so each needs a Context and the class itself keeps no state. Writes use apply(),
 * which updates the in-memory values at once and saves to disk in the background, so a read right
 * after a write already sees the new value. Missing keys fall back to an empty string, false or 0.
 */
package com.syterel.com.android.migym.data.local.preference;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Static getters and setters over the app's SharedPreferences. Values that belong to one gym are
 * keyed with the gym id.
 */
public class Preferences {

    /**
     * Every method uses this file name, so changing it points them all at a different, empty file
     * where every value reads as its default.
     */
    private static final String PREFERENCES_NAME = "MiGymPreferences";
    private static final String SELECTED_GYM_ID = "selected_gym_id";
    private static final String LAST_SELECTED_GYM_ID = "last_selected_gym_id";
    private static final String CURRENT_CHAIN_ID = "current_chain_id";
    private static final String PREVIOUS_CHAIN_NAME = "previous_chain_name";
    private static final String AGGREGATE_APP = "is_aggregate_app";
    private static final String DEVELOPMENT_SETTING_QA = "is_development_setting_qa";
    private static final String AUTO_RECOVERY_RETRY_COUNT = "auto_recovery_retry_count";
    private static final String UNIQUE_EVENT_DATES = "unique_event_dates";
    public static final String DEFAULT_SCREEN = "default_screen";
    public static final String MY_SCHEDULE_SETTINGS = "my_schedule_settings";
    /**
     * These are prefixes: the gym id is appended to make the real key. For example, AUTH_TOKEN
     * with gym id 42 gives the key auth_token_42, so each gym keeps its own value.
     */
    public static final String NOTIFICATIONS_COUNT = "notifications_count_";
    public static final String AUTH_TOKEN = "auth_token_";
    private static final String USER_NAME = "ezfacility_user_name_";
    private static final String USER_PASSWORD = "ezfacility_user_password_";

    /**
     * Throws if it is ever called, so no instance exists and every member is used statically.
     */
    private Preferences() {
        throw new IllegalStateException("Preferences Utility class");
    }

    /**
     * getSharedPreferences returns the same object for the same name within a process, so calling
     * it on every access does not reread the file each time.
     */
    private static SharedPreferences get(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns an empty string until a gym has been selected.
     */
    public static String getSelectedGymIDFromPreference(Context context) {
        return get(context).getString(SELECTED_GYM_ID, "");
    }

    public static void setSelectedGymIDInPreference(Context context, String gymId) {
        get(context).edit().putString(SELECTED_GYM_ID, gymId).apply();
    }

    /**
     * Stored under its own key, so writing it leaves the value read by
     * getSelectedGymIDFromPreference unchanged.
     */
    public static void setLastSelectedGymIDToPreference(Context context, String gymId) {
        get(context).edit().putString(LAST_SELECTED_GYM_ID, gymId).apply();
    }

    public static String getCurrentChainIDFromPreference(Context context) {
        return get(context).getString(CURRENT_CHAIN_ID, "");
    }

    public static void setCurrentChainIDInPreference(Context context, String chainId) {
        get(context).edit().putString(CURRENT_CHAIN_ID, chainId).apply();
    }

    public static String getPreviousChainNameFromPreference(Context context) {
        return get(context).getString(PREVIOUS_CHAIN_NAME, "");
    }

    public static void setPreviousChainNameInPreference(Context context, String chainName) {
        get(context).edit().putString(PREVIOUS_CHAIN_NAME, chainName).apply();
    }

    public static boolean isAggregateApp(Context context) {
        return get(context).getBoolean(AGGREGATE_APP, false);
    }

    public static void setAggregateApp(Context context, boolean isAggregateApp) {
        get(context).edit().putBoolean(AGGREGATE_APP, isAggregateApp).apply();
    }

    public static boolean isCurrentDevelopmentSettingsInQA(Context context) {
        return get(context).getBoolean(DEVELOPMENT_SETTING_QA, false);
    }

    public static void setCurrentDevelopmentSettingInQA(Context context, boolean isQA) {
        get(context).edit().putBoolean(DEVELOPMENT_SETTING_QA, isQA).apply();
    }

    /**
     * Returns 0 until a count is saved. Note that the matching setter takes the count first and
     * the Context second.
     */
    public static int getAutoRecoveryRetryCount(Context context) {
        return get(context).getInt(AUTO_RECOVERY_RETRY_COUNT, 0);
    }

    public static void setAutoRecoveryRetryCount(int count, Context context) {
        get(context).edit().putInt(AUTO_RECOVERY_RETRY_COUNT, count).apply();
    }

    /**
     * The key is used as given, with no prefix, so a caller must keep it distinct from the key
     * names above.
     */
    public static void setInformationAlertOption(Context context, String alertKey, int option) {
        get(context).edit().putInt(alertKey, option).apply();
    }

    /**
     * Replaces any earlier stored set as a whole rather than merging the dates into it.
     */
    public static void setUniqueEventDateSetInPreference(Context context, Set<String> dates) {
        get(context).edit().putStringSet(UNIQUE_EVENT_DATES, dates).apply();
    }

    /**
     * Returns an empty string until the DEFAULT_SCREEN key has been written.
     */
    public static String getSavedDefaultScreen(Context context) {
        return get(context).getString(DEFAULT_SCREEN, "");
    }

    /**
     * The count is kept per gym, so a count saved for one gym id does not show for another; 0 when
     * none is saved.
     */
    public static int getNotificationsCount(Context context, String gymId) {
        return get(context).getInt(NOTIFICATIONS_COUNT + gymId, 0);
    }

    public static String getAuthToken(Context context, String gymId) {
        return get(context).getString(AUTH_TOKEN + gymId, "");
    }

    public static void setAuthToken(Context context, String gymId, String authToken) {
        get(context).edit().putString(AUTH_TOKEN + gymId, authToken).apply();
    }

    public static String getEZFacilityUserName(Context context, String gymId) {
        return get(context).getString(USER_NAME + gymId, "");
    }

    public static String getEZFacilityUserPassword(Context context, String gymId) {
        return get(context).getString(USER_PASSWORD + gymId, "");
    }

    /**
     * Both keys are written in one editor, so the name and password are applied together.
     */
    public static void setEZFacilityUserCredentials(Context context, String gymId, String userName, String password) {
        get(context).edit().putString(USER_NAME + gymId, userName).putString(USER_PASSWORD + gymId, password).apply();
    }

    /**
     * Checks only that the key exists. It is true even when the stored text is not valid JSON, and
     * in that case getMyScheduleObjects still returns null.
     */
    public static boolean doesMyScheduleSettingsExist(Context context) {
        return get(context).contains(MY_SCHEDULE_SETTINGS);
    }

    /**
     * The saved schedule settings are a JSON object of string arrays, e.g. {"events": ["Yoga\nHot"],
     * "instructors": ["Anna"]}. Unreadable settings give null.
     */
    public static Map<String, String[]> getMyScheduleObjects(Context context) {
        try {
            // When nothing is saved, the default "{}" parses to an object with no keys, which
            // yields an empty map rather than null.
            JSONObject settings = new JSONObject(get(context).getString(MY_SCHEDULE_SETTINGS, "{}"));
            Map<String, String[]> map = new HashMap<>();
            Iterator<String> keys = settings.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // getJSONArray throws when a key's value is not an array, so a single bad entry
                // makes the whole result null.
                JSONArray values = settings.getJSONArray(key);
                String[] array = new String[values.length()];
                for (int i = 0; i < values.length(); i++) {
                    // Element order is kept; for example, ["Anna","Ben"] becomes a two-element
                    // array in that same order.
                    array[i] = values.getString(i);
                }
                map.put(key, array);
            }
            return map;
        } catch (JSONException e) {
            return null;
        }
    }
}
