/*
 * Home screen of the selected gym. onCreate loads the shared configuration and inflates the
 * layout. activityInitialization then connects the navigation drawer to this activity as its
 * listener, and refreshScreen sets the title from the gym stored for the selected id. Drawer
 * events come back through the listener methods. A tap closes the drawer and can open the
 * schedules, and a long press on the version entry opens the production/QA toggle.
 */
package com.syterel.com.android.migym.features.home.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.local.room.database.MiGymRepository;
import com.syterel.com.android.migym.data.local.room.entity.Gym;
import com.syterel.com.android.migym.features.base.activities.BaseSherlockActivity;
import com.syterel.com.android.migym.features.home.navigationview.controller.NavigationDrawerController;
import com.syterel.com.android.migym.features.home.navigationview.helper.NavigationDrawerHelper;
import com.syterel.com.android.migym.features.home.navigationview.listener.NavigationDrawerListener;
import com.syterel.com.android.migym.features.home.navigationview.view.NavigationDrawerId;
import com.syterel.com.android.migym.features.home.toggleproductionandqa.controller.ToggleProductionQAController;
import com.syterel.com.android.migym.features.schedules.activities.SchedulesActivity;
import com.syterel.com.migym.memberme.R;

/**
 * Home screen of the selected gym, with the navigation drawer.
 */
public class HomeActivity extends BaseSherlockActivity implements NavigationDrawerListener {

    /**
     * Set in activityInitialization. onNavMenuItemClickListener relies on that having run first.
     */
    private DrawerLayout drawerLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the inherited gymConfig field before any view is built.
        init(this);
        setContentView(R.layout.activity_home);
        activityInitialization();
    }

    @Override
    public void activityInitialization() {
        drawerLayout = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.navigation_view);
        new NavigationDrawerController(this, navigationView, GymConfig.getInstance()).setupNavigationView(this);
        refreshScreen();
    }

    @Override
    public void refreshScreen() {
        Gym gym = MiGymRepository.getInstance(this).getSelectedGym(Preferences.getSelectedGymIDFromPreference(this));
        TextView title = findViewById(R.id.home_title);
        // When no gym matches the stored id, the title is left empty instead of failing.
        title.setText(gym == null ? "" : new NavigationDrawerHelper(this).getDefaultHeaderText(gym));
    }

    @Override
    public void onNavMenuItemClickListener(int itemId) {
        // The drawer closes on every tap, including items that open nothing here.
        drawerLayout.closeDrawer(GravityCompat.START);
        if (itemId == NavigationDrawerId.NAV_SCHEDULES) {
            startActivity(new Intent(this, SchedulesActivity.class));
        }
    }

    @Override
    public void onNavMenuItemLongClickListener(int viewId) {
        // Only the version-details view reacts to a long press. Every other id is ignored.
        if (viewId == NavigationDrawerId.NAV_APP_VERSION_DETAILS) {
            ToggleProductionQAController.createProductionQaToggleAlert(this);
        }
    }
}
