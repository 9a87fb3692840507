/*
 * Builds a flat, day-sectioned list of schedule events, leaving out events whose titles contain a
 * search text, and passes it to observers. The constructor fixes the gym and chain from
 * preferences. getFilteredEventsExcludingQuery stores the query and category settings in fields
 * and starts an inner task. The task picks the event source by category and inserts a day header
 * before each new day. onPostExecute then hands the resulting Bundle to the observers. Day
 * tracking uses the static GymConstants.dateDefault, which the task resets before each pass.
 */
package com.syterel.com.android.migym.features.schedules.helper;

import android.content.Context;
import android.os.Bundle;

import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.local.room.database.MiGymRepository;
import com.syterel.com.android.migym.data.local.room.entity.Event;
import com.syterel.com.android.migym.features.schedules.controller.ScheduleController;
import com.syterel.com.android.migym.util.asyncutil.MiGymAsyncTask;
import com.syterel.com.android.migym.util.constants.GymConstants;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

@SuppressWarnings("deprecation")
public class DateWiseEventMapExcludingQueryService extends Observable {
    private final MiGymRepository miGymRepository;
    private String query;
    private final String selectedGymId;
    private boolean shouldDisplayLocations;
    private GymConstants.ScheduleCategory category;
    private final String chainId;
    private String categoryName;
    private int currentScheduleTabType;

    public DateWiseEventMapExcludingQueryService(Context context) {
        miGymRepository = MiGymRepository.getInstance(context);
        // The gym and chain are read once at construction, so a gym or chain chosen later in
        // preferences is not seen by an existing instance.
        selectedGymId = Preferences.getSelectedGymIDFromPreference(context);
        chainId = Preferences.getCurrentChainIDFromPreference(context);
    }

    public void getFilteredEventsExcludingQuery(String query, boolean shouldDisplayLocations, GymConstants.ScheduleCategory category, String categoryName, int currentScheduleTabType) {
        // populate values
        this.query = query;
        // This value reaches the Bundle only when the category is none of the three handled cases,
        // because each handled case overwrites it.
        this.shouldDisplayLocations = shouldDisplayLocations;
        this.category = category;
        this.categoryName = categoryName;
        this.currentScheduleTabType = currentScheduleTabType;

        // run the query
        AsyncTask task = new AsyncTask();
        task.execute();
    }

    public class AsyncTask extends MiGymAsyncTask<String, Integer, Bundle> {
        private List<Event> events;
        private final List<Event> eventListForAdapter = new ArrayList<>();
        private final List<Integer> separatorItemListForAdapter = new ArrayList<>();
        private final ScheduleController scheduleController = new ScheduleController();

        @Override
        protected Bundle doInBackground(String s) {

            // load the events
            if (category == GymConstants.ScheduleCategory.BY_DATE) {
                events = miGymRepository.getAllEvents(selectedGymId);
                shouldDisplayLocations = false;
            } else if (category == GymConstants.ScheduleCategory.MY_SCHEDULE) {
                events = miGymRepository.getAllFavoriteEvents();
                // Favourites are loaded without a gym id, so locations are shown only when the
                // chain has more than one gym.
                shouldDisplayLocations = miGymRepository.getAllGymsCount(chainId) > 1;
            } else if (category == GymConstants.ScheduleCategory.SUBCATEGORY) {
                events = scheduleController.getMainCategoryEventList(miGymRepository, selectedGymId, categoryName, currentScheduleTabType);
                shouldDisplayLocations = false;
            }

            // The adapter lists stay empty, though the Bundle is still sent, in three cases: there
            // are no events, the category is unhandled (events stays null), or
            // GymConstants.isReadSchedulesAsyncRunning is set.
            if (events != null && !events.isEmpty() && !GymConstants.isReadSchedulesAsyncRunning) {
                // a date header item is inserted before the first event of each new day
                GymConstants.dateDefault = "2007-10-10";
                for (Event event : events) {
                    // Titles containing the query, compared case-sensitively, are skipped and do
                    // not count toward day changes.
                    if (!event.getTitle().contains(query)) {
                        // A header goes wherever the day differs from the previous kept event, so
                        // events must arrive in date order; an unsorted list repeats headers for
                        // the same day.
                        if (!GymConstants.dateDefault.equalsIgnoreCase(event.getStartDate().substring(0, 10))) {
                            GymConstants.dateDefault = event.getStartDate().substring(0, 10);
                            eventListForAdapter.add(event);
                            // The header entry is the event itself added twice, marked by its
                            // index: kept events A1, A2 on one day and B1 on the next give A1, A1,
                            // A2, B1, B1 with separators [0, 3].
                            separatorItemListForAdapter.add(eventListForAdapter.size() - 1);
                        }
                        eventListForAdapter.add(event);
                    }
                }
            }

            Bundle bundle = new Bundle();
            // The unfiltered source list is sent alongside the adapter lists; it is null when the
            // category matched none of the three cases.
            bundle.putSerializable("events", (Serializable) events);
            bundle.putSerializable("eventListForAdapter", (Serializable) eventListForAdapter);
            bundle.putSerializable("separatorItemListForAdapter", (Serializable) separatorItemListForAdapter);
            bundle.putBoolean("shouldDisplayLocations", shouldDisplayLocations);

            return bundle;
        }

        @Override
        protected void onBackgroundError(Exception e) {
            // does nothing
        }

        @Override
        protected void onPostExecute(Bundle bundle) {
            super.onPostExecute(bundle);
            setChanged();
            notifyObservers(bundle);
            clearChanged();
        }
    }
}
