/*
 * Loads schedule events for the chosen category on a background task, keeps those that match the
 * search text and pass the time filters, and groups them by start day for a list adapter.
 * getFilteredEventsExcludingQuery stores the filter settings in fields and starts the inner task.
 * The task reads those fields, builds the lists, and passes the result Bundle to the Observable's
 * observers. Date grouping uses the shared static GymConstants.dateDefault.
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

/**
 * Observers get the result only as the notifyObservers argument, a Bundle; the request method
 * itself returns nothing.
 */
public class DateWiseEventMapForQueryService extends Observable {
    private final MiGymRepository miGymRepository;
    private final String selectedGymId;
    private final String chainId;
    private String query;
    private boolean shouldDisplayLocations;
    private GymConstants.ScheduleCategory category;
    private String categoryName;
    private int currentScheduleTabType;
    private boolean isTimeFilterON;

    /**
     * Gym and chain ids are read once here, so a later preference change is not seen by this
     * instance.
     */
    public DateWiseEventMapForQueryService(Context context) {
        miGymRepository = MiGymRepository.getInstance(context);
        selectedGymId = Preferences.getSelectedGymIDFromPreference(context);
        chainId = Preferences.getCurrentChainIDFromPreference(context);
    }

    /**
     * Each call overwrites the shared filter fields and starts a new task, so tasks that overlap
     * all read the latest values.
     */
    public void getFilteredEventsExcludingQuery(String query, boolean shouldDisplayLocations, GymConstants.ScheduleCategory category, String categoryName, int currentScheduleTabType, boolean isTimeFilterON) {
        this.query = query;
        this.shouldDisplayLocations = shouldDisplayLocations;
        this.category = category;
        this.categoryName = categoryName;
        this.currentScheduleTabType = currentScheduleTabType;
        this.isTimeFilterON = isTimeFilterON;
        new AsyncTask().execute();
    }

    /**
     * Kept as an inner class so it can read the outer filter fields and call the outer Observable
     * methods.
     */
    public class AsyncTask extends MiGymAsyncTask<String, Integer, Bundle> {
        private final ScheduleController scheduleController = new ScheduleController();
        private List<Event> events;
        private ArrayList<Event> eventListForAdapter;
        private ArrayList<Integer> separatorItemListForAdapter;

        @Override
        protected void onBackgroundError(Exception e) {

        }

        @Override
        protected Bundle doInBackground(String s) {
            // Time filters are loaded on every run; the time-filter check later decides whether
            // they apply.
            List<String> selectedTimeFiltersList = miGymRepository.getSelectedTimeFiltersList(selectedGymId);
            eventListForAdapter = new ArrayList<>();
            separatorItemListForAdapter = new ArrayList<>();
            if (category == GymConstants.ScheduleCategory.BY_DATE) {
                events = miGymRepository.getAllEvents(selectedGymId);
                // Overwrites the caller's flag in the outer field, and that field's value is what
                // the Bundle reports.
                shouldDisplayLocations = false;
            } else if (category == GymConstants.ScheduleCategory.MY_SCHEDULE) {
                events = miGymRepository.getAllFavoriteEvents();
                // Favorites can come from several gyms, so locations are shown only when the chain
                // has more than one gym.
                shouldDisplayLocations = miGymRepository.getAllGymsCount(chainId) > 1;
            } else if (category == GymConstants.ScheduleCategory.SUBCATEGORY) {
                events = scheduleController.getMainCategoryEventList(miGymRepository, selectedGymId, categoryName, currentScheduleTabType);
                shouldDisplayLocations = false;
            }
            // With no events, or while GymConstants.isReadSchedulesAsyncRunning is set, both
            // adapter lists come back empty, but the raw events still go into the Bundle.
            if (events != null && !events.isEmpty() && !GymConstants.isReadSchedulesAsyncRunning) {
                // Placeholder date so the first matching event always starts a new date section
                GymConstants.dateDefault = "2007-10-10";
                for (Event event : events) {
                    if (scheduleController.eventContainsSearchQuery(event, query) && scheduleController.isTimFilterCheckPassed(isTimeFilterON, event, selectedTimeFiltersList)) {
                        boolean shouldAddEventToArrayAndSetSeparatorItem = false;
                        // The first ten characters of the start date set the section key, and a
                        // change of key opens a new section. Example: matching events on days A,
                        // A, B give eventListForAdapter [e1, e2, e3] and separator indices [0, 2].
                        if (!GymConstants.dateDefault.equalsIgnoreCase(event.getStartDate().substring(0, 10))) {
                            GymConstants.dateDefault = event.getStartDate().substring(0, 10);
                            shouldAddEventToArrayAndSetSeparatorItem = true;
                            eventListForAdapter.add(event);
                            // Records the adapter position of the event just added, which is the
                            // first event of its section.
                            separatorItemListForAdapter.add(eventListForAdapter.size() - 1);
                        }
                        // Keeps an event that opened a section from being added a second time.
                        if (!shouldAddEventToArrayAndSetSeparatorItem) {
                            eventListForAdapter.add(event);
                        }
                    } else {
                        eventListForAdapter.remove(event);
                    }
                }
            }
            Bundle bundle = new Bundle();
            // The cast works only if the list object is Serializable; otherwise it throws
            // ClassCastException.
            bundle.putSerializable("events", (Serializable) events);
            bundle.putSerializable("eventListForAdapter", eventListForAdapter);
            bundle.putSerializable("separatorItemListForAdapter", separatorItemListForAdapter);
            bundle.putBoolean("shouldDisplayLocations", shouldDisplayLocations);

            return bundle;
        }

        @Override
        protected void onPostExecute(Bundle bundle) {
            super.onPostExecute(bundle);
            // notifyObservers calls observers only after setChanged has marked this object as
            // changed.
            setChanged();
            notifyObservers(bundle);
            clearChanged();
        }
    }
}
