/*
 * Wraps a Material NavigationView and looks up its header views, its internal menu RecyclerView
 * and the notification badge once in the constructor, keeping them as final fields. Callers then
 * configure the drawer through the public methods: which menu items are visible, the colours, the
 * width, the unread badge, and whether the account header or the default header is shown. Taps on
 * menu items and on the headers are routed to a NavigationDrawerListener by id. Long clicks on
 * rows are reattached whenever the list lays out or scrolls, because only laid-out rows have
 * views.
 */
package com.syterel.com.android.migym.features.home.navigationview.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.local.room.database.MiGymRepository;
import com.syterel.com.android.migym.data.local.room.entity.User;
import com.syterel.com.android.migym.features.account.helper.UserProfileHelper;
import com.syterel.com.android.migym.features.home.navigationview.listener.NavigationDrawerListener;
import com.syterel.com.android.migym.util.app.AuthTokenHelper;
import com.syterel.com.android.migym.util.custom.textviews.FloatingTextviewUtil;
import com.syterel.com.android.migym.util.image.ImageLoadingUtil;
import com.syterel.com.migym.memberme.R;
import com.google.android.material.navigation.NavigationView;

import java.util.HashSet;
import java.util.Set;

public class NavigationDrawer {
    private final NavigationView navigationView;
    private final Context context;

    private final View headerView;
    /*
    Navigation Drawer
     */
    private final RecyclerView navigationDrawerRecyclerView;
    private final LinearLayoutManager navigationDrawerLayoutManager;
    /**
     * May be null; setNavigationViewLongClickListeners checks this before using it, but the loop
     * in triggerLongClickListenerForAppVersionText does not.
     */
    private final RecyclerView.Adapter<?> navigationDrawerAdapter;

    /*
    Notification Badge
     */

    private final View notificationMenuActionView;
    private final TextView notificationBadgeTextView;

    /*
    Navigation Header - Default View Items
     */

    private final View defaultHeaderView;
    private final View defaultHeaderRootView;
    private final TextView defaultHeaderTitleTextView;
    private final TextView defaultHeaderSubTitleTextView;
    private final ImageView defaultHeaderNavigationIcon;


    /*
    Navigation Header - Account Header Items
     */

    private final View accountHeaderView;
    private final View accountHeaderContainer;
    private final TextView accountHeaderTitleTextView;
    private final TextView accountHeaderSubTitleTextView;
    private final ImageView accountHeaderProfileImageView;
    private final ImageView accountHeaderImageRingView;
    private final ImageView accountHeaderRightArrowIcon;
    private final View accountHeaderDividerLine;


    public NavigationDrawer(Context context, NavigationView navigationView) {
        this.context = context;
        this.navigationView = navigationView;

        // Takes the first header, which must contain both the default header and the account
        // header layouts.
        headerView = navigationView.getHeaderView(0);

        /*
        Navigation Drawer
         */

        navigationDrawerRecyclerView = (RecyclerView) navigationView.getChildAt(0);
        // Relies on the NavigationView's first child being its menu RecyclerView with a
        // LinearLayoutManager; a different manager fails this cast at construction.
        navigationDrawerLayoutManager = (LinearLayoutManager) navigationDrawerRecyclerView.getLayoutManager();
        navigationDrawerAdapter = navigationDrawerRecyclerView.getAdapter();

        /*
        Notification Badge
         */
        notificationMenuActionView = navigationView.getMenu().findItem(R.id.nav_notifications).getActionView();
        // The badge lives in the action view of the notifications menu item, so the menu must
        // define nav_notifications with an action layout containing menu_counter_text.
        notificationBadgeTextView = notificationMenuActionView.findViewById(R.id.menu_counter_text);

        /*
        Default Header Items
         */

        defaultHeaderView = headerView.findViewById(R.id.default_header);
        defaultHeaderRootView = headerView.findViewById(R.id.default_header_layout_scrollview);
        // Searching from the default scroll view rather than the whole header makes these resolve
        // to that layout's own title and sub_title views.
        defaultHeaderTitleTextView = defaultHeaderRootView.findViewById(R.id.title);
        defaultHeaderSubTitleTextView = defaultHeaderRootView.findViewById(R.id.sub_title);
        defaultHeaderNavigationIcon = headerView.findViewById(R.id.navigation_view_header_icon);


        /*
       Account Header Items
        */

        accountHeaderView = headerView.findViewById(R.id.user_header);
        accountHeaderContainer = headerView.findViewById(R.id.container_layout);
        accountHeaderTitleTextView = headerView.findViewById(R.id.title);
        accountHeaderSubTitleTextView = headerView.findViewById(R.id.sub_title);
        accountHeaderProfileImageView = headerView.findViewById(R.id.user_account_image);
        accountHeaderImageRingView = headerView.findViewById(R.id.user_account_image_ring);
        accountHeaderRightArrowIcon = headerView.findViewById(R.id.user_account_right_arrow);
        accountHeaderDividerLine = headerView.findViewById(R.id.nav_header_divider);

    }


    /* -------- Navigation Drawer Header Methods -------- */

    /**
     * Displays the account details including title, subtitle and profile photo.
     * <p>
     * And hides the default view
     */
    private void showAccountHeaderView() {
        // Hiding the default header before showing the account one means the two headers are never
        // visible together.
        defaultHeaderView.setVisibility(View.GONE);
        accountHeaderView.setVisibility(View.VISIBLE);
        accountHeaderDividerLine.setVisibility(View.VISIBLE);

        // Login state is read here rather than passed in, so the title, subtitle and photo helpers
        // all see the same value.
        boolean isUserLoggedIn = AuthTokenHelper.isUserLoggedIn(context);
        // This is to retrieve user information
        User userValue = MiGymRepository.getInstance(context).getMemberData(AuthTokenHelper.getEncryptedAuthToken(context));
        String title = UserProfileHelper.getUserNameAsTitleText(context, isUserLoggedIn);
        String subtitle = UserProfileHelper.getUserSubtitleText(context, isUserLoggedIn, userValue);

        /*
         Title Text Field
         */
        accountHeaderTitleTextView.setText(title);

        /*
        Subtitle Text Field
         */
        if (subtitle.isEmpty()) {
            // If subtitle is empty, hide subtitle textview
            accountHeaderSubTitleTextView.setVisibility(View.GONE);
        } else {
            // If subtitle is available, set text field
            accountHeaderSubTitleTextView.setVisibility(View.VISIBLE);
            // An empty subtitle is hidden instead of set, so no blank line takes up space under
            // the title.
            accountHeaderSubTitleTextView.setText(subtitle);
        }

        /*
         User Profile Image
          */
        String userPhotoUrl = UserProfileHelper.getUserPhotoUrl(isUserLoggedIn, userValue);
        // The photo URL comes from the same User record as the subtitle and is drawn cropped to a
        // circle.
        ImageLoadingUtil.showProfileImageInCircle(userPhotoUrl, context, accountHeaderProfileImageView);

        // Unlike the default header, this passes the whole header view, the real subtitle and
        // true.
        FloatingTextviewUtil
                .enableFlowingTextViews(title, subtitle, headerView, context, true);
    }

    /**
     * Hide the account details from navigation drawer with default header view and title text will be shown as given.
     *
     * @param title header title text
     */
    private void showDefaultHeaderView(String title) {
        // The divider is hidden along with the account header because it belongs only to that
        // layout.
        accountHeaderView.setVisibility(View.GONE);
        accountHeaderDividerLine.setVisibility(View.GONE);

        defaultHeaderView.setVisibility(View.VISIBLE);

        // The default header only ever shows the title; its subtitle view is always hidden here.
        defaultHeaderSubTitleTextView.setVisibility(View.GONE);
        defaultHeaderTitleTextView.setText(title);

        FloatingTextviewUtil
                .enableFlowingTextViews(title, "", defaultHeaderRootView, context, false);
    }


    /* -------- Navigation Drawer Item Methods -------- */

    private void triggerLongClickListenerForAppVersionText(NavigationDrawerListener navigationDrawerListener) {
        // Walks every adapter position, but findViewByPosition returns a view only for rows that
        // are currently laid out, so each pass covers just the visible rows.
        // setOnLongClickListener replaces any earlier listener, so repeated passes do not stack
        // listeners on one row. Every visible row gets the listener, and it reports the row view's
        // id rather than a menu item id.
        for (int i = 0; i < navigationDrawerAdapter.getItemCount(); i++) {
            View NavMenuItemView = navigationDrawerLayoutManager.findViewByPosition(i);
            // NavMenuItemView will be null for off-screen items
            if (NavMenuItemView != null) {
                NavMenuItemView.setOnLongClickListener(v -> {
                    navigationDrawerListener.onNavMenuItemLongClickListener(NavMenuItemView.getId());
                    // Returning false leaves the long click unconsumed, so the row's normal
                    // long-press handling still runs.
                    return false;
                });
            }
        }
    }

    /* -------- Public Methods -------- */

    public void setNavigationViewClickListeners(final NavigationDrawerListener navigationDrawerListener) {
        navigationView.setNavigationItemSelectedListener(item -> {
            navigationDrawerListener.onNavMenuItemClickListener(item.getItemId());
            // Returning false tells NavigationView not to mark the tapped item as selected.
            return false;
        });

        // Both the container and the outer account header report NAV_ACCOUNT_HEADER, so a tap
        // anywhere on that header gives the listener the same id.
        accountHeaderContainer.setOnClickListener(v ->
                navigationDrawerListener.onNavMenuItemClickListener(NavigationDrawerId.NAV_ACCOUNT_HEADER));
        accountHeaderView.setOnClickListener(v ->
                navigationDrawerListener.onNavMenuItemClickListener(NavigationDrawerId.NAV_ACCOUNT_HEADER));
        // On the default header only the icon is clickable, not the title.
        defaultHeaderNavigationIcon.setOnClickListener(v ->
                navigationDrawerListener.onNavMenuItemClickListener(NavigationDrawerId.NAV_DEFAULT_HEADER));
    }

    public void setNavigationViewColors(int headerBackground, int headerTextColor,
                                        int navigationViewBackground, int navigationViewItemTextColor, int navigationViewHighlightColor,
                                        int navigationViewUnreadBadgeTextColor, int navigationViewUnreadBadgeBackgroundColor,
                                        RecyclerView.ItemDecoration navigationViewItemDecoration) {

        // The empty state set matches any state and acts as the fallback. Because each colour
        // array repeats one value, checked and unchecked items look the same.
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_checked}, // unchecked
                new int[]{android.R.attr.state_checked},  // checked
                new int[]{}
        };

        int[] textColor = new int[]{
                navigationViewItemTextColor,
                navigationViewItemTextColor,
                navigationViewItemTextColor
        };

        int[] iconColors = new int[]{
                navigationViewHighlightColor,
                navigationViewHighlightColor,
                navigationViewHighlightColor
        };

        /*
        Header Colors
         */

        // Home Header
        headerView.setBackgroundColor(headerBackground);
        defaultHeaderTitleTextView.setTextColor(headerTextColor);
        // SRC_ATOP tints the icon's drawn pixels with the header text colour while keeping its
        // shape.
        defaultHeaderNavigationIcon.setColorFilter(headerTextColor, PorterDuff.Mode.SRC_ATOP);

        // User Auth Header
        accountHeaderTitleTextView.setTextColor(headerTextColor);
        accountHeaderSubTitleTextView.setTextColor(headerTextColor);
        accountHeaderImageRingView.setColorFilter(navigationViewHighlightColor, PorterDuff.Mode.SRC_ATOP);
        // The ring gets both a colour filter on its image and a background tint, so its drawable
        // and its background both take the highlight colour.
        accountHeaderImageRingView.setBackgroundTintList(new ColorStateList(states, iconColors));
        accountHeaderRightArrowIcon.setColorFilter(headerTextColor, PorterDuff.Mode.SRC_ATOP);

        // Divider Line below the Navigation Header
        accountHeaderDividerLine.setBackgroundColor(navigationViewHighlightColor);

        /*
        Navigation View Drawer Colors
         */

        navigationView.setBackgroundColor(navigationViewBackground);
        navigationView.setItemTextColor(new ColorStateList(states, textColor));
        navigationView.setItemIconTintList(new ColorStateList(states, iconColors));

        /*
        Navigation View Drawer Item Decoration
         */
        navigationDrawerRecyclerView.addItemDecoration(navigationViewItemDecoration);

        /*
        Unread Notification Badge
         */
        notificationBadgeTextView.getBackground().setColorFilter(navigationViewUnreadBadgeBackgroundColor, PorterDuff.Mode.SRC_IN);
        // SRC_IN on the badge background keeps its shape and fills it with the badge colour; the
        // text colour is set separately.
        notificationBadgeTextView.setTextColor(navigationViewUnreadBadgeTextColor);
    }

    /**
     * Items are only ever switched visible here, never hidden. The returned set holds the running
     * count of visible items at each group boundary. Example: an aggregate app with location on,
     * schedules and news enabled, contact hours enabled, and everything else off gives my clubs 1,
     * home 2 (added), locations 3 (added), schedules 4, news 5 (added), contact 6 (added), then 6
     * again, so the result is {2,3,5,6}. Equal counts collapse because it is a Set. The version
     * and environment items are never counted.
     */
    public Set<Integer> setNavigationViewItems(GymConfig gymConfig,
                                               String mobileAppVersion, String mobileApiVersion,
                                               boolean isUserLoggedIn, boolean isLocationAvailable) {
        int ordinalCount = 0;
        Set<Integer> ordinalSet = new HashSet<>();
        if (Preferences.isAggregateApp(context)) {
            navigationView.getMenu().findItem(R.id.nav_my_clubs).setVisible(true);
            ordinalCount += 1;
        }
        navigationView.getMenu().findItem(R.id.nav_home).setVisible(true);
        // The count is increased before it is added, so the value stored is home's position, which
        // is 1, or 2 when my clubs is shown.
        ordinalSet.add(ordinalCount += 1);
        if (isLocationAvailable) {
            navigationView.getMenu().findItem(R.id.nav_locations).setVisible(true);
            ordinalCount += 1;
        }
        ordinalSet.add(ordinalCount);
        if (gymConfig.isLocationFeatureSchedulesEnabled()) {
            navigationView.getMenu().findItem(R.id.nav_schedules).setVisible(true);
            ordinalCount += 1;
        }
        // My bookings needs both a logged-in user and booking enabled, unlike the other feature
        // items.
        if (isUserLoggedIn && gymConfig.isLocationFeatureBookingEnabled()) {
            navigationView.getMenu().findItem(R.id.nav_my_bookings).setVisible(true);
            ordinalCount += 1;
        }
        if (gymConfig.isMyScheduleEnabled()) {
            navigationView.getMenu().findItem(R.id.nav_favorites).setVisible(true);
            ordinalCount += 1;
        }
        if (gymConfig.isNewsInfoEnabled()) {
            navigationView.getMenu().findItem(R.id.nav_news_and_info).setVisible(true);
            ordinalCount += 1;
        }
        if (gymConfig.isPromotionEnabled()) {
            navigationView.getMenu().findItem(R.id.nav_promotions).setVisible(true);
            ordinalCount += 1;
        }
        if (gymConfig.isBarcode_enabled()) {
            navigationView.getMenu().findItem(R.id.nav_membership_card).setVisible(true);
            ordinalCount += 1;
        }
        if (gymConfig.isYoutubeEnabled()) {
            navigationView.getMenu().findItem(R.id.nav_youtube_channel).setVisible(true);
            ordinalCount += 1;
        }
        if (gymConfig.isBookItEnabled()) {
            navigationView.getMenu().findItem(R.id.nav_book_it_services).setVisible(true);
            ordinalCount += 1;
        }
        ordinalSet.add(ordinalCount);
        if (gymConfig.isContactHoursEnabled()) {
            navigationView.getMenu().findItem(R.id.nav_contact_and_hours).setVisible(true);
            ordinalCount += 1;
        }
        if (gymConfig.isTrialPassEnabled()) {
            navigationView.getMenu().findItem(R.id.nav_try_us).setVisible(true);
            ordinalCount += 1;
        }
        if (gymConfig.isFeedbackEnabled()) {
            navigationView.getMenu().findItem(R.id.nav_feedback).setVisible(true);
            ordinalCount += 1;
        }
        if (gymConfig.isAdminNotificationEnabled()) {
            navigationView.getMenu().findItem(R.id.nav_notifications).setVisible(true);
            ordinalCount += 1;
        }
        if (gymConfig.isSettingScheduleHomeEnabled()) {
            navigationView.getMenu().findItem(R.id.nav_settings).setVisible(true);
            ordinalCount += 1;
        }
        ordinalSet.add(ordinalCount);
        if (gymConfig.isTellAFriendEnabled()) {
            navigationView.getMenu().findItem(R.id.nav_tell_a_friend).setVisible(true);
            ordinalCount += 1;
        }
        ordinalSet.add(ordinalCount);
        // App Version Details - App Version and API Version
        navigationView.getMenu().findItem(R.id.nav_app_version_details).setVisible(true)
                .setTitle((mobileAppVersion + "\n" + mobileApiVersion));
        // Current Environment Details
        if (Preferences.isCurrentDevelopmentSettingsInQA(context)) {
            // Only shown when the QA development setting is active, and it is left out of the
            // ordinal count.
            navigationView.getMenu().findItem(R.id.nav_current_environment_details).setVisible(true);
        }

        return ordinalSet;
    }


    /**
     * Row listeners can only be attached to laid-out rows. They are attached after each layout pass
     * and again whenever the scroll state changes, so rows that scroll into view are covered. The
     * scroll listener is registered once.
     */
    public void setNavigationViewLongClickListeners(NavigationDrawerListener navigationDrawerListener) {
        if (navigationDrawerAdapter != null) {
            navigationDrawerRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            triggerLongClickListenerForAppVersionText(navigationDrawerListener);
                        }
                    });

            navigationDrawerRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    // Scroll state changes fire when a drag starts, when a fling settles and when
                    // scrolling goes idle, so rows that became visible during the scroll get
                    // listeners once it stops.
                    super.onScrollStateChanged(recyclerView, newState);
                    triggerLongClickListenerForAppVersionText(navigationDrawerListener);
                }
            });
        }
    }

    public void setNavigationViewWidth(double width) {
        // The cast truncates toward zero, for example 280.9 becomes 280. This needs the view to
        // already have layout params, and requestLayout makes the new width take effect.
        navigationView.getLayoutParams().width = (int) width;
        navigationView.requestLayout();
    }

    /**
     * 0 or any negative count hides the badge, though the text is still set; 5 shows "5"; 150
     * shows "99+".
     */
    public void setUnreadNotificationBadge(int unreadCount) {
        String unreadCountString = "" + unreadCount;
        if (unreadCount > 99) {
            unreadCountString = "99+";
        }
        // Hides the whole action view, not just the text, so a zero count leaves no empty badge
        // shape.
        notificationMenuActionView.setVisibility(unreadCount > 0 ? View.VISIBLE : View.GONE);
        notificationBadgeTextView.setText(unreadCountString);
    }

    public void setupNavigationHeaderView(String titleString, boolean isUserLoggedIn) {
        // When the user is logged in, the account header builds its own title from the profile and
        // titleString is ignored.
        if (isUserLoggedIn) {
            showAccountHeaderView();
        } else {
            showDefaultHeaderView(titleString);
        }
    }
}
