/*
 * Shows the selected gym's schedules in three tabs (by activity, by instructor and by resource).
 * Each tab is a ScheduleByCategoryFragment placed in one container. On first creation the sessions
 * are read through ReadSchedulesService, and its observer callback runs activityInitialization to
 * attach the listeners and show the selected tab. After recreation the restored fragment is kept,
 * and only the tab and the listeners are set up again. The search field filters the current
 * fragment on search or done and restores the list when cleared. Back leads to the home screen.
 */
package com.syterel.com.android.migym.features.schedules.activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.android.material.tabs.TabLayout;
import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.local.room.database.MiGymRepository;
import com.syterel.com.android.migym.data.local.room.entity.Gym;
import com.syterel.com.android.migym.features.base.activities.BaseSherlockActivity;
import com.syterel.com.android.migym.features.schedules.fragment.ScheduleByCategoryFragment;
import com.syterel.com.android.migym.features.schedules.helper.ReadSchedulesService;
import com.syterel.com.android.migym.util.constants.GymConstants;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.ToolbarWithSingleActionButtonBinding;

/**
 * Schedules of the selected gym: reads its sessions, then lists them by activity, by instructor
 * or by resource, with a search field that filters the list.
 */
public class SchedulesActivity extends BaseSherlockActivity {

    /**
     * TAB_TITLES and TAB_TYPES are parallel arrays, and index i of each matches tab position i.
     * Both must change together and keep the same length.
     */
    private static final int[] TAB_TITLES = {R.string.schedule_by_activity, R.string.schedule_by_instructor,
            R.string.schedule_by_resource};
    private static final int[] TAB_TYPES = {GymConstants.SCHEDULE_BY_ACTIVITY, GymConstants.SCHEDULE_BY_INSTRUCTOR,
            GymConstants.SCHEDULE_BY_RESOURCE};

    /**
     * Read once from the preferences in onCreate and passed to every fragment.
     */
    private String gymId;
    private String gymName;
    private EditText searchField;
    private TabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(this);
        setContentView(R.layout.activity_schedules);
        gymId = Preferences.getSelectedGymIDFromPreference(this);
        Gym gym = MiGymRepository.getInstance(this).getSelectedGym(gymId);
        // An unknown gym id gives an empty title instead of null.
        gymName = gym == null ? "" : gym.getName();

        ToolbarWithSingleActionButtonBinding toolbar = ToolbarWithSingleActionButtonBinding.inflate(getLayoutInflater(),
                findViewById(R.id.schedules_toolbar_container), true);
        toolbar.title.setText(gymName);
        toolbar.navIcon.setOnClickListener(v -> onBackPressed());

        searchField = findViewById(R.id.schedule_search);
        tabLayout = findViewById(R.id.schedules_tabs);
        for (int title : TAB_TITLES) {
            // Tabs are added before any listener exists, so adding them shows no fragment.
            // TabLayout selects the first tab added.
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }
        if (savedInstanceState == null) {
            ReadSchedulesService readSchedulesService = new ReadSchedulesService(this);
            // The first fragment is created only when the read notifies its observers.
            readSchedulesService.addObserver((observable, data) -> activityInitialization());
            readSchedulesService.readSchedules(gymId);
        } else {
            // The fragment the screen showed is restored by the fragment manager; its tab is
            // selected before the listeners, so the list is not rebuilt.
            ScheduleByCategoryFragment fragment = getCurrentFragment();
            for (int i = 0; fragment != null && i < TAB_TYPES.length; i++) {
                // Arguments are present because showTab always sets them before a fragment is
                // added, and the fragment manager restores them.
                if (TAB_TYPES[i] == fragment.getArguments().getInt("getScheduleTabType")) {
                    tabLayout.getTabAt(i).select();
                }
            }
            setupListeners();
        }
    }

    @Override
    public void activityInitialization() {
        // The read can finish after the user has left the screen. Committing a fragment to a
        // finishing or destroyed activity would fail, so the callback returns early.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        setupListeners();
        // A position of -1 (no tab selected) falls back to the first tab, index 0.
        showTab(tabLayout.getSelectedTabPosition() < 0 ? 0 : tabLayout.getSelectedTabPosition());
    }

    private void setupListeners() {
        // Only onTabSelected acts, so tapping the current tab again does not rebuild the list.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        searchField.setOnEditorActionListener((view, actionId, event) -> {
            // Search and done both apply the query. Returning false lets the keyboard handle the
            // action as usual.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                filter(view.getText().toString());
            }
            return false;
        });
        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                // While typing, only clearing the field triggers filtering. Other edits wait for
                // search or done.
                if (text.length() == 0) {
                    filter("");
                }
            }
        });
    }

    /**
     * A query filters the current list; an empty one restores it.
     */
    private void filter(String query) {
        ScheduleByCategoryFragment fragment = getCurrentFragment();
        if (fragment == null) {
            return;
        }
        // Queries are trimmed, so " yoga " filters for "yoga", and a blank query counts as empty.
        if (!query.trim().isEmpty()) {
            fragment.filterEventsForQuery(query.trim());
        } else if (fragment.isFiltered()) {
            // Unfiltering happens only when a filter is applied, which leaves an already full list
            // alone.
            fragment.unFilterEvents();
        }
    }

    private void showTab(int position) {
        Bundle arguments = new Bundle();
        // These keys must match what ScheduleByCategoryFragment reads. onCreate also reads
        // getScheduleTabType back after recreation.
        arguments.putString("getGym", gymId);
        arguments.putInt("getScheduleTabType", TAB_TYPES[position]);
        arguments.putString(ScheduleByCategoryFragment.KEY_PARENT_CATEGORY, getString(TAB_TITLES[position]));
        arguments.putString("getNameOfGym", gymName);
        ScheduleByCategoryFragment fragment = new ScheduleByCategoryFragment();
        fragment.setArguments(arguments);
        // commitNow applies the replacement at once, so getCurrentFragment returns the new
        // fragment right after this call. It throws if the activity state has already been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.schedules_container, fragment).commitNow();
    }

    public ScheduleByCategoryFragment getCurrentFragment() {
        // Null while no fragment has been shown in the container.
        return (ScheduleByCategoryFragment) getSupportFragmentManager().findFragmentById(R.id.schedules_container);
    }

    @Override
    public void refreshScreen() {
        // A new fragment is created, so a query left in the search field is not reapplied to it.
        showTab(tabLayout.getSelectedTabPosition());
    }

    @Override
    protected boolean shouldGoHomeOnBackPress() {
        // Makes back from this screen go to the home screen through the base class instead of the
        // previous screen.
        return true;
    }
}
