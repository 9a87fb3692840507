/*
 * Turns a JSON response holding a "sessions" array into Event objects, keeping only sessions that
 * start today or later, and marks each one as a favourite from the user's saved schedule settings
 * when its gym is in the given favourite-gym list. The same "category\nsubcategory" label form is
 * read back from those settings here and built for display by
 * getEventCategoriesAndSubCategoriesByActivity. The other helpers pick a location name and build
 * hourly time-filter labels. A static map holds the selected time filters for each fragment tag
 * and is shared by every caller for the life of the process.
 */
package com.syterel.com.android.migym.data.local.room.helper;

import android.content.Context;
import android.text.TextUtils;

import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.local.room.entity.Event;
import com.syterel.com.android.migym.util.datetime.DateTimeUtil;
import com.syterel.com.android.migym.util.firebase.FirebaseController;
import com.syterel.com.android.migym.util.json.JsonUtil;
import com.syterel.com.migym.memberme.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventHelper {

    /**
     * Throws so that the class is never instantiated, not even by reflection; every member is
     * static.
     */
    private EventHelper() {
        throw new IllegalStateException("EventHelper Utility class");
    }

    private static final String ZOOM_JOIN_URL = "zoom_join_url";
    private static final String API_INSTRUCTOR_NAME = "name";
    private static final String API_INSTRUCTOR_DESCRIPTION = "description";
    private static final String API_INSTRUCTOR_PHONE = "phone";
    private static final String API_INSTRUCTOR_PICTURE_URL = "picture_url";
    private static final String API_GYM_RESULT_ID = "gym_id";
    private static final String API_INSTRUCTOR_DESC = "instructor_desc";
    private static final String API_RESOURCE_NAME = "resource_name";
    private static final String API_RESERVE_URL = "reserve_url";
    private static final String API_INSTRUCTOR = "instructor";
    private static final String API_LOCATION_SHORT_NAME = "location_short_name";
    private static final String API_LOCATION_FULL_NAME = "location_full_name";
    private static final String API_MORE_INFO = "more_info_url";
    private static final String API_TITLE = "title";
    private static final String API_EVENT_ID = "event_id";
    private static final String API_CATEGORY = "category";
    private static final String API_SUBCATEGORY = "subcategory";
    private static final String API_CHILD_CARE = "childcare";
    private static final String API_BOOKABLE = "bookable";
    private static final String API_SLOTS_AVAILABLE = "slots_available";
    private static final String API_SLOTS_TOTAL = "slots_total";
    private static final String API_EVENT_BOOKING_STATUS = "event_booking_status";
    private static final String API_TIMEZONE_ID = "timezone_id";
    private static final String API_TIMEZONE_SHORT = "timezone_short";
    private static final String API_START_DATE = "start_date";
    private static final String API_END_DATE = "end_date";
    private static final String API_BOOKABLE_START_DATE = "bookable_start_date";
    private static final String API_BOOKABLE_END_DATE = "bookable_end_date";
    private static final String API_CANCELLABLE_END_DATE = "cancellable_end_date";
    private static final String API_CANCELLABLE = "cancellable";
    private static final String API_EVENT_DESCRIPTION = "event_description";
    private static final String API_EVENT_PRICE = "price";
    private static final String JSON_ARRAY_SESSIONS = "sessions";
    /**
     * Maps a fragment tag to its selected time-filter labels. Each of the three accessors below
     * creates the map lazily on first use, so no particular call order is needed.
     */
    private static  Map<String, List<String>> timeFilterMap;

    /**
     * Builds the event list in one pass and skips sessions that start before midnight today. A
     * JSONException in one session drops only that session. A ParseException ends the whole loop
     * but still returns the events gathered so far. The day-of-month set is saved to preferences
     * on every path, even when it is empty. A null favGymIdList marks every event as not
     * favourite.
     */
    public static List<Event> getEventListFromJson(String result, Context context, List<String> favGymIdList) {
        boolean isFavoriteAndHasFilters;
        Date eventStartDate;

        Set<String> uniqueEventDateSet = new HashSet<>();
        // Default-locale day of month with no padding, so an event on the 5th adds "5". Events on
        // the 5th of different months share one entry.
        SimpleDateFormat sdfForDate = new SimpleDateFormat("d");
        List<Event> eventList = new ArrayList<>();
        List<String> scheduleEventsList = new ArrayList<>();
        List<String> scheduleInstructorsList = new ArrayList<>();

        // Start strings are parsed with this pattern. A string in any other form throws
        // ParseException, which the outer catch handles.
        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        // Saved schedule settings hold "events" strings ("category" or "category\nsubcategory")
        // and "instructors" names. Either key may be missing.
        if (Preferences.doesMyScheduleSettingsExist(context)) {
            Map<String, String[]> map = Preferences.getMyScheduleObjects(context);
            if (map != null) {
                if (map.containsKey("events")) {
                    scheduleEventsList.addAll(new ArrayList<>(Arrays.asList(map.get("events"))));
                }
                if (map.containsKey("instructors")) {
                    scheduleInstructorsList.addAll(new ArrayList<>(Arrays.asList(map.get("instructors"))));
                }
            }
        }

        Set<String> categories = new HashSet<>();
        Set<String> subcategories = new HashSet<>();
        if (!scheduleEventsList.isEmpty()) {
            for (int i = 0; i < scheduleEventsList.size(); i++) {
                String eventString = scheduleEventsList.get(i);
                // Splits at the first newline, so "Yoga\nHatha" gives category "Yoga" and
                // subcategory "Hatha". "Spin" gives only the category "Spin" and adds no
                // subcategory.
                String category = eventString.contains("\n") ? eventString.substring(0, eventString.indexOf("\n")) : eventString;
                categories.add(category);
                if (eventString.contains("\n")) {
                    String subCat = (eventString.contains("\n") ? eventString.substring(eventString.indexOf("\n") + 1) : "");
                    subcategories.add(subCat);
                }
            }
        }

        // The three flags choose which branch of isFavoriteEvent is used. Categories and
        // subcategories come from separate sets, so each is matched on its own and not as a saved
        // pair.
        boolean hasCategoryFilters = !categories.isEmpty();
        boolean hasSubCatFilters = !subcategories.isEmpty();

        isFavoriteAndHasFilters = !scheduleInstructorsList.isEmpty(); //for instructor

        try {
            Date currDate;
            SimpleDateFormat startDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            // Formatting to a date and parsing it back cuts the time to local midnight. An event
            // at 09:00 today is therefore still kept when it is now 15:30, because it is not
            // before 00:00.
            currDate = startDateFormat.parse(startDateFormat.format(new Date()));
            JSONObject jsonObject = JsonUtil.getNewJsonObject(result);
            JSONArray jsonArray = JsonUtil.getJsonArrayFromObject(jsonObject, JSON_ARRAY_SESSIONS);
            if (jsonArray != null && jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    Event event = new Event();
                    try {
                        JSONObject jsonObject1 = JsonUtil.getJsonObjectFromArray(jsonArray, i);
                        String startDateTime = DateTimeUtil.getFormattedDateStringWithTime(JsonUtil.getStringFromJson(jsonObject1, API_START_DATE));
                        // A ParseException here escapes the inner catch, which handles only
                        // JSONException, so it ends the loop for all later sessions.
                        eventStartDate = dateFormatter.parse(startDateTime);
                        if (eventStartDate != null) {
                            // Sessions starting before today are never added to the list or to the
                            // day-of-month set.
                            if (!eventStartDate.before(currDate)) {
                                // A failure while formatting the weekday or time is recorded but
                                // does not stop the event: the event is still filled in below and
                                // added.
                                try {
                                    event.setStartDateInMillis(eventStartDate.getTime());
                                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEEE", Locale.getDefault());
                                    String dayOfWeek = simpleDateFormat.format(eventStartDate);
                                    event.setStartDate(startDateTime);
                                    uniqueEventDateSet.add(sdfForDate.format(eventStartDate));
                                    event.setStartTime(DateTimeUtil.getTimeString(startDateTime, context));
                                    event.setDayOfWeek(dayOfWeek);
                                } catch (Exception ex) {
                                    FirebaseController.recordException(ex);
                                }

                                // The formatted start string is stored again as the start date
                                // used in the database.
                                event.setStartDateInDb(startDateTime);
                                event.setGymId(JsonUtil.getStringFromJson(jsonObject1, API_GYM_RESULT_ID));
                                event.setZoomJoinUrl(JsonUtil.getStringFromJson(jsonObject1, ZOOM_JOIN_URL));
                                event.setInstructorDescription(JsonUtil.getStringFromJson(jsonObject1, API_INSTRUCTOR_DESC));

                                String resourceName = JsonUtil.getStringFromJson(jsonObject1, API_RESOURCE_NAME);
                                // A blank or literal "null" (any case) resource name is replaced
                                // by the localized unknown-resource text.
                                resourceName = resourceName == null || resourceName.isEmpty() || resourceName.equalsIgnoreCase("Null") ? context.getResources().getString(R.string.unknown_resource) : resourceName;
                                event.setResourceName(resourceName);
                                event.setLocationShortName(JsonUtil.getStringFromJson(jsonObject1, API_LOCATION_SHORT_NAME));
                                event.setLocationFullName(JsonUtil.getStringFromJson(jsonObject1, API_LOCATION_FULL_NAME));
                                // The instructor value is read as a string and parsed again into
                                // its own JSON object.
                                if (JsonUtil.doesJsonKeyExist(jsonObject1, API_INSTRUCTOR)) {
                                    String instructor = JsonUtil.getStringFromJson(jsonObject1, API_INSTRUCTOR);
                                    JSONObject jsonObject3 = JsonUtil.getNewJsonObject(instructor);
                                    String instructorName = JsonUtil.getStringFromJson(jsonObject3, API_INSTRUCTOR_NAME);
                                    // As with the resource name, a blank or "null" instructor name
                                    // becomes the localized unknown-instructor text. Instructor
                                    // matching in isFavoriteEvent compares against this final
                                    // value.
                                    instructorName = instructorName == null || instructorName.isEmpty() || instructorName.equalsIgnoreCase("Null") ? context.getResources().getString(R.string.unknown_instructor) : instructorName;
                                    event.setInstructorName(instructorName);
                                    String desc = JsonUtil.getStringFromJson(jsonObject3, API_INSTRUCTOR_DESCRIPTION);
                                    String picUrl = JsonUtil.getStringFromJson(jsonObject3, API_INSTRUCTOR_PICTURE_URL);
                                    // Bio fields are set only when a description or a picture URL
                                    // is present. Otherwise the instructor description stays the
                                    // instructor_desc value set above.
                                    if (!desc.isEmpty() || !picUrl.isEmpty()) {
                                        event.setInstructorDescription(desc);
                                        event.setInstructorPhone(JsonUtil.getStringFromJson(jsonObject3, API_INSTRUCTOR_PHONE));
                                        event.setInstructorPictureUrl(picUrl);
                                        event.setInstructorBioExist(true);
                                    }
                                }
                                event.setTitle(JsonUtil.getStringFromJson(jsonObject1, API_TITLE));
                                event.setReserveUrl(JsonUtil.getStringFromJson(jsonObject1, API_RESERVE_URL));
                                event.setMoreInfoUrl(JsonUtil.getStringFromJson(jsonObject1, API_MORE_INFO));

                                String category = JsonUtil.getStringFromJson(jsonObject1, API_CATEGORY);
                                // Upper-cases the first character and trims only the rest, so
                                // "yoga " becomes "Yoga". A null or empty category becomes the
                                // localized unknown-activity text.
                                category = !TextUtils.isEmpty(category) ? category.substring(0, 1).toUpperCase() + category.substring(1).trim() : context.getResources().getString(R.string.unknown_activity);
                                event.setEventId(JsonUtil.getStringFromJson(jsonObject1, API_EVENT_ID));
                                String subCategory = JsonUtil.getStringFromJson(jsonObject1, API_SUBCATEGORY);
                                // A missing subcategory gets the same unknown-activity text as a
                                // missing category. Saved subcategory filters are compared against
                                // this text.
                                subCategory = TextUtils.isEmpty(subCategory) ? context.getResources().getString(R.string.unknown_activity) : subCategory;

                                event.setSubcategory(subCategory);
                                event.setCategory(category);

                                event.setChildcare(JsonUtil.getBooleanFromJson(jsonObject1, API_CHILD_CARE));
                                event.setBookable(JsonUtil.getBooleanFromJson(jsonObject1, API_BOOKABLE));
                                event.setSlotsAvailable(JsonUtil.getIntFromJson(jsonObject1, API_SLOTS_AVAILABLE));
                                event.setSlotsTotal(JsonUtil.getIntFromJson(jsonObject1, API_SLOTS_TOTAL));
                                event.setEventBookingStatus(JsonUtil.getStringFromJson(jsonObject1, API_EVENT_BOOKING_STATUS));
                                event.setTimezoneId(JsonUtil.getStringFromJson(jsonObject1, API_TIMEZONE_ID));
                                event.setTimezoneShort(JsonUtil.getStringFromJson(jsonObject1, API_TIMEZONE_SHORT));
                                event.setEndDateInDb(DateTimeUtil.getFormattedDateStringWithTime(JsonUtil.getStringFromJson(jsonObject1, API_END_DATE)));
                                event.setBookableStartDate(DateTimeUtil.getFormattedDateStringWithTime(JsonUtil.getStringFromJson(jsonObject1, API_BOOKABLE_START_DATE)));
                                event.setBookableEndDate(DateTimeUtil.getFormattedDateStringWithTime(JsonUtil.getStringFromJson(jsonObject1, API_BOOKABLE_END_DATE)));
                                event.setCancellableEndDate(DateTimeUtil.getFormattedDateStringWithTime(JsonUtil.getStringFromJson(jsonObject1, API_CANCELLABLE_END_DATE)));
                                event.setCancellable(JsonUtil.getBooleanFromJson(jsonObject1, API_CANCELLABLE));
                                event.setEventDescription(JsonUtil.getStringFromJson(jsonObject1, API_EVENT_DESCRIPTION));
                                event.setPrice(JsonUtil.getDoubleFromJson(jsonObject1, API_EVENT_PRICE));
                                // Filters are applied only to events at favourite gyms. Events at
                                // all other gyms are never favourites.
                                if (favGymIdList != null && favGymIdList.contains(event.getGymId())) {
                                    event.setFavorite(isFavoriteEvent(event, hasCategoryFilters, hasSubCatFilters, isFavoriteAndHasFilters, categories, subcategories, scheduleInstructorsList));
                                } else {
                                    event.setFavorite(false);
                                }
                                // Event "123" at gym "45" gives "123_45". With an empty gym id the
                                // id is just "123".
                                event.setUniqueId(event.getGymId().isEmpty() ? event.getEventId() : event.getEventId() + "_" + event.getGymId());
                                eventList.add(event);
                            }
                        }
                    } catch (JSONException e) {
                        FirebaseController.recordException(e);
                    }
                }
            }
        } catch (JSONException | ParseException e) {
            FirebaseController.recordException(e);
        }
        // Saved after every call, replacing what was stored before, even when nothing was parsed.
        Preferences.setUniqueEventDateSetInPreference(context, uniqueEventDateSet);
        return eventList;
    }

    /**
     * Matches by exact, case-sensitive equality. A category or subcategory match is joined by OR
     * with an instructor-name match. Each break leaves only the innermost loop, but the flag stays
     * true, so the result is the same.
     */
    private static boolean isFavoriteEvent(Event event, boolean hasCategoryFilters, boolean hasSubCatFilters, boolean isFavoriteAndHasFilters, Set<String> categories, Set<String> subcategories, List<String> scheduleInstructorsList) {
        boolean isFavoriteEvent = false;
        if (hasCategoryFilters || hasSubCatFilters || isFavoriteAndHasFilters) {
            // With all three filter kinds, an event is a favourite when its category is any saved
            // category and its subcategory is any saved subcategory, or when its instructor is a
            // saved one.
            if (hasCategoryFilters && hasSubCatFilters && isFavoriteAndHasFilters) {
                for (String category : categories) {
                    for (String subcategory : subcategories) {
                        for (String instructor : scheduleInstructorsList) {
                            if ((event.getCategory().equals(category) && event.getSubcategory().equals(subcategory)) || event.getInstructorName().equals(instructor)) {
                                isFavoriteEvent = true;
                                break;
                            }
                        }
                    }
                }
            } else if (hasCategoryFilters && hasSubCatFilters) {
                for (String category : categories) {
                    for (String subcategory : subcategories) {
                        if (event.getCategory().equals(category) && event.getSubcategory().equals(subcategory)) {
                            isFavoriteEvent = true;
                            break;
                        }
                    }
                }
            } else if (hasCategoryFilters && isFavoriteAndHasFilters) {
                for (String category : categories) {
                    for (String instructor : scheduleInstructorsList) {
                        if (event.getCategory().equals(category) || event.getInstructorName().equals(instructor)) {
                            isFavoriteEvent = true;
                            break;
                        }
                    }
                }
            } else if (hasSubCatFilters && isFavoriteAndHasFilters) {
                for (String subcategory : subcategories) {
                    for (String instructor : scheduleInstructorsList) {
                        if (event.getSubcategory().equals(subcategory) || event.getInstructorName().equals(instructor)) {
                            isFavoriteEvent = true;
                            break;
                        }
                    }
                }
            } else if (hasCategoryFilters) {
                for (String category : categories) {
                    if (event.getCategory().equals(category)) {
                        isFavoriteEvent = true;
                        break;
                    }
                }
            } else if (hasSubCatFilters) {
                for (String subcategory : subcategories) {
                    if (event.getSubcategory().equals(subcategory)) {
                        isFavoriteEvent = true;
                        break;
                    }
                }
            } else {
                for (String instructor : scheduleInstructorsList) {
                    if (event.getInstructorName().equals(instructor)) {
                        isFavoriteEvent = true;
                        break;
                    }
                }
            }
        } else {
            //has no filters
            isFavoriteEvent = true;
        }
        return isFavoriteEvent;
    }

    /**
     * Builds distinct "category\nsubcategory" labels, or the category alone when the trimmed
     * subcategory is empty or "null". Yoga/Hatha gives "Yoga\nHatha". The labels are sorted in
     * natural, case-sensitive String order. An empty event list gives an empty list.
     */
    public static List<String> getEventCategoriesAndSubCategoriesByActivity(List<Event> eventList) {
        List<String> allCategoriesList;
        Set<String> category = new HashSet<>();
        for (Event event : eventList) {
            String subCategory = event.getSubcategory().trim();
            subCategory = !TextUtils.isEmpty(subCategory) && !subCategory.equalsIgnoreCase("Null") ? event.getCategory() + "\n" + subCategory : event.getCategory();
            category.add(subCategory);
        }
        allCategoriesList = new ArrayList<>(category);
        Collections.sort(allCategoriesList);
        return allCategoriesList;
    }

    /**
     * Prefers the short location name, then the full name. Returns "" when the event is null or
     * both names are null or empty.
     */
    public static String getEventLocationName(Event event) {
        if (event != null) {
            if (event.getLocationShortName() != null && !event.getLocationShortName().isEmpty()) {
                return event.getLocationShortName();
            } else if (event.getLocationFullName() != null && !event.getLocationFullName().isEmpty()) {
                return event.getLocationFullName();
            }
        }
        return "";
    }

    /**
     * Makes a "start - start plus one hour" label for each time and merges duplicates. The labels
     * are sorted as plain strings, not by clock value.
     */
    public static List<String> getAllTimeFiltersList(List<String> timeList) {
        Set<String> timeFilterSet = new HashSet<>();
        for (String time : timeList) {
            timeFilterSet.add(DateTimeUtil.getFormattedStringForTimeFilterStartTime(time) + " - " + DateTimeUtil.getFormattedStringForTimeFilterAfterOneHour(time));
        }
        List<String> timeFilterList = new ArrayList<>(timeFilterSet);
        Collections.sort(timeFilterList);
        return timeFilterList;
    }

    /**
     * Puts a new empty list for the tag, so any list handed out earlier for that tag is no longer
     * the stored one.
     */
    public static void clearTimeFiltersList(String fragmentTag) {
        if (timeFilterMap == null) {
            timeFilterMap = new HashMap<>();
        }
        timeFilterMap.put(fragmentTag,new ArrayList<>());
    }

    /**
     * Returns the stored list itself, so changes by the caller change the shared state. An unknown
     * tag gets a new empty list that is not stored.
     */
    public static List<String> getSelectedTimeFiltersList(String fragmentTag) {
        if (timeFilterMap == null) {
            timeFilterMap = new HashMap<>();
        }
        return timeFilterMap.get(fragmentTag) == null ? new ArrayList<>() : timeFilterMap.get(fragmentTag);
    }

    /**
     * Stores the given list as it is. Later changes to it through either reference are seen by
     * both.
     */
    public static void setSelectedTimeFilterList(String fragmentTag,List<String> timeFilterList) {
        if (timeFilterMap == null) {
            timeFilterMap = new HashMap<>();
        }
        timeFilterMap.put(fragmentTag,timeFilterList);
    }
}
