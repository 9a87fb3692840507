/*
 * Builds HomeActivity under Robolectric after TestSupport prepares gym "101", then checks the
 * navigation drawer. The checks cover the header for a guest and for a logged-in member, which
 * menu items show, the version text and brand colours, the notification badge, and the long-press
 * prompt on the version row. Each test changes preferences, GymConfig or the repository first and
 * opens the activity afterwards, so the drawer is built from that state.
 */
package com.syterel.com.android.migym;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.local.room.database.MiGymRepository;
import com.syterel.com.android.migym.features.home.activities.HomeActivity;
import com.syterel.com.android.migym.util.plist.XMLPropertyListConfiguration;
import com.syterel.com.migym.memberme.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.util.List;

/**
 * The home screen's drawer, built from the bundled configuration for a gym.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeDrawerTest {

    private Context context;

    @Before
    public void setUp() throws Exception {
        context = TestSupport.startWithGym("101");
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.reset();
    }

    private NavigationView openHome() {
        // setup drives the activity through create, start, resume and visible, so the drawer and
        // its menu are ready; each call builds a fresh activity.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        return home.findViewById(R.id.navigation_view);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void drawerShowsHeaderItemsVersionAndColours() {
        NavigationView navigationView = openHome();
        View header = navigationView.getHeaderView(0);
        // Without a logged-in member only the default header is shown, titled with the selected
        // gym's short name.
        assertEquals("Downtown", text(header.findViewById(R.id.default_header), R.id.title));
        assertEquals(View.GONE, header.findViewById(R.id.user_header).getVisibility());

        Menu menu = navigationView.getMenu();
        for (int id : new int[]{R.id.nav_home, R.id.nav_locations, R.id.nav_schedules, R.id.nav_news_and_info,
                R.id.nav_contact_and_hours, R.id.nav_notifications, R.id.nav_tell_a_friend, R.id.nav_app_version_details}) {
            // The item's title is the failure message, so a failing run names the item.
            assertTrue(menu.findItem(id).getTitle().toString(), menu.findItem(id).isVisible());
        }
        for (int id : new int[]{R.id.nav_my_clubs, R.id.nav_my_bookings, R.id.nav_promotions, R.id.nav_youtube_channel,
                R.id.nav_membership_card, R.id.nav_settings, R.id.nav_current_environment_details}) {
            assertFalse(menu.findItem(id).getTitle().toString(), menu.findItem(id).isVisible());
        }
        assertEquals("Version: 112.1.0 Build: 397\nAPI 2.5", menu.findItem(R.id.nav_app_version_details).getTitle().toString());
        // The header background must be a plain ColorDrawable for this cast, and the title text is
        // white on it.
        assertEquals(Color.parseColor("#1565C0"), ((ColorDrawable) header.getBackground()).getColor());
        assertEquals(Color.WHITE, ((TextView) header.findViewById(R.id.default_header).findViewById(R.id.title)).getCurrentTextColor());
    }

    @Test
    public void headerFallsBackToTheGymNameWithoutShortName() {
        // Gym 102 is selected before the activity exists, so the header is built for 102, which
        // has no short name.
        Preferences.setSelectedGymIDInPreference(context, "102");
        View header = openHome().getHeaderView(0);
        assertEquals("Fit Chain Uptown", text(header.findViewById(R.id.default_header), R.id.title));
    }

    @Test
    public void badgeShowsTheUnreadCountUpTo99() {
        // The count is written straight to the preference file under NOTIFICATIONS_COUNT plus the
        // gym id; commit is synchronous, so the next activity reads it.
        context.getSharedPreferences("MiGymPreferences", Context.MODE_PRIVATE).edit()
                .putInt(Preferences.NOTIFICATIONS_COUNT + "101", 7).commit();
        View badge = openHome().getMenu().findItem(R.id.nav_notifications).getActionView();
        assertEquals("7", text(badge, R.id.menu_counter_text));
        assertEquals(View.VISIBLE, badge.getVisibility());

        context.getSharedPreferences("MiGymPreferences", Context.MODE_PRIVATE).edit()
                .putInt(Preferences.NOTIFICATIONS_COUNT + "101", 150).commit();
        // A count of 150, above 99, is shown as "99+"; a second activity is built so that the new
        // count is read.
        assertEquals("99+", text(openHome().getMenu().findItem(R.id.nav_notifications).getActionView(), R.id.menu_counter_text));
    }

    @Test
    public void qaItemShowsOnlyInQa() {
        // Only the QA case is checked here; the first test asserts the item is hidden by default.
        Preferences.setCurrentDevelopmentSettingInQA(context, true);
        MiGymRepository.resetRepository();
        XMLPropertyListConfiguration.readPlist(context);
        assertTrue(openHome().getMenu().findItem(R.id.nav_current_environment_details).isVisible());
    }

    @Test
    public void accountHeaderShowsTheLoggedInMember() {
        GymConfig.getInstance().setFeature(GymConfig.MY_ACCOUNT, true);
        // The token is stored for gym 101 and the member row is saved under the same token, which
        // links the member to the header.
        Preferences.setAuthToken(context, "101", "token-1");
        MiGymRepository.getInstance(context).saveAllMemberData("{\"first_name\":\"Anna\",\"last_name\":\"Berg\","
                + "\"membership_number\":\"M-1001\",\"membership_type\":\"Gold\"}", "token-1");
        View header = openHome().getHeaderView(0);
        assertEquals(View.VISIBLE, header.findViewById(R.id.user_header).getVisibility());
        assertEquals(View.GONE, header.findViewById(R.id.default_header).getVisibility());
        assertEquals("Anna Berg", text(header, R.id.title));
        assertEquals("Gold · M-1001", text(header, R.id.sub_title));
    }

    /**
     * A tall screen qualifier lets the drawer list lay out rows down to the version row without
     * scrolling, since findViewById only finds attached rows.
     */
    @Test
    @Config(qualifiers = "h1000dp")
    public void longPressOnTheVersionRowAsksToSwitchToQa() throws Exception {
        // The NavigationView's first child is the RecyclerView that holds the menu rows.
        RecyclerView rows = (RecyclerView) openHome().getChildAt(0);
        // Rows appear only after layout, so the test polls until the version row exists.
        TestSupport.waitFor(() -> rows.findViewById(R.id.nav_app_version_details) != null);
        // Further layout passes attach the row listeners again but add no more scroll listeners.
        Field scrollListeners = RecyclerView.class.getDeclaredField("mScrollListeners");
        // mScrollListeners is a private RecyclerView field, read by reflection to count the
        // registered scroll listeners.
        scrollListeners.setAccessible(true);
        int registered = ((List<?>) scrollListeners.get(rows)).size();
        for (int pass = 0; pass < 3; pass++) {
            rows.requestLayout();
            // Idling the main looper runs the pending layout, so each pass really lays the rows
            // out again.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(registered, ((List<?>) scrollListeners.get(rows)).size());
        // Rows report their menu item's id; a long press elsewhere asks nothing.
        rows.findViewById(R.id.nav_schedules).performLongClick();
        // No dialog has been shown in this test, so the latest one is still null.
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
        rows.findViewById(R.id.nav_app_version_details).performLongClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to switch the app from Production to QA? The app will restart.",
                shadowOf(dialog).getMessage().toString());
    }
}
