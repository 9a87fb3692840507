package com.syterel.com.android.migym.util.datetime;

import android.content.Context;
import android.text.format.DateFormat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time formats of the schedules. The API sends "yyyy-MM-dd'T'HH:mm:ss"; the app stores
 * "yyyy-MM-dd HH:mm".
 */
public class DateTimeUtil {

    private static final String API_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    private static final String DB_DATE_FORMAT = "yyyy-MM-dd HH:mm";
    private static final String TIME_FILTER_FORMAT = "hh:mm a";

    private DateTimeUtil() {
        throw new IllegalStateException("DateTimeUtil Utility class");
    }

    private static Date parse(String date, String format) {
        try {
            return new SimpleDateFormat(format, Locale.getDefault()).parse(date);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    /**
     * "2026-12-20T07:30:00" gives "2026-12-20 07:30"; an empty or unreadable date gives "".
     */
    public static String getFormattedDateStringWithTime(String apiDate) {
        Date date = parse(apiDate, API_DATE_FORMAT);
        return date == null ? "" : new SimpleDateFormat(DB_DATE_FORMAT, Locale.getDefault()).format(date);
    }

    /**
     * The time of a stored date in the device's 12 or 24 hour format, e.g. "7:30 AM" or "07:30".
     */
    public static String getTimeString(String dbDate, Context context) {
        Date date = parse(dbDate, DB_DATE_FORMAT);
        String format = DateFormat.is24HourFormat(context) ? "HH:mm" : "h:mm a";
        return date == null ? "" : new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }

    /**
     * Start of the hour a stored date falls in, e.g. "2026-12-20 07:30" gives "07:00 AM".
     */
    public static String getFormattedStringForTimeFilterStartTime(String dbDate) {
        return formatHour(dbDate, 0);
    }

    /**
     * End of that hour, e.g. "2026-12-20 07:30" gives "08:00 AM".
     */
    public static String getFormattedStringForTimeFilterAfterOneHour(String dbDate) {
        return formatHour(dbDate, 1);
    }

    private static String formatHour(String dbDate, int hoursToAdd) {
        Date date = parse(dbDate, DB_DATE_FORMAT);
        if (date == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.MINUTE, 0);
        calendar.add(Calendar.HOUR_OF_DAY, hoursToAdd);
        return new SimpleDateFormat(TIME_FILTER_FORMAT, Locale.getDefault()).format(calendar.getTime());
    }
}
