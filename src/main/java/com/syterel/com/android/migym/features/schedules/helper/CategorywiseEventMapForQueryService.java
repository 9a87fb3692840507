/*
 * Groups a gym's events by subcategory for one schedule category and hands the groups to
 * observers. It keeps only events that match a search text and, when enabled, the gym's selected
 * time filters. The constructor takes the repository and six localized strings, which are used to
 * label events that have no subcategory. getEventMapForQuery stores its arguments in fields and
 * starts an inner task. That task's doInBackground builds the groups into a Bundle, and its
 * onPostExecute notifies the observers with it. The per-query values live in shared fields, so
 * each call replaces the previous call's values.
 */
package com.syterel.com.android.migym.features.schedules.helper;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.syterel.com.android.migym.data.local.room.database.MiGymRepository;
import com.syterel.com.android.migym.data.local.room.entity.Event;
import com.syterel.com.android.migym.features.schedules.controller.ScheduleController;
import com.syterel.com.android.migym.features.schedules.viewholder.ExpandableEventHeaderModel;
import com.syterel.com.android.migym.util.asyncutil.MiGymAsyncTask;
import com.syterel.com.android.migym.util.firebase.FirebaseController;
import com.syterel.com.migym.memberme.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

@SuppressWarnings("deprecation")
public class CategorywiseEventMapForQueryService extends Observable {

    private final MiGymRepository migymRepository;
    private String eventQuery;
    private String selectedGymId;
    private String categoryName;
    private int currentScheduleTabType;
    /**
     * When false and the query is empty, every event passes unfiltered; otherwise the flag is
     * handed to the controller's time filter check.
     */
    private boolean isTimeFilterON;
    /**
     * These are localized resource strings compared against categoryName, so the category name
     * passed in must be the same localized text for the unknown-group labels to apply.
     */
    private final String scheduleByInstructor, unknownInstructor, scheduleByResource, unknownResource,
            scheduleByActivity, unknownActivity;

    public CategorywiseEventMapForQueryService(Context context) {
        migymRepository = MiGymRepository.getInstance(context);
        scheduleByInstructor = context.getString(R.string.schedule_by_instructor);
        unknownInstructor = context.getString(R.string.unknown_instructor);
        scheduleByResource = context.getString(R.string.schedule_by_resource);
        unknownResource = context.getString(R.string.unknown_resource);
        scheduleByActivity = context.getString(R.string.schedule_by_activity);
        unknownActivity = context.getString(R.string.unknown_activity);
    }

    public void getEventMapForQuery(String eventQuery, String selectedGymId, String categoryName, int currentScheduleTabType, boolean isTimeFilterON) {
        // populate the values
        this.eventQuery = eventQuery;
        this.selectedGymId = selectedGymId;
        this.categoryName = categoryName;
        this.currentScheduleTabType = currentScheduleTabType;
        this.isTimeFilterON = isTimeFilterON;


        // execute the query
        AsyncTask task = new AsyncTask();
        task.execute();
    }

    public class AsyncTask extends MiGymAsyncTask<String, Integer, Bundle> {
        private final ScheduleController mResController = new ScheduleController();
        List<String> mCategories;
        private final ArrayList<ExpandableEventHeaderModel> mExpandableEventList = new ArrayList<ExpandableEventHeaderModel>();
        List<Event> eventList;

        @Override
        protected Bundle doInBackground(String s) {

            try {
                // This list is loaded on every run, even when the time filter is off, so it can be
                // passed to the time filter check.
                List<String> selectedTimeFiltersList = migymRepository.getSelectedTimeFiltersList(selectedGymId);
                eventList = migymRepository.getAllEvents(selectedGymId);
                mCategories = mResController.getSubcategoriesForCategory(migymRepository, selectedGymId, categoryName, currentScheduleTabType);

                if (mCategories != null && !mCategories.isEmpty()) {
                    for(String group: mCategories){
                        List<Event> eventListForSubcategory = mResController.getEventsBySubcategoryAndCategory(eventList, group, categoryName, currentScheduleTabType);
                        List<Event> filteredEvents = new ArrayList<>();
                        // With no query and no time filter, every event in the subcategory is kept
                        // without calling the controller's checks.
                        if (TextUtils.isEmpty(eventQuery) && !isTimeFilterON) {
                            //No filter and query is applied
                            filteredEvents.addAll(eventListForSubcategory);
                        } else {
                            for (Event event : eventListForSubcategory) {
                                // Both checks must pass; the second one decides from
                                // isTimeFilterON itself whether the selected time filters matter.
                                if (mResController.eventContainsSearchQuery(event, eventQuery)) {
                                    if (mResController.isTimFilterCheckPassed(isTimeFilterON, event, selectedTimeFiltersList)) {
                                        filteredEvents.add(event);
                                    }
                                }
                            }
                        }
                        if (!filteredEvents.isEmpty()) {
                            // The null test comes first so equalsIgnoreCase is never called on
                            // null; null, empty or literal "Null" group names get a readable
                            // label.
                            if (group == null || group.equalsIgnoreCase("Null") || group.isEmpty()) {
                                //match here the categoryName "Schedule By Instructor" etc. to R.string.schedule_by_instructor etc.
                                if (categoryName.equals(scheduleByInstructor)) {
                                    // Under the instructor category, events with no instructor are
                                    // collected under this label; a category name matching none of
                                    // the three comparisons leaves the group unchanged.
                                    group = unknownInstructor;
                                } else if (categoryName.equals(scheduleByResource)) {
                                    group = unknownResource;
                                } else if (categoryName.equals(scheduleByActivity)) {
                                    group = unknownActivity;
                                }
                            }
                            // Only groups with at least one kept event produce a header, in the
                            // order the controller returned the subcategories.
                            mExpandableEventList.add(new ExpandableEventHeaderModel(group, filteredEvents));
                        }
                    }
                }
            } catch (Exception ex) {
                // Any failure is recorded and the Bundle is still returned with the groups built
                // so far; this includes a null categoryName reaching the equals calls.
                FirebaseController.recordException(ex);
            }

            Bundle bundle =  new Bundle();
            bundle.putParcelableArrayList("eventList", (ArrayList<Event>) eventList);
            bundle.putParcelableArrayList("mExpandableEventList", mExpandableEventList);

            return bundle;
        }

        @Override
        protected void onBackgroundError(Exception e) {
        }

        @Override
        protected void onPostExecute(Bundle bundle) {
            super.onPostExecute(bundle);
            // setChanged is required for notifyObservers to deliver the Bundle; clearChanged
            // resets the flag afterwards.
            setChanged();
            notifyObservers(bundle);
            clearChanged();
        }
    }
}
