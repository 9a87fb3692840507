/*
 * Builds, per subcategory of one schedule category, the lists of a gym's events whose titles do
 * not contain a search text, and hands the result to observers. getFilteredEventsExcludingQuery
 * stores its arguments in fields and starts an inner task. The task's doInBackground reads those
 * fields, groups the remaining events under subcategory headers and packs them into a Bundle.
 * onPostExecute then passes that Bundle to the registered observers. Every call starts a new task,
 * and all tasks read the same outer fields.
 */
package com.syterel.com.android.migym.features.schedules.helper;

import android.content.Context;
import android.os.Bundle;

import com.syterel.com.android.migym.data.local.room.database.MiGymRepository;
import com.syterel.com.android.migym.data.local.room.entity.Event;
import com.syterel.com.android.migym.features.schedules.controller.ScheduleController;
import com.syterel.com.android.migym.features.schedules.viewholder.ExpandableEventHeaderModel;
import com.syterel.com.android.migym.util.asyncutil.MiGymAsyncTask;
import com.syterel.com.android.migym.util.firebase.FirebaseController;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

@SuppressWarnings("deprecation")
public class CategoryWiseEventMapExcludingQueryService extends Observable {

    private final MiGymRepository migymRepository;
    private String eventQuery;
    private String selectedGymId;
    private String categoryName;
    private int currentScheduleTabType;

    public CategoryWiseEventMapExcludingQueryService(Context context) {

        migymRepository = MiGymRepository.getInstance(context);
    }

    /**
     * The arguments are kept in shared fields rather than passed to the task, so a second call can
     * change what an unfinished earlier task reads.
     */
    public void getFilteredEventsExcludingQuery(String eventQuery, String selectedGymId, String categoryName, int currentScheduleTabType) {
        // populate the values
        this.eventQuery = eventQuery;
        this.selectedGymId = selectedGymId;
        this.categoryName = categoryName;
        this.currentScheduleTabType = currentScheduleTabType;

        // execute the query
        CategoryWiseEventMapExcludingQueryService.AsyncTask task = new CategoryWiseEventMapExcludingQueryService.AsyncTask();
        task.execute();
    }

    public class AsyncTask extends MiGymAsyncTask<String, Integer, Bundle> {
        private final ScheduleController mResController = new ScheduleController();
        private List<Event> eventList;
        /**
         * A fresh task is created on each call, so this header list starts empty on every run and
         * earlier results never carry over.
         */
        private final ArrayList<ExpandableEventHeaderModel> mExpandableEventList = new ArrayList<ExpandableEventHeaderModel>();

        @Override
        protected Bundle doInBackground(String s) {

            // Any failure from the repository or controller is recorded, and the Bundle is still
            // built from whatever was gathered; eventList stays null if loading failed.
            try{
                eventList = migymRepository.getAllEvents(selectedGymId);

                final List<String> mSubCategories = mResController.getSubcategoriesForCategory(migymRepository, selectedGymId, categoryName, currentScheduleTabType);

                if (mSubCategories != null && !mSubCategories.isEmpty()) {
                    for (String subCategory : mSubCategories) {
                        List<Event> tempList = mResController.getEventsBySubcategoryAndCategory(eventList, subCategory, categoryName, currentScheduleTabType);
                        List<Event> isExcludeQuery = new ArrayList<>();
                        for (Event event : tempList) {
                            // The match is case-sensitive: with the query "yoga", both "Yoga Flow"
                            // and "Spin" are kept, while "Hot yoga" is dropped.
                            if (!event.getTitle().contains(eventQuery)) {
                                //Not matching query
                                isExcludeQuery.add(event);
                            }
                        }
                        // A subcategory whose events all matched the query gets no header at all.
                        if (!isExcludeQuery.isEmpty()) {
                            mExpandableEventList.add(new ExpandableEventHeaderModel(subCategory, isExcludeQuery));
                        }
                    }
                }
            } catch (Exception ex) {
                FirebaseController.recordException(ex);
            }

            Bundle bundle =  new Bundle();
            // The bundle carries the gym's whole unfiltered event list alongside the grouped
            // result.
            bundle.putParcelableArrayList("eventList", (ArrayList<Event>) eventList);
            bundle.putParcelableArrayList("mExpandableEventList", mExpandableEventList);

            return bundle;
        }

        @Override
        protected void onBackgroundError(Exception e) {
            // does nothing
        }

        @Override
        protected void onPostExecute(Bundle bundle) {
            super.onPostExecute(bundle);
            // java.util.Observable delivers to observers only after setChanged, and clearChanged
            // resets the flag for the next run.
            setChanged();
            notifyObservers(bundle);
            clearChanged();
        }
    }
}
