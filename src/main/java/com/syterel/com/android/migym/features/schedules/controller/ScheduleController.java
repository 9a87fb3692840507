package com.syterel.com.android.migym.features.schedules.controller;

import android.os.Parcelable;

import com.syterel.com.android.migym.data.local.room.database.MiGymRepository;
import com.syterel.com.android.migym.data.local.room.entity.Event;
import com.syterel.com.android.migym.util.constants.GymConstants;
import com.syterel.com.android.migym.util.datetime.DateTimeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * Groups and filters a gym's events for the schedule lists. The tab type decides what a group is:
 * an activity (category), an instructor or a resource.
 */
public class ScheduleController {

    private final Map<String, Parcelable> scrollStates = new HashMap<>();

    /**
     * Names of the groups of a gym's events for the tab type, sorted.
     */
    public List<String> getSubcategoriesForCategory(MiGymRepository repository, String gymId, String categoryName,
                                                    int scheduleTabType) {
        if (scheduleTabType == GymConstants.SCHEDULE_BY_INSTRUCTOR) {
            return repository.getEventCategoriesByInstructor(gymId);
        } else if (scheduleTabType == GymConstants.SCHEDULE_BY_RESOURCE) {
            return repository.getEventCategoriesByResource(gymId);
        }
        return repository.getEventCategoriesByActivity(gymId);
    }

    /**
     * The events of one group; a null group holds the events that have no value.
     */
    public List<Event> getEventsBySubcategoryAndCategory(List<Event> events, String group, String categoryName,
                                                         int scheduleTabType) {
        List<Event> groupEvents = new ArrayList<>();
        for (Event event : events) {
            if (Objects.equals(group, getGroupName(event, scheduleTabType))) {
                groupEvents.add(event);
            }
        }
        return groupEvents;
    }

    /**
     * The events of one named group, for the date-wise list of that group.
     */
    public List<Event> getMainCategoryEventList(MiGymRepository repository, String gymId, String categoryName,
                                                int scheduleTabType) {
        if (scheduleTabType == GymConstants.SCHEDULE_BY_INSTRUCTOR) {
            return repository.getEventsWithInstructorName(gymId, categoryName);
        } else if (scheduleTabType == GymConstants.SCHEDULE_BY_RESOURCE) {
            return repository.getEventsWithResourceName(gymId, categoryName);
        }
        return repository.getEventsWithCategoryName(gymId, categoryName);
    }

    private static String getGroupName(Event event, int scheduleTabType) {
        if (scheduleTabType == GymConstants.SCHEDULE_BY_INSTRUCTOR) {
            return event.getInstructorName();
        } else if (scheduleTabType == GymConstants.SCHEDULE_BY_RESOURCE) {
            return event.getResourceName();
        }
        return event.getCategory();
    }

    /**
     * True for an empty query, or when the title, activity, instructor or resource contains it,
     * whatever the case.
     */
    public boolean eventContainsSearchQuery(Event event, String query) {
        if (query == null || query.trim().isEmpty()) {
            return true;
        }
        String lowerQuery = query.trim().toLowerCase(Locale.getDefault());
        for (String text : new String[]{event.getTitle(), event.getCategory(), event.getSubcategory(),
                event.getInstructorName(), event.getResourceName()}) {
            if (text != null && text.toLowerCase(Locale.getDefault()).contains(lowerQuery)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when the time filter is off or nothing is selected, else when the event's hour range is
     * one of the selected ones.
     */
    public boolean isTimFilterCheckPassed(boolean isTimeFilterON, Event event, List<String> selectedTimeFilters) {
        if (!isTimeFilterON || selectedTimeFilters == null || selectedTimeFilters.isEmpty()) {
            return true;
        }
        String range = DateTimeUtil.getFormattedStringForTimeFilterStartTime(event.getStartDateInDb()) + " - "
                + DateTimeUtil.getFormattedStringForTimeFilterAfterOneHour(event.getStartDateInDb());
        return selectedTimeFilters.contains(range);
    }

    public void setExpandableListViewScrollState(String categoryName, Parcelable state) {
        scrollStates.put(categoryName, state);
    }

    public Parcelable getExpandableListViewScrollState(String categoryName) {
        return scrollStates.get(categoryName);
    }
}
