/*
 * Keeps one process-wide configuration object, created on first use, that holds a chain name, a
 * default screen name, an ordered list of gym ids, and two maps from configuration names to
 * feature flags and to colour strings. Callers write values through the setters and through the
 * live list from getGymIds. They read values back through the per-feature getters, each of which
 * looks up one name constant in the flag map. A later write under the same name replaces the
 * earlier one, and a flag never written reads as disabled.
 */
package com.syterel.com.android.migym.data.local.business;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The configuration of the running app: what the bundled plist says, with the chain features of
 * the selected gym laid over it. Feature flags and colours are kept by their configuration names.
 */
public class GymConfig {

    /**
     * These are the keys shared by setFeature and the feature getters below. A flag stored under
     * any other string can be set, but no getter here reads it.
     */
    public static final String ADMIN_NOTIFICATION = "admin_notification";
    public static final String BARCODE = "barcode";
    public static final String BOOK_IT = "book_it";
    public static final String CONTACT_HOURS = "contact_hours";
    public static final String FEEDBACK = "feedback";
    public static final String LOCATION_FEATURE_BOOKING = "location_feature_booking";
    public static final String LOCATION_FEATURE_SCHEDULES = "location_feature_schedules";
    public static final String MY_ACCOUNT = "my_account";
    public static final String MY_SCHEDULE = "my_schedule";
    public static final String NEWS_INFO = "news_info";
    public static final String PROMOTION = "promotion";
    public static final String SETTING_SCHEDULE_HOME = "setting_schedule_home";
    public static final String TELL_A_FRIEND = "tell_a_friend";
    public static final String TIME_FILTER = "time_filter";
    public static final String TRIAL_PASS = "trial_pass";
    public static final String YOUTUBE = "youtube";

    /**
     * Null until the first getInstance call and never cleared here, so values set on it last for
     * the life of the process.
     */
    private static GymConfig instance;

    /**
     * Both strings start empty rather than null, so a caller that reads before any setter gets ""
     * instead of null.
     */
    private String currentChainName = "";
    private String defaultScreen = "";
    /**
     * There is no setter; callers fill and clear this list through getGymIds.
     */
    private final List<String> gymIds = new ArrayList<>();
    private final Map<String, Boolean> features = new HashMap<>();
    private final Map<String, String> colors = new HashMap<>();

    private GymConfig() {
    }

    /**
     * Synchronized so that two threads making the first call at the same moment cannot each create
     * an instance.
     */
    public static synchronized GymConfig getInstance() {
        if (instance == null) {
            instance = new GymConfig();
        }
        return instance;
    }

    public String getCurrentChainName() {
        return currentChainName;
    }

    public void currentChainName(String chainName) {
        this.currentChainName = chainName;
    }

    public String getDefaultScreen() {
        return defaultScreen;
    }

    public void setDefaultScreen(String defaultScreen) {
        this.defaultScreen = defaultScreen;
    }

    /**
     * Ids of the configured gyms, in the order of the configuration.
     */
    public List<String> getGymIds() {
        // This is the live list, not a copy, so changes the caller makes to it change the
        // configuration.
        return gymIds;
    }

    public void setFeature(String name, boolean enabled) {
        // A repeated name overwrites the earlier value, so the last write wins.
        features.put(name, enabled);
    }

    private boolean isFeatureEnabled(String name) {
        // A name that was never set gives null from the map, and null reads as false just like an
        // explicit false. For example, after setFeature(BOOK_IT, true), isBookItEnabled returns
        // true while isYoutubeEnabled stays false.
        Boolean enabled = features.get(name);
        return enabled != null && enabled;
    }

    /**
     * A configured colour as text, e.g. "#1E88E5", or null when the configuration has none.
     */
    public String getColor(String name) {
        return colors.get(name);
    }

    public void setColor(String name, String color) {
        colors.put(name, color);
    }

    public boolean isAdminNotificationEnabled() {
        return isFeatureEnabled(ADMIN_NOTIFICATION);
    }

    public boolean isBarcode_enabled() {
        return isFeatureEnabled(BARCODE);
    }

    public boolean isBookItEnabled() {
        return isFeatureEnabled(BOOK_IT);
    }

    public boolean isContactHoursEnabled() {
        return isFeatureEnabled(CONTACT_HOURS);
    }

    public boolean isFeedbackEnabled() {
        return isFeatureEnabled(FEEDBACK);
    }

    public boolean isLocationFeatureBookingEnabled() {
        return isFeatureEnabled(LOCATION_FEATURE_BOOKING);
    }

    public boolean isLocationFeatureSchedulesEnabled() {
        return isFeatureEnabled(LOCATION_FEATURE_SCHEDULES);
    }

    public boolean isMyAccountEnabled() {
        return isFeatureEnabled(MY_ACCOUNT);
    }

    public boolean isMyScheduleEnabled() {
        return isFeatureEnabled(MY_SCHEDULE);
    }

    public boolean isNewsInfoEnabled() {
        return isFeatureEnabled(NEWS_INFO);
    }

    public boolean isPromotionEnabled() {
        return isFeatureEnabled(PROMOTION);
    }

    public boolean isSettingScheduleHomeEnabled() {
        return isFeatureEnabled(SETTING_SCHEDULE_HOME);
    }

    public boolean isTellAFriendEnabled() {
        return isFeatureEnabled(TELL_A_FRIEND);
    }

    public boolean isTimeFilterON() {
        return isFeatureEnabled(TIME_FILTER);
    }

    public boolean isTrialPassEnabled() {
        return isFeatureEnabled(TRIAL_PASS);
    }

    public boolean isYoutubeEnabled() {
        return isFeatureEnabled(YOUTUBE);
    }
}
