/*
 * Holds the state that the schedule list fragments share and declares the hooks each list
 * implements to build, filter and unfilter its events and to update its page indicator. Subclasses
 * set the fields. clearFilterText resets isFiltered and empties the activity's search field.
 * displayPlaceHolderText shows loading text while the schedule read runs.
 */
package com.syterel.com.android.migym.features.schedules.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.syterel.com.android.migym.features.schedules.controller.ScheduleController;
import com.syterel.com.android.migym.util.constants.GymConstants;
import com.syterel.com.migym.memberme.R;

/**
 * Base of the schedule lists: the state they share and the search field of their screen.
 */
public abstract class BaseScheduleFragment extends Fragment {

    protected int currentScheduleTabType;
    protected boolean isFiltered;
    protected boolean isTimeFilterON;
    protected String gymName;
    protected ScheduleController scheduleController;

    public abstract void buildEventMapExcludingQuery(String eventQuery);

    protected abstract void loadAdapterWithData(GymConstants.ScheduleCategory scheduleCategory);

    public abstract void filterEventsForQuery(String eventQuery);

    public abstract void unFilterEvents();

    public abstract void updatePageIndicator();

    public boolean isFiltered() {
        return isFiltered;
    }

    /**
     * Empties the screen's search field, if it has one.
     */
    protected void clearFilterText() {
        // The field is looked up in the hosting activity, not in this fragment's view, so it is
        // null when the fragment is detached or the screen has no such field.
        EditText searchField = getActivity() == null ? null : getActivity().findViewById(R.id.schedule_search);
        // isFiltered is cleared even when no search field is found.
        isFiltered = false;
        // An already empty field is left alone, so its text listeners are not told of a change
        // that changes nothing.
        if (searchField != null && searchField.length() > 0) {
            searchField.setText("");
        }
    }

    protected void displayPlaceHolderText(TextView placeHolderTextView) {
        // The shared flag is read only when this is called, so the text stays as set when the
        // schedule read later ends.
        placeHolderTextView.setText(GymConstants.isReadSchedulesAsyncRunning ? R.string.loading : R.string.schedule_coming_soon);
        placeHolderTextView.setVisibility(View.VISIBLE);
    }
}
