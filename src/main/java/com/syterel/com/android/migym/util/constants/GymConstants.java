package com.syterel.com.android.migym.util.constants;

/**
 * App-wide constants and the few shared flags that screens and tasks read.
 */
public class GymConstants {

    private GymConstants() {
        throw new IllegalStateException("GymConstants Utility class");
    }

    /**
     * Date-wise schedule lists: all events by date, the member's favourites, or one category.
     */
    public enum ScheduleCategory {
        BY_DATE, MY_SCHEDULE, SUBCATEGORY
    }

    /**
     * Schedule tab types: how ScheduleByCategoryFragment groups the events.
     */
    public static final int SCHEDULE_BY_ACTIVITY = 0;
    public static final int SCHEDULE_BY_INSTRUCTOR = 1;
    public static final int SCHEDULE_BY_RESOURCE = 2;

    public static String adminNotification = "";
    public static String adminNotificationChannel = "adminNotificationChannel";
    public static String dateDefault = "2007-10-10";
    public static boolean isReadSchedulesAsyncRunning = false;
}
