/*
 * Exercises the Room DAOs against a fresh in-memory MiGymDatabase for each test, then the helpers
 * that turn session JSON into Event rows and build favourite lists, date separators and date-wise
 * adapter lists. The DAO tests use only the in-memory database. The session and date-wise tests go
 * through EventHelper, MiGymRepository and the app's preferences instead. Fixture helpers build
 * gyms and events with fixed dates, and day() gives dates relative to today so that session
 * filtering does not depend on when the tests run.
 */
package com.syterel.com.android.migym;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;

import androidx.room.Room;

import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.local.room.database.MiGymDatabase;
import com.syterel.com.android.migym.data.local.room.database.MiGymRepository;
import com.syterel.com.android.migym.data.local.room.entity.Article;
import com.syterel.com.android.migym.data.local.room.entity.BookIt;
import com.syterel.com.android.migym.data.local.room.entity.ChainFeature;
import com.syterel.com.android.migym.data.local.room.entity.Event;
import com.syterel.com.android.migym.data.local.room.entity.Gym;
import com.syterel.com.android.migym.data.local.room.entity.User;
import com.syterel.com.android.migym.data.local.room.helper.EventHelper;
import com.syterel.com.android.migym.data.local.room.helper.FavoriteHelper;
import com.syterel.com.android.migym.features.schedules.helper.DateWiseEventMapExcludingQueryService;
import com.syterel.com.android.migym.features.schedules.helper.DateWiseEventMapForQueryService;
import com.syterel.com.android.migym.util.constants.GymConstants;
import com.syterel.com.android.migym.util.plist.XMLPropertyListConfiguration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

/**
 * The app's database through each DAO, and the helpers that turn sessions into events and lists.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalDataTest {

    private Context context;
    private MiGymDatabase database;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        context = RuntimeEnvironment.getApplication();
        // allowMainThreadQueries lets DAO calls run synchronously on the test thread; an in-memory
        // database is dropped when closed, so no rows survive to the next test.
        database = Room.inMemoryDatabaseBuilder(context, MiGymDatabase.class).allowMainThreadQueries().build();
    }

    @After
    public void tearDown() throws Exception {
        database.close();
        TestSupport.reset();
    }

    /**
     * The name is derived from the id, so gym("2", ...) is named "Gym 2", which the lookup test
     * checks.
     */
    private static Gym gym(String id, String chainId, double distance) {
        Gym gym = new Gym();
        gym.setId(id);
        gym.setChainId(chainId);
        gym.setName("Gym " + id);
        gym.setDistance(distance);
        return gym;
    }

    private static Event event(String uniqueId, String gymId, String category, String instructor, String startDate,
                               boolean favorite) {
        Event event = new Event();
        event.setUniqueId(uniqueId);
        event.setGymId(gymId);
        event.setTitle("Class " + uniqueId);
        event.setCategory(category);
        event.setSubcategory("");
        event.setInstructorName(instructor);
        event.setStartDate(startDate);
        event.setStartDateInDb(startDate);
        // startDate must be "yyyy-MM-dd HH:mm": substring(11) takes the time, so "2030-01-03
        // 07:00" gives "07:00".
        event.setStartTime(startDate.substring(11));
        // Timestamp.valueOf needs seconds, hence the ":00"; the millis are in the default time
        // zone.
        event.setStartDateInMillis(Timestamp.valueOf(startDate + ":00").getTime());
        event.setFavorite(favorite);
        return event;
    }

    private static String sessionsJson(String... sessions) {
        // With no arguments this gives {"sessions":[]}.
        return "{\"sessions\":[" + String.join(",", sessions) + "]}";
    }

    private static String day(int offset) {
        // Today plus offset days, formatted with Locale.US so digits stay ASCII; day(-1) is
        // yesterday.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());
    }

    @Test
    public void gymsAreSavedCountedSortedAndTheirDistanceReset() {
        // Gyms 1 and 2 are in chain 77 and gym 3 is in chain 88, so counts and sorted lists for 77
        // leave gym 3 out.
        database.gymDao().saveAllGymData(Arrays.asList(gym("1", "77", 5.0), gym("2", "77", 2.0), gym("3", "88", 1.0)));
        assertEquals(2, database.gymDao().getAllGymsCount("77"));
        assertEquals("Gym 2", database.gymDao().getSelectedGym("2").getName());
        // Gym 2 at 2.0 sorts before gym 1 at 5.0.
        assertEquals(Arrays.asList("2", "1"), ids(database.gymDao().getAllGymsSortedByDistance("77")));

        // Gym 1's distance becomes 0, so it now sorts ahead of gym 2.
        database.gymDao().setGymDistanceToZero(0, Collections.singletonList("1"));
        assertEquals(Arrays.asList("1", "2"), ids(database.gymDao().getAllGymsSortedByDistance("77")));
        // Gym 3 is among the ids but belongs to chain 88, so only gym 1 is returned.
        assertEquals(Arrays.asList("1"), ids(database.gymDao().getAllGymsSortedByDistanceAndGymIds("77", Arrays.asList("1", "3"))));
        // getAllChainGyms ignores the chain and returns all three rows.
        assertEquals(3, database.gymDao().getAllChainGyms().size());
        database.gymDao().deleteAllGyms();
        assertNull(database.gymDao().getSelectedGym("2"));
    }

    private static List<String> ids(List<Gym> gyms) {
        // Keeps list order, so the assertions check sorting and not just membership.
        List<String> ids = new ArrayList<>();
        for (Gym gym : gyms) {
            ids.add(gym.getId());
        }
        return ids;
    }

    @Test
    public void eventsAndFavouritesAreSavedAndQueried() {
        // Events a and c are favourites, in gyms 1 and 2; b is not.
        database.eventDao().saveAllEventsData(Arrays.asList(
                event("c", "2", "Yoga", "Cleo", "2030-01-03 07:00", true),
                event("a", "1", "Yoga", "Anna", "2030-01-02 09:00", true),
                event("b", "1", "Spin", "Ben", "2030-01-01 18:00", false)));
        // The next event is the earliest later one, whatever order the rows were saved in.
        assertEquals("Class b", database.eventDao().getNextEvent("1", 0).getTitle());
        // Across gyms, a on the earlier day is returned ahead of c.
        assertEquals("Class a", database.favoriteDao().getNextFavoriteEvent(0, true).getTitle());
        // Only gym 1's events, earliest first.
        assertEquals(Arrays.asList("Class b", "Class a"), titles(database.eventDao().getAllEvents("1")));
        assertEquals(Arrays.asList("Spin", "Yoga"), database.eventDao().getEventCategoriesByActivity("1"));
        // This list is asserted with the later start first, the reverse of getAllEvents.
        assertEquals(Arrays.asList("2030-01-02 09:00", "2030-01-01 18:00"), database.eventDao().getAllTimeFiltersList("1"));
        // One row per category and subcategory, and each instructor once, of the given gyms.
        assertEquals(2, database.favoriteDao().getAllFavoriteCategorySubcategoryList(Collections.singletonList("1")).size());
        // Ben is listed although b is not a favourite, so these lists include non-favourite events
        // of the given gyms.
        assertEquals(Arrays.asList("Anna", "Ben", "Cleo"), database.favoriteDao().getAllFavoriteInstructorList(Arrays.asList("1", "2")));
        // Compared as sets because the order of favourites is not asserted.
        assertEquals(new HashSet<>(Arrays.asList("Class a", "Class c")), new HashSet<>(titles(database.favoriteDao().getUserFavoriteEvents(true))));

        database.eventDao().updateSlotsAvailable("b", 3);
        database.eventDao().updateEventBookingStatus("b", "booked");
        // Read back through getSelectedEvent, keyed by unique id.
        assertEquals(3, database.eventDao().getSelectedEvent("b").getSlotsAvailable());
        assertEquals("booked", database.eventDao().getSelectedEvent("b").getEventBookingStatus());
        database.favoriteDao().deleteAllFavoriteEvents(true);
        // Removing favourites deletes a and c, leaving b as the only event of gym 1.
        assertEquals(Collections.singletonList("Class b"), titles(database.eventDao().getAllEvents("1")));
    }

    private static List<String> titles(List<Event> events) {
        List<String> titles = new ArrayList<>();
        for (Event event : events) {
            titles.add(event.getTitle());
        }
        return titles;
    }

    @Test
    public void articlesBookItChainFeaturesAndMembersAreSavedAndRead() {
        Article article = new Article();
        article.setId(4);
        article.setGymId("1");
        article.setTitle("Opening hours");
        database.articleDao().saveAllArticlesData(Collections.singletonList(article));
        assertEquals("Opening hours", database.articleDao().getArticleData(4).getTitle());
        // Id 5 was never saved and is skipped, so one article comes back.
        assertEquals(1, database.articleDao().getArticles(Arrays.asList(4, 5)).size());

        BookIt bookIt = new BookIt();
        bookIt.setId(1);
        bookIt.setGymId("1");
        bookIt.setName("Massage");
        database.bookItDao().saveAllBookItData(Collections.singletonList(bookIt));
        // Looked up by gym id as a string, giving a list.
        assertEquals("Massage", database.bookItDao().getBookItData("1").get(0).getName());

        // Gym 1 and gym 2 each get a my_account feature, saved in separate calls.
        for (String gymId : new String[]{"1", "2"}) {
            ChainFeature feature = new ChainFeature();
            feature.setFeatureName("my_account");
            feature.setFeatureValue("true");
            feature.setGymId(gymId);
            database.chainFeatureDao().saveChainFeatureData(Collections.singletonList(feature));
        }
        // Keeps only gym 1's features, so gym 2's list is empty.
        database.chainFeatureDao().deleteChainFeaturesOfGymsExceptCurrentGym("1");
        assertEquals(1, database.chainFeatureDao().getChainFeatures("1").size());
        assertTrue(database.chainFeatureDao().getChainFeatures("2").isEmpty());

        User user = new User();
        user.setEncryptedAuthToken("t");
        user.setFirstName("Anna");
        user.setActive(true);
        // Members are keyed by the encrypted auth token, here "t".
        database.userDao().saveAllMemberData(Collections.singletonList(user));
        assertTrue(database.userDao().getMemberData("t").getActive());
        database.userDao().removeMemberData("t");
        assertNull(database.userDao().getMemberData("t"));
    }

    @Test
    public void sessionsBecomeEventsWithUnknownNamesUniqueIdsAndSavedFavourites() {
        // The saved schedule settings list "Yoga\nHot", with category and subcategory joined by a
        // newline; the JSON escape becomes a real newline.
        context.getSharedPreferences("MiGymPreferences", Context.MODE_PRIVATE).edit()
                .putString(Preferences.MY_SCHEDULE_SETTINGS, "{\"events\":[\"Yoga\\nHot\"]}").commit();
        // Session 1 is tomorrow, session 2 the day after and session 3 yesterday; the gym list
        // names only 101.
        List<Event> events = EventHelper.getEventListFromJson(sessionsJson(
                "{\"event_id\":\"1\",\"gym_id\":\"101\",\"start_date\":\"" + day(1) + "T07:30:00\",\"title\":\"Yoga\","
                        + "\"category\":\"yoga \",\"subcategory\":\"Hot\",\"instructor\":\"{\\\"name\\\":\\\"Anna\\\"}\"}",
                "{\"event_id\":\"2\",\"gym_id\":\"101\",\"start_date\":\"" + day(2) + "T08:00:00\",\"title\":\"Spin\","
                        + "\"category\":\"\",\"resource_name\":\"null\",\"instructor\":\"{\\\"name\\\":\\\"\\\"}\"}",
                "{\"event_id\":\"3\",\"gym_id\":\"101\",\"start_date\":\"" + day(-1) + "T08:00:00\",\"title\":\"Past\"}"),
                context, Collections.singletonList("101"));
        // The past session 3 is dropped, leaving the yoga and spin events.
        assertEquals(2, events.size());
        Event yoga = events.get(0);
        // The unique id joins event_id and gym_id with an underscore.
        assertEquals("1_101", yoga.getUniqueId());
        // "yoga " is trimmed and capitalised to "Yoga".
        assertEquals("Yoga", yoga.getCategory());
        // The ISO start "T07:30:00" is stored as " 07:30" after the date, dropping the seconds.
        assertEquals(day(1) + " 07:30", yoga.getStartDateInDb());
        // Favourite because its category and subcategory, "Yoga" and "Hot", match the saved
        // "Yoga\nHot".
        assertTrue(yoga.getFavorite());
        Event spin = events.get(1);
        // An empty category, an instructor with an empty name and the resource text "null" each
        // get an "Other" fallback.
        assertEquals("Other Activities", spin.getCategory());
        assertEquals("Other Instructors", spin.getInstructorName());
        assertEquals("Other Resources", spin.getResourceName());
        // Spin is not in the saved settings, so it is not a favourite.
        assertFalse(spin.getFavorite());
    }

    @Test
    public void favouriteListsAndDateSeparators() {
        // Event a has a null instructor and subcategory Hot; c has the instructor text "Null".
        Event first = event("a", "1", "Yoga", null, "2030-01-01 09:00", true);
        first.setSubcategory("Hot");
        List<Event> events = Arrays.asList(first, event("b", "1", "Spin", "Ben", "2030-01-01 18:00", true),
                event("c", "1", "Yoga", "Null", "2030-01-02 07:00", true));
        // The subcategory is appended after a newline only when it is non-empty; event() sets it
        // to "", so b and c show the bare category.
        assertEquals(Arrays.asList("Yoga\nHot", "Spin", "Yoga"), FavoriteHelper.getAllFavoriteCategorySubcategoryList(events));
        // Both a null instructor and the text "Null" become "Others".
        assertEquals(Arrays.asList("Others", "Ben", "Others"), FavoriteHelper.getAllFavoriteInstructorList(events));
        // dateDefault is static, so this value stays set for later code in the same process unless
        // something resets it.
        GymConstants.dateDefault = "2007-10-10";
        assertEquals(Arrays.asList(0, 2, 2), FavoriteHelper.getFavoriteDateSeparators(events));
    }

    @Test
    public void dateWiseListsRepeatEachDaysFirstEventAsItsHeader() {
        // Loads the bundled gyms so that gym 101 exists for the repository and the date-wise
        // services.
        XMLPropertyListConfiguration.readPlist(context);
        Preferences.setSelectedGymIDInPreference(context, "101");
        // Two sessions tomorrow and one the day after, all at gym 101.
        MiGymRepository.getInstance(context).saveEventsFromJson(context, sessionsJson(
                "{\"event_id\":\"1\",\"gym_id\":\"101\",\"start_date\":\"" + day(1) + "T07:30:00\",\"title\":\"Yoga\",\"category\":\"yoga\"}",
                "{\"event_id\":\"2\",\"gym_id\":\"101\",\"start_date\":\"" + day(1) + "T09:00:00\",\"title\":\"Spin\",\"category\":\"spin\"}",
                "{\"event_id\":\"3\",\"gym_id\":\"101\",\"start_date\":\"" + day(2) + "T08:00:00\",\"title\":\"Box\",\"category\":\"box\"}"));

        List<Bundle> results = new ArrayList<>();
        DateWiseEventMapExcludingQueryService excluding = new DateWiseEventMapExcludingQueryService(context);
        // Results arrive on the observer as Bundles and the test polls with waitFor; both
        // observers append to one list, so the second result is at index 1.
        excluding.addObserver((observable, data) -> results.add((Bundle) data));
        excluding.getFilteredEventsExcludingQuery("Spin", false, GymConstants.ScheduleCategory.BY_DATE, "", 0);
        TestSupport.waitFor(() -> results.size() == 1);
        // Spin is excluded by the query; each day's first event appears twice, once as the header
        // row, so separators at 0 and 2 point at those headers.
        assertEquals(Arrays.asList("Yoga", "Yoga", "Box", "Box"), titles(rows(results.get(0))));
        assertEquals(Arrays.asList(0, 2), results.get(0).getSerializable("separatorItemListForAdapter"));

        DateWiseEventMapForQueryService forQuery = new DateWiseEventMapForQueryService(context);
        forQuery.addObserver((observable, data) -> results.add((Bundle) data));
        forQuery.getFilteredEventsExcludingQuery("", false, GymConstants.ScheduleCategory.MY_SCHEDULE, "", 0, false);
        TestSupport.waitFor(() -> results.size() == 2);
        // No saved schedule settings: every event of the chain's gyms is a favourite.
        assertEquals(Arrays.asList("Yoga", "Spin", "Box"), titles(rows(results.get(1))));
        // Here no header copies are added: 0 and 2 are Yoga and Box, the first event of each day.
        assertEquals(Arrays.asList(0, 2), results.get(1).getSerializable("separatorItemListForAdapter"));
        assertTrue(results.get(1).getBoolean("shouldDisplayLocations"));
    }

    @SuppressWarnings("unchecked")
    private static List<Event> rows(Bundle bundle) {
        // A wrong key gives null, and the titles helper then throws.
        return (List<Event>) bundle.getSerializable("eventListForAdapter");
    }
}
