package com.syterel.com.android.migym;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.local.room.helper.EventHelper;
import com.syterel.com.android.migym.features.schedules.activities.SchedulesActivity;
import com.syterel.com.migym.memberme.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The schedules screen: sessions read from the API stand-in, grouped three ways, filtered, and
 * the reservation page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class SchedulesTest {

    private Context context;

    @Before
    public void setUp() throws Exception {
        context = TestSupport.startWithGym("101");
        TestSupport.server();
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.reset();
    }

    private static RecyclerView list(SchedulesActivity activity) {
        // Throws if the fragment or its view is not there yet, which is why each wait checks for
        // the fragment before calling this.
        return activity.getCurrentFragment().getView().findViewById(R.id.schedule_by_category_recycler_view);
    }

    private static SchedulesActivity open(ActivityController<SchedulesActivity> controller) {
        SchedulesActivity activity = controller.setup().get();
        // setup() takes the activity to resumed, but the sessions arrive later; if no adapter is
        // set within ten seconds, the wait fails the test.
        TestSupport.waitFor(() -> activity.getCurrentFragment() != null && list(activity).getAdapter() != null);
        return activity;
    }

    /**
     * Runs the action, waits for the list to be rebuilt, and gives the visible group titles.
     */
    private static List<String> groupsAfter(SchedulesActivity activity, Runnable action) {
        // The adapter from before the action is kept so that the wait can recognise a rebuilt list
        // by a different adapter instance. With no fragment yet it is null, and then any adapter
        // will do. If the screen reused its adapter for a change, this wait would time out.
        RecyclerView.Adapter<?> before = activity.getCurrentFragment() == null ? null : list(activity).getAdapter();
        action.run();
        TestSupport.waitFor(() -> list(activity).getAdapter() != null && list(activity).getAdapter() != before);
        return groups(activity);
    }

    private static List<String> groups(SchedulesActivity activity) {
        RecyclerView list = list(activity);
        List<String> titles = new ArrayList<>();
        // Reads only attached rows and skips those without a group_title, such as expanded event
        // rows, so the result is the visible group headers in order.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.group_title);
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }

    private static void search(SchedulesActivity activity, String query) {
        EditText field = activity.findViewById(R.id.schedule_search);
        field.setText(query);
        // Fires the search editor action after the text is set, as the keyboard's search key
        // would.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void sessionsAreGroupedByActivityInstructorAndResource() {
        SchedulesActivity activity = open(Robolectric.buildActivity(SchedulesActivity.class));
        // The past session of the gym's data is dropped; groups are sorted by title.
        assertEquals(Arrays.asList("Cycling", "Pilates", "Yoga"), groups(activity));
        TabLayout tabs = activity.findViewById(R.id.schedules_tabs);
        // A blank name and a missing instructor each make an "Other Instructors" group.
        assertEquals(Arrays.asList("Anna Lee", "Ben Ortiz", "Other Instructors", "Other Instructors"),
                groupsAfter(activity, () -> tabs.getTabAt(1).select()));
        assertEquals(Collections.singletonList("Other Instructors"), groupsAfter(activity, () -> search(activity, "Evening Ride")));
        // Expanding the only "Evening Ride" group gives two attached rows: the header at 0 and its
        // session at 1.
        list(activity).getChildAt(0).performClick();
        TestSupport.waitFor(() -> list(activity).getChildCount() == 2);
        // Day and time, and no instructor.
        assertTrue(((TextView) list(activity).getChildAt(1).findViewById(R.id.event_details)).getText().toString().endsWith("day 7:00 PM"));
        // The empty search restores the full list before the resource tab is chosen, so the next
        // grouping is not filtered.
        groupsAfter(activity, () -> search(activity, ""));
        assertEquals(Arrays.asList("Bike Room", "Other Resources", "Studio A"), groupsAfter(activity, () -> tabs.getTabAt(2).select()));

        // Expanding a group lists its events.
        list(activity).getChildAt(2).performClick();
        // Studio A, at index 2, expands to four rows: the three headers, then its one session at
        // index 3.
        TestSupport.waitFor(() -> list(activity).getChildCount() == 4);
        assertEquals("Morning Yoga", ((TextView) list(activity).getChildAt(3).findViewById(R.id.event_title)).getText().toString());
    }

    @Test
    public void queryFiltersAndANoMatchAlertsAndRestoresTheList() {
        SchedulesActivity activity = open(Robolectric.buildActivity(SchedulesActivity.class));
        // The query "spin" keeps only Cycling even though "spin" is not part of that title, and an
        // empty query brings back all three groups.
        assertEquals(Collections.singletonList("Cycling"), groupsAfter(activity, () -> search(activity, "spin")));
        assertEquals(Arrays.asList("Cycling", "Pilates", "Yoga"), groupsAfter(activity, () -> search(activity, "")));

        // A query with no match is not awaited through an adapter change. The test waits for the
        // alert, which takes the query as its title, then for the three groups to return, and then
        // checks that the field was cleared.
        search(activity, "zumba");
        TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("zumba", shadowOf(alert).getTitle().toString());
        assertEquals("No classes match your search.", shadowOf(alert).getMessage().toString());
        TestSupport.waitFor(() -> groups(activity).size() == 3);
        assertEquals("", ((EditText) activity.findViewById(R.id.schedule_search)).getText().toString());
    }

    @Test
    public void timeFilterKeepsTheSelectedHour() {
        // The feature and the 07:00 AM to 08:00 AM filter for gym 101 are set before the screen
        // opens, so the first load is already filtered and only Yoga remains.
        GymConfig.getInstance().setFeature(GymConfig.TIME_FILTER, true);
        EventHelper.setSelectedTimeFilterList("101", Collections.singletonList("07:00 AM - 08:00 AM"));
        SchedulesActivity activity = open(Robolectric.buildActivity(SchedulesActivity.class));
        assertEquals(Collections.singletonList("Yoga"), groups(activity));
        // Clears the stored filter for gym 101 so later tests on that gym do not find it.
        EventHelper.clearTimeFiltersList("101");
    }

    @Test
    public void gymWithoutSessionsShowsThePlaceholder() {
        // Gym 102 has one group, Boxing. Gym 999 has none, so its screen is built directly and
        // waited on until the coming-soon text shows, whereas open() would wait for an adapter.
        Preferences.setSelectedGymIDInPreference(context, "102");
        SchedulesActivity activity = open(Robolectric.buildActivity(SchedulesActivity.class));
        assertEquals(Collections.singletonList("Boxing"), groups(activity));

        Preferences.setSelectedGymIDInPreference(context, "999");
        SchedulesActivity empty = Robolectric.buildActivity(SchedulesActivity.class).setup().get();
        TestSupport.waitFor(() -> empty.getCurrentFragment() != null && empty.getCurrentFragment().getView() != null
                && empty.getCurrentFragment().getView().findViewById(R.id.textview_schedule_coming_soon).getVisibility() == View.VISIBLE);
        TextView placeholder = empty.getCurrentFragment().getView().findViewById(R.id.textview_schedule_coming_soon);
        assertEquals("Schedules coming soon", placeholder.getText().toString());
        // With no sessions the list itself is hidden, not only left empty.
        assertEquals(View.GONE, list(empty).getVisibility());
    }

    @Test
    public void eventRowOpensTheReservePageAndCancelClosesIt() {
        SchedulesActivity activity = open(Robolectric.buildActivity(SchedulesActivity.class));
        // Index 2 is the Yoga header on the activity tab, and its session appears at index 3 once
        // expanded.
        list(activity).getChildAt(2).performClick();
        TestSupport.waitFor(() -> list(activity).getChildCount() == 4);
        list(activity).getChildAt(3).performClick();
        // The reservation page is a dialog fragment tagged "reserve", and its dialog holds the web
        // view.
        TestSupport.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("reserve") != null);
        Dialog dialog = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("reserve")).getDialog();
        WebView webView = dialog.findViewById(R.id.web_view_reserve_web);
        // The address has no scheme, so http:// is put in front.
        assertEquals("http://reserve.fitnessapp.example/classes/1", shadowOf(webView).getLastLoadedUrl());
        // A script alert on the page is confirmed, so the page's script goes on.
        List<JsResult> confirmed = new ArrayList<>();
        // The JsResult records each completion in the list, so one entry shows the alert was
        // answered once rather than left pending.
        shadowOf(webView).getWebChromeClient().onJsAlert(webView, "", "Booked", new JsResult(confirmed::add));
        assertEquals(1, confirmed.size());
        dialog.findViewById(R.id.btn_reserve_web_cancel).performClick();
        TestSupport.waitFor(() -> !dialog.isShowing());

        // Waits for the old fragment to be removed so the next lookup by tag finds the reopened
        // one, which the done button then closes.
        TestSupport.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("reserve") == null);
        list(activity).getChildAt(3).performClick();
        TestSupport.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("reserve") != null);
        Dialog reopened = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("reserve")).getDialog();
        assertTrue(reopened.isShowing());
        reopened.findViewById(R.id.btn_reserve_web_done).performClick();
        TestSupport.waitFor(() -> !reopened.isShowing());
    }

    @Test
    public void recreatedScreenKeepsTheListAndItsTab() {
        ActivityController<SchedulesActivity> controller = Robolectric.buildActivity(SchedulesActivity.class);
        SchedulesActivity activity = open(controller);
        // Tab 2 is chosen before recreation. Afterwards the resource groups and selected position
        // 2 must come back without a new selection, and choosing tab 0 must still rebuild the
        // list.
        groupsAfter(activity, () -> ((TabLayout) activity.findViewById(R.id.schedules_tabs)).getTabAt(2).select());
        controller.recreate();
        SchedulesActivity recreated = controller.get();
        // Waits on the number of groups, since the recreated activity has no earlier adapter to
        // compare against.
        TestSupport.waitFor(() -> groups(recreated).size() == 3);
        assertEquals(Arrays.asList("Bike Room", "Other Resources", "Studio A"), groups(recreated));
        TabLayout tabs = recreated.findViewById(R.id.schedules_tabs);
        assertEquals(2, tabs.getSelectedTabPosition());
        assertEquals(Arrays.asList("Cycling", "Pilates", "Yoga"), groupsAfter(recreated, () -> tabs.getTabAt(0).select()));
    }
}
