/*
 * Room data-access contract for Event rows, keyed by a unique id string. It declares a bulk save,
 * a delete of all events, and three single-column updates addressed by unique id. Its reads are
 * scoped by a gym id and return whole events, a count, one event for a time in milliseconds, or
 * lists of strings for building filters.
 */
package com.syterel.com.android.migym.data.local.room.dao;

import androidx.room.Dao;

import com.syterel.com.android.migym.data.local.room.entity.Event;

import java.util.List;

/**
 * Implemented by EventDao_Impl.
 */
@Dao
public interface EventDao {

    void saveAllEventsData(List<Event> list);

    void deleteAllEvents();

    void setEventSubcategoryToOther(String uniqueId, String subcategory);

    void updateEventBookingStatus(String eventUniqueId, String status);

    void updateSlotsAvailable(String uniqueId, int slotsAvailable);

    List<Event> getAllEvents(String gymId);

    long getAllEventsCount(String gymId);

    Event getNextEvent(String gymId, long dateInMillis);

    Event getSelectedEvent(String eventUniqueId);

    List<Event> getEventsWithCategoryName(String gymId, String category);

    List<Event> getEventsWithCategoryAndSubcategoryName(String gymId, String category, String subCategory);

    List<Event> getEventsByActivityName(String gymId, String activityName);

    List<Event> getEventsWithInstructorName(String gymId, String instructorName);

    List<Event> getEventsWithResourceName(String gymId, String resourceName);

    /**
     * These three return plain strings, whereas getEventCategoriesAndSubCategoriesByActivity
     * returns whole events, so callers read the category and subcategory from each Event.
     */
    List<String> getEventCategoriesByActivity(String gymId);

    List<String> getEventCategoriesByInstructor(String gymId);

    List<String> getEventCategoriesByResource(String gymId);

    List<Event> getEventCategoriesAndSubCategoriesByActivity(String gymId);

    List<String> getAllTimeFiltersList(String gymId);
}
