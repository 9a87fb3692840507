/*
 * Builds the home screen's navigation drawer for the gym whose ID is stored in preferences, and
 * does nothing when no stored gym matches that ID. NavigationDrawerHelper gathers every value
 * first: header text, version strings, colours, unread count, width and two flags. A
 * NavigationDrawer wrapping the given view then applies them in a fixed order. The item setup
 * returns the positions that need group dividers, and those positions feed the divider decoration
 * passed in the final colour call, so items must be set before colours. The context is held weakly
 * and is resolved on each setup call.
 */
package com.syterel.com.android.migym.features.home.navigationview.controller;

import android.content.Context;

import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.local.room.database.MiGymRepository;
import com.syterel.com.android.migym.data.local.room.entity.Gym;
import com.syterel.com.android.migym.features.home.navigationview.helper.NavigationDrawerHelper;
import com.syterel.com.android.migym.features.home.navigationview.helper.NavigationDrawerItemDecoration;
import com.syterel.com.android.migym.features.home.navigationview.listener.NavigationDrawerListener;
import com.syterel.com.android.migym.features.home.navigationview.view.NavigationDrawer;
import com.google.android.material.navigation.NavigationView;

import java.lang.ref.WeakReference;
import java.util.Set;

public class NavigationDrawerController {

    /**
     * Weak, so the controller does not keep the context alive; get() yields it only while it is
     * still reachable.
     */
    private final WeakReference<Context> context;
    private final NavigationView navigationView;
    private final GymConfig gymConfig;
    /**
     * Fraction of the full screen width in pixels given to the drawer; on a 1080 px wide screen
     * this gives 1080 × 0.65 = 702.0 px.
     */
    final double DRAWER_WIDTH_IN_PERCENTAGE = 0.65;

    public NavigationDrawerController(Context context,
                                      NavigationView navigationView,
                                      GymConfig gymConfig) {
        this.context = new WeakReference<>(context);
        this.navigationView = navigationView;
        this.gymConfig = gymConfig;
    }

    /**
     * Only reads data and pushes it into the view, so it can be called again to rebuild the drawer
     * after the selected gym or login state changes.
     */
    public void setupNavigationView(NavigationDrawerListener drawerListener) {
        Context context = this.context.get();
        // Get Selected Gym ID
        String selectedGymID = Preferences.getSelectedGymIDFromPreference(context);
        // Get Gym with Gym ID
        MiGymRepository miGymRepository = MiGymRepository.getInstance(context);
        Gym gym = miGymRepository.getSelectedGym(selectedGymID);
        // With no matching gym the navigation view is left exactly as it was: no width, items,
        // listeners or colours are applied.
        if (gym != null) {
            NavigationDrawerHelper navigationDrawerHelper = new NavigationDrawerHelper(context);
            NavigationDrawer drawer = new NavigationDrawer(context, navigationView);
            // Header Related Data
            String headerText = navigationDrawerHelper.getDefaultHeaderText(gym);
            // Footer Related Data
            String appVersion = navigationDrawerHelper.getApplicationVersionData();
            String apiVersion = navigationDrawerHelper.getApiVersionData();
            // Colors
            int notificationBadgeBackgroundColor = navigationDrawerHelper.getBadgeBackgroundColor();
            int notificationBadgeForeGroundColor = navigationDrawerHelper.getBadgeForegroundColor();
            int menuItemBackgroundColor = navigationDrawerHelper.getMenuItemBackgroundColor();
            int menuItemIconColor = navigationDrawerHelper.getMenuItemIconColor();
            int menuItemTextColor = navigationDrawerHelper.getMenuItemTextColor();
            int menuItemDividerColor = navigationDrawerHelper.getMenuItemDividerColor();
            int headerBackgroundColor = navigationDrawerHelper.getHeaderBackgroundColor();
            int headerTextColor = navigationDrawerHelper.getHeaderTextColor();
            // Notification Data
            int notificationsCount = navigationDrawerHelper.getNotificationsCount(selectedGymID);
            // Navigation Drawer Width
            double navigationViewWidth = navigationDrawerHelper.getRequiredWidth(DRAWER_WIDTH_IN_PERCENTAGE);
            // Boolean Variables
            boolean isUserLoggedIn = navigationDrawerHelper.isUserLoggedIn(selectedGymID);
            // True only with two or more locations in the current chain; a count of 0 or 1 gives
            // false.
            boolean isGymLocationCountGreaterThanOne = navigationDrawerHelper.getGymLocationCount() > 1;
            // Read after the location count, which may reload the configuration
            boolean shouldDisplayAccountHeaderView = navigationDrawerHelper.showAccountHeaderView();

            // The width is set first, before the header and items are filled in.
            drawer.setNavigationViewWidth(navigationViewWidth);
            drawer.setupNavigationHeaderView(headerText, shouldDisplayAccountHeaderView);
            drawer.setUnreadNotificationBadge(notificationsCount);
            // Click and long-click handlers both go to the same listener.
            drawer.setNavigationViewClickListeners(drawerListener);
            drawer.setNavigationViewLongClickListeners(drawerListener);
            // Returns the adapter positions after which a group divider is drawn; the decoration
            // below depends on this set.
            Set<Integer> navDrawerGroupSet = drawer.setNavigationViewItems(gymConfig,
                    appVersion,
                    apiVersion,
                    isUserLoggedIn,
                    isGymLocationCountGreaterThanOne);
            // Must run after setNavigationViewItems, because the decoration built here takes the
            // group set that call returned and tints its dividers with the divider colour.
            drawer.setNavigationViewColors(headerBackgroundColor,
                    headerTextColor,
                    menuItemBackgroundColor,
                    menuItemTextColor,
                    menuItemIconColor,
                    notificationBadgeForeGroundColor,
                    notificationBadgeBackgroundColor,
                    new NavigationDrawerItemDecoration(context,
                            navDrawerGroupSet,
                            menuItemDividerColor));

        }
    }

}
