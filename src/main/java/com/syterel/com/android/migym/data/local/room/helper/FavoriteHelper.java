/*
 * Derives display data for favourite-event lists: category labels in the same
 * "category\nsubcategory" form used by EventHelper, instructor names, the list positions where the
 * start date changes, and a location name. Unlike EventHelper, the two label lists keep duplicates
 * and event order, so entry i belongs to eventList entry i.
 */
package com.syterel.com.android.migym.data.local.room.helper;

import android.text.TextUtils;

import com.syterel.com.android.migym.data.local.room.entity.Event;
import com.syterel.com.android.migym.util.constants.GymConstants;

import java.util.ArrayList;
import java.util.List;

public class FavoriteHelper {

    private FavoriteHelper() {
        throw new IllegalStateException("FavoriteHelper Utility class");
    }

    public static List<String> getAllFavoriteCategorySubcategoryList(List<Event> eventList) {
        List<String> allCategoriesList = new ArrayList<>();
        for (Event event : eventList) {
            String subCategory = event.getSubcategory().trim();
            subCategory = !TextUtils.isEmpty(subCategory) && !subCategory.equalsIgnoreCase("Null") ? event.getCategory() + "\n" + subCategory : event.getCategory();
            allCategoriesList.add(subCategory);
        }
        return allCategoriesList;
    }

    public static List<String> getAllFavoriteInstructorList(List<Event> eventList) {
        List<String> allInstructorsList = new ArrayList<>();
        for (Event event : eventList) {
            String instructorName = event.getInstructorName();
            // Blank or "null" (any case) names become "Others".
            instructorName = instructorName == null || TextUtils.isEmpty(instructorName) || instructorName.equalsIgnoreCase("Null") ? "Others" : instructorName;
            allInstructorsList.add(instructorName);
        }
        return allInstructorsList;
    }

    /**
     * Compares the first ten characters of each start date with the static
     * GymConstants.dateDefault and updates that field, so the result depends on its value before
     * the call. Dates A, A, B with a different dateDefault give [0, 2, 2]: the two change points,
     * then the last index. An empty list gives [-1].
     */
    public static List<Integer> getFavoriteDateSeparators(List<Event> eventList) {
        int num = -1;
        List<Integer> favDateSeparatorList = new ArrayList<>();
        for (Event event : eventList) {
            num += 1;
            if (!GymConstants.dateDefault.equalsIgnoreCase(event.getStartDate().substring(0, 10))) {
                GymConstants.dateDefault = event.getStartDate().substring(0, 10);
                favDateSeparatorList.add(num);
            }
        }
        favDateSeparatorList.add(num);
        return favDateSeparatorList;
    }

    /**
     * Short name first, then full name, else "".
     */
    public static String getFavoriteEventLocationName(Event event) {
        String eventLocation = "";

        if (!event.getLocationShortName().isEmpty()) {
            eventLocation = event.getLocationShortName();
        } else if (!event.getLocationFullName().isEmpty()) {
            eventLocation = event.getLocationFullName();
        }
        return eventLocation;
    }
}
