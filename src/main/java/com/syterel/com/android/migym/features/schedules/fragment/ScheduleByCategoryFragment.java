/*
 * Lists the schedule events of one category as expandable headers in a RecyclerView, sorted by
 * title. Gym id and tab type come from the arguments in onCreate and may be replaced by saved
 * state in onCreateView, which also reads the category name and time-filter flag. onViewCreated
 * starts an unfiltered load. Each load creates a service whose observer receives a Bundle with
 * "eventList" and "mExpandableEventList", unpacks it on a worker thread and posts
 * updateCategoryAdapter back through a Handler. For a non-empty query with no matching headers, an
 * alert is shown and the list reloads unfiltered. The RecyclerView scroll position is saved on
 * pause and restored on resume through scheduleController, keyed by category name.
 */
package com.syterel.com.android.migym.features.schedules.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.data.local.room.entity.Event;
import com.syterel.com.android.migym.features.base.activities.BaseSherlockActivity;
import com.syterel.com.android.migym.features.schedules.adapter.EventByCategoryExpandableRecyclerAdapter;
import com.syterel.com.android.migym.features.schedules.controller.ScheduleController;
import com.syterel.com.android.migym.features.schedules.helper.CategoryWiseEventMapExcludingQueryService;
import com.syterel.com.android.migym.features.schedules.helper.CategorywiseEventMapForQueryService;
import com.syterel.com.android.migym.features.schedules.viewholder.ExpandableEventHeaderModel;
import com.syterel.com.android.migym.util.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.constants.GymConstants;
import com.syterel.com.android.migym.util.firebase.FirebaseController;
import com.syterel.com.android.migym.util.recyclerview.RecyclerviewUtil;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.ScheduleByCategoryFragmentBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class ScheduleByCategoryFragment extends BaseScheduleFragment implements
        ExpandableListView.OnGroupExpandListener {
    /**
     * Argument key for the category name. onCreateView reads the name, and both event services
     * receive it.
     */
    public static final String KEY_PARENT_CATEGORY = "subcategoryParent";
    /**
     * Taken from the "getGym" argument in onCreate. On recreation it is replaced from the saved
     * state.
     */
    private String selectedGymId;
    private String categoryName;
    private RecyclerView recyclerView;

    private ScheduleByCategoryFragmentBinding binding;

    /**
     * Acts only when the header list is non-null and empty, so a null list does nothing. It passes
     * the query and the no-match text to the activity's alert, then unFilterEvents clears the
     * filter and reloads all events.
     */
    private void checkForResults(final String eventQuery,
                                 final List<ExpandableEventHeaderModel> mExpandableEventList) {
        if ((mExpandableEventList != null) && mExpandableEventList.isEmpty()) {
            final String noMatch = getString(R.string.schedule_filter_none_message);
            // Display error in an alert;
            final BaseSherlockActivity baseActivity = (BaseSherlockActivity) getActivity();
            baseActivity.showAlertDialog(eventQuery, noMatch);
            unFilterEvents();
        }
    }

    /**
     * Runs only when the fragment is recreated. The gym id is read from the saved state under
     * "selectedGymId", where onSaveInstanceState put it. The tab type comes from the saved state
     * and falls back to the current value.
     */
    private void onRestoreInstanceState(final Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            selectedGymId = savedInstanceState.getString("selectedGymId");
            currentScheduleTabType = savedInstanceState.getInt("currentScheduleTabType", currentScheduleTabType);
        }
    }

    @Override
    public void buildEventMapExcludingQuery(final String eventQuery) {
        // A new service is made on each call and gets a fresh BuildEventMapExcludingQueryHandler,
        // which receives the results in update.
        final CategoryWiseEventMapExcludingQueryService eventsWithoutQueryToFilterBy = new CategoryWiseEventMapExcludingQueryService(
                getActivity());
        if (eventsWithoutQueryToFilterBy.countObservers() > 0) {
            eventsWithoutQueryToFilterBy.deleteObservers();
        }
        eventsWithoutQueryToFilterBy
                .addObserver(new BuildEventMapExcludingQueryHandler());
        // Unlike buildEventMapForQuery, this call does not pass the time-filter flag.
        eventsWithoutQueryToFilterBy.getFilteredEventsExcludingQuery(eventQuery,
                selectedGymId, categoryName, currentScheduleTabType);
    }

    /**
     * Builds the event map for query.
     *
     * @param eventQuery the event query
     */
    void buildEventMapForQuery(final String eventQuery) {
        final CategorywiseEventMapForQueryService eventsWithQueryToFilterBy = new CategorywiseEventMapForQueryService(
                getActivity());
        if (eventsWithQueryToFilterBy.countObservers() > 0) {
            eventsWithQueryToFilterBy.deleteObservers();
        }
        // The handler keeps the query so it can tell a filtered load, which must be checked for
        // matches, from the unfiltered "" load.
        eventsWithQueryToFilterBy.addObserver(new BuildEventMapForQueryHandler(eventQuery));
        eventsWithQueryToFilterBy
                .getEventMapForQuery(eventQuery, selectedGymId, categoryName,
                        currentScheduleTabType, isTimeFilterON);
    }

    /**
     * Left empty: this fragment fills its list through updateCategoryAdapter from the observer
     * handlers.
     */
    @Override
    protected void loadAdapterWithData(final GymConstants.ScheduleCategory schedulecategory) {

    }

    @Override
    public void filterEventsForQuery(final String eventQuery) {
        // isFiltered stays true until unFilterEvents resets it.
        isFiltered = true;
        buildEventMapForQuery(eventQuery);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getInt for the tab type returns 0 if "getScheduleTabType" is absent. Both values may be
        // overwritten by onRestoreInstanceState in onCreateView.
        selectedGymId = getArguments().getString("getGym");
        scheduleController = new ScheduleController();
        currentScheduleTabType = getArguments().getInt("getScheduleTabType") ;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        // Restoring first lets the saved gym id and tab type override the argument values read in
        // onCreate.
        onRestoreInstanceState(savedInstanceState);
        binding = ScheduleByCategoryFragmentBinding.inflate(getLayoutInflater());
        final View view = binding.getRoot();
        recyclerView = RecyclerviewUtil.initializeRecyclerView(binding.scheduleByCategoryRecyclerView, getActivity(), true);
        final GymConfig mGymConfig = GymConfig.getInstance();
        recyclerView.setBackgroundColor(MiGymColorUtil.getBackgroundColor());

        final int textColorValue = MiGymColorUtil.getTextColor();
        // The flag captured here is used by every later buildEventMapForQuery call.
        isTimeFilterON = mGymConfig.isTimeFilterON();
        binding.textviewScheduleComingSoon.setTextColor(textColorValue);
        binding.textviewScheduleComingSoon.setBackgroundColor(MiGymColorUtil.getBackgroundColor());
        // Read here so it is set before onViewCreated starts the first load.
        categoryName = getArguments().getString(KEY_PARENT_CATEGORY);
        gymName = getArguments().getString("getNameOfGym");

        return view;
    }

    @Override
    public void onSaveInstanceState(final Bundle savedInstanceState) {
        // The String is stored as a Serializable and read back with getString in
        // onRestoreInstanceState.
        savedInstanceState.putSerializable("selectedGymId", selectedGymId);
        savedInstanceState.putInt("currentScheduleTabType", currentScheduleTabType);
        setUserVisibleHint(true);
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // An empty query loads every event of the category. The handler skips checkForResults for
        // it.
        buildEventMapForQuery("");
    }

    @Override
    public void onGroupExpand(final int groupPosition) {
    }

    @Override
    public void unFilterEvents() {
        // Order: clear the filter text, reset the flag, then reload with an empty query. The empty
        // query keeps checkForResults from calling back in here.
        clearFilterText();
        isFiltered = false;
        buildEventMapForQuery("");
    }

    protected void updateCategoryAdapter(final List<Event> eventList,
                                         final List<ExpandableEventHeaderModel> expandableHeaderModelTempList) {
        // There are three outcomes. With no events, or while a schedule read is running, the
        // placeholder text shows and the list is hidden. With events but no headers, only the list
        // is hidden. Otherwise the headers are sorted and shown.
        if ((eventList == null) || eventList.isEmpty() || GymConstants.isReadSchedulesAsyncRunning) {
            displayPlaceHolderText(binding.textviewScheduleComingSoon);
            recyclerView.setVisibility(View.GONE);
        } else if ((expandableHeaderModelTempList == null) || expandableHeaderModelTempList.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
        } else {
            // Load the Sorted View
            Collections.sort(expandableHeaderModelTempList,
                    (eventCategory1, eventCategory2) -> eventCategory1.getTitle()
                            .compareToIgnoreCase(eventCategory2.getTitle()));
            recyclerView.setVisibility(View.VISIBLE);
            // A new adapter replaces the old one on every update.
            final EventByCategoryExpandableRecyclerAdapter scheduleByCategoryAdapter = new EventByCategoryExpandableRecyclerAdapter(
                    expandableHeaderModelTempList, getActivity());
            recyclerView.setAdapter(scheduleByCategoryAdapter);
        }
    }

    /**
     * Receives the result of buildEventMapForQuery. A Bundle is the only payload it handles.
     */
    private class BuildEventMapForQueryHandler implements Observer {

        private final String eventQuery;

        public BuildEventMapForQueryHandler(final String eventQuery) {
            this.eventQuery = eventQuery;
        }

        @Override
        public void update(final Observable observable, final Object data) {
            // Updates that arrive after the activity is gone or finishing are dropped.
            if ((getActivity() != null) && !getActivity().isFinishing()) {
                // Handler() binds to the looper of the thread that calls update. The worker thread
                // only unpacks the Bundle, and the view update runs through this handler.
                final Handler handler = new Handler();
                new Thread(() -> {
                    try {
                        if (data instanceof Bundle) {

                            final Bundle eventListData = (Bundle) data;
                            final List<Event> eventList = eventListData
                                    .getParcelableArrayList("eventList");
                            final ArrayList<ExpandableEventHeaderModel> mExpandableEventList = eventListData
                                    .getParcelableArrayList("mExpandableEventList");
                            handler.post(() -> {
                                updateCategoryAdapter(eventList, mExpandableEventList);
                                if (!eventQuery.equals("")) {
                                    checkForResults(eventQuery, mExpandableEventList);
                                }
                            });
                        }
                    } catch (final Exception e) {
                        // This catches only failures while the Bundle is unpacked on the worker
                        // thread. The posted runnable runs later, outside this try.
                        FirebaseController.recordException(e);
                    }
                }).start();
            }
        }

    }

    /**
     * Same as BuildEventMapForQueryHandler, but it never checks for empty results.
     */
    private class BuildEventMapExcludingQueryHandler implements Observer {

        @Override
        public void update(final Observable observable, final Object data) {
            if ((getActivity() != null) && !getActivity().isFinishing()) {
                final Handler handler = new Handler();
                new Thread(() -> {
                    try {
                        if (data instanceof Bundle) {

                            final Bundle eventListData = (Bundle) data;
                            final List<Event> eventList = eventListData
                                    .getParcelableArrayList("eventList");
                            final ArrayList<ExpandableEventHeaderModel> mExpandableEventList = eventListData
                                    .getParcelableArrayList("mExpandableEventList");
                            handler.post(() -> updateCategoryAdapter(eventList, mExpandableEventList));
                        }
                    } catch (final Exception e) {
                        FirebaseController.recordException(e);
                    }
                }).start();
            }
        }

    }

    /**
     * Intentionally empty for this fragment.
     */
    @Override
    public void updatePageIndicator() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // The scroll state is keyed by category name, so each category keeps its own position in
        // scheduleController.
        scheduleController.setExpandableListViewScrollState(categoryName, recyclerView.getLayoutManager().onSaveInstanceState());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The value is null until a pause has saved a state for this category, for example on the
        // first resume.
        if (scheduleController.getExpandableListViewScrollState(categoryName) != null)
            recyclerView.getLayoutManager().onRestoreInstanceState(scheduleController.getExpandableListViewScrollState(categoryName));
    }
}
