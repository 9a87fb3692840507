/*
 * Holds one Room database behind a process-wide object and turns API JSON into stored rows. Read
 * methods forward to the DAOs, apart from the time-filter read, which goes to EventHelper. The
 * save methods build all rows first and then delete and insert inside one runInTransaction call,
 * so a failure during the insert rolls the delete back and leaves the old rows in place. Two of
 * the save methods report JSON errors to FirebaseController instead of throwing them.
 */
package com.syterel.com.android.migym.data.local.room.database;

import android.content.Context;

import androidx.room.Room;

import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.local.room.entity.ChainFeature;
import com.syterel.com.android.migym.data.local.room.entity.Event;
import com.syterel.com.android.migym.data.local.room.entity.Gym;
import com.syterel.com.android.migym.data.local.room.entity.User;
import com.syterel.com.android.migym.data.local.room.helper.EventHelper;
import com.syterel.com.android.migym.features.splashscreen.asynctasks.SaveChainFeaturesDataFromAPIAsync;
import com.syterel.com.android.migym.util.firebase.FirebaseController;
import com.syterel.com.android.migym.util.json.JsonUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Single entry point to the app's database. The database file is the one of the environment
 * (normal or QA) that is current when the instance is made; resetRepository drops the instance.
 */
public class MiGymRepository {

    /**
     * Null until getInstance is called, and null again after resetRepository.
     */
    private static MiGymRepository instance;
    private final MiGymDatabase database;

    private MiGymRepository(Context context) {
        // The QA flag is read only here, so a change to it applies only to the next instance; when
        // it is true, the file opened is QA_migym_database.
        String name = Preferences.isCurrentDevelopmentSettingsInQA(context)
                ? MiGymDatabase.QA_DATABASE_NAME : MiGymDatabase.DATABASE_NAME;
        // The application context is used so the database does not keep a reference to a
        // shorter-lived context. Main-thread queries are allowed, so every method here may be
        // called on the UI thread.
        database = Room.databaseBuilder(context.getApplicationContext(), MiGymDatabase.class, name)
                .allowMainThreadQueries()
                .build();
    }

    /**
     * The context is used only on the first call; later calls return the existing instance
     * whatever context they pass.
     */
    public static synchronized MiGymRepository getInstance(Context context) {
        if (instance == null) {
            instance = new MiGymRepository(context);
        }
        return instance;
    }

    public static synchronized void resetRepository() {
        if (instance != null) {
            // The database is closed before the reference is dropped, so the next getInstance
            // opens a fresh database. DAOs obtained earlier belong to the closed one.
            instance.database.close();
            instance = null;
        }
    }

    /* -------- Gyms -------- */

    public void saveAllGymData(List<Gym> gyms) {
        database.gymDao().saveAllGymData(gyms);
    }

    public Gym getSelectedGym(String gymId) {
        return database.gymDao().getSelectedGym(gymId);
    }

    public long getAllGymsCount(String chainId) {
        return database.gymDao().getAllGymsCount(chainId);
    }

    /* -------- Events -------- */

    public List<Event> getAllEvents(String gymId) {
        // The result is copied into a new ArrayList, so the caller can change the list freely.
        return new ArrayList<>(database.eventDao().getAllEvents(gymId));
    }

    public List<Event> getAllFavoriteEvents() {
        // Passes true and no gym id.
        return database.favoriteDao().getAllFavoriteEvents(true);
    }

    public List<String> getEventCategoriesByActivity(String gymId) {
        return database.eventDao().getEventCategoriesByActivity(gymId);
    }

    public List<String> getEventCategoriesByInstructor(String gymId) {
        return database.eventDao().getEventCategoriesByInstructor(gymId);
    }

    public List<String> getEventCategoriesByResource(String gymId) {
        return database.eventDao().getEventCategoriesByResource(gymId);
    }

    public List<Event> getEventsWithCategoryName(String gymId, String category) {
        return database.eventDao().getEventsWithCategoryName(gymId, category);
    }

    public List<Event> getEventsWithInstructorName(String gymId, String instructorName) {
        return database.eventDao().getEventsWithInstructorName(gymId, instructorName);
    }

    public List<Event> getEventsWithResourceName(String gymId, String resourceName) {
        return database.eventDao().getEventsWithResourceName(gymId, resourceName);
    }

    public List<String> getSelectedTimeFiltersList(String gymId) {
        // This is not a database call; it delegates to EventHelper with only the gym id.
        return EventHelper.getSelectedTimeFiltersList(gymId);
    }

    /**
     * Replaces the stored sessions with those of a sessions response. Favourites are marked for the
     * gyms of the current chain.
     */
    public void saveEventsFromJson(Context context, String sessionsJson) {
        // The gym ids come from the stored gyms of the chain saved in preferences; with no chain
        // saved, the id passed is an empty string.
        List<String> chainGymIds = database.gymDao().getAllLocationGymIds(Preferences.getCurrentChainIDFromPreference(context));
        // Parsing happens before the transaction, so if building the events throws, nothing has
        // been deleted yet.
        List<Event> events = EventHelper.getEventListFromJson(sessionsJson, context, chainGymIds);
        database.runInTransaction(() -> {
            // The delete and the insert commit together; if the insert throws, the delete is
            // rolled back and the previous events stay.
            database.eventDao().deleteAllEvents();
            database.eventDao().saveAllEventsData(events);
        });
    }

    /* -------- Chain features -------- */

    public List<ChainFeature> getChainFeatures(String gymId) {
        return database.chainFeatureDao().getChainFeatures(gymId);
    }

    /**
     * Saves the "features" array of a chain features result for the gym, in place of the gym's
     * stored features. A response without it (a failure or an error) changes nothing.
     */
    public void saveChainFeatureData(String json, String gymId) {
        try {
            JSONArray features = JsonUtil.getJsonArrayFromObject(JsonUtil.getNewJsonObject(json), "features");
            // Only the array's presence is checked. An empty array still passes, so the gym's
            // stored features are deleted and none are saved.
            if (features == null) {
                return;
            }
            List<ChainFeature> chainFeatures = new ArrayList<>();
            for (int i = 0; i < features.length(); i++) {
                JSONObject feature = JsonUtil.getJsonObjectFromArray(features, i);
                ChainFeature chainFeature = new ChainFeature();
                chainFeature.setFeatureName(JsonUtil.getStringFromJson(feature, "feature_name"));
                chainFeature.setFeatureValue(JsonUtil.getStringFromJson(feature, "feature_value"));
                // Every row gets the gym id that was passed in, so the saved rows always belong to
                // that gym.
                chainFeature.setGymId(gymId);
                chainFeatures.add(chainFeature);
            }
            database.runInTransaction(() -> {
                // Deleting first removes any feature the new response no longer lists.
                database.chainFeatureDao().deleteChainFeaturesOfCurrentGym(gymId);
                database.chainFeatureDao().saveChainFeatureData(chainFeatures);
            });
        } catch (JSONException e) {
            FirebaseController.recordException(e);
        }
    }

    public void saveChainFeaturesDataAsynchronously(Context context, String json, String gymId) {
        // Hands the context, JSON and gym id to SaveChainFeaturesDataFromAPIAsync and starts it
        // with execute().
        new SaveChainFeaturesDataFromAPIAsync(context, json, gymId).execute();
    }

    /* -------- Member -------- */

    public User getMemberData(String authToken) {
        return database.userDao().getMemberData(authToken);
    }

    /**
     * Stores the member of a member response under the auth token. A response that holds no
     * member (an error or a failure) changes nothing.
     */
    public void saveAllMemberData(String json, String authToken) {
        try {
            JSONObject member = JsonUtil.getNewJsonObject(json);
            // The presence of membership_number is what marks a member body. A null or empty token
            // also stops the save, because the token is the row's key.
            if (!JsonUtil.doesJsonKeyExist(member, "membership_number") || authToken == null || authToken.isEmpty()) {
                return;
            }
            User user = new User();
            user.setEncryptedAuthToken(authToken);
            // Defaults to false when active is missing.
            user.setActive(member.optBoolean("active", false));
            user.setFirstName(JsonUtil.getStringFromJson(member, "first_name"));
            user.setLastName(JsonUtil.getStringFromJson(member, "last_name"));
            user.setEmails(JsonUtil.getStringFromJson(member, "emails"));
            user.setGender(JsonUtil.getStringFromJson(member, "gender"));
            user.setDateOfBirth(JsonUtil.getStringFromJson(member, "date_of_birth"));
            user.setPhotoUrl(JsonUtil.getStringFromJson(member, "photo_url"));
            user.setMembershipNumber(JsonUtil.getStringFromJson(member, "membership_number"));
            user.setMembershipType(JsonUtil.getStringFromJson(member, "membership_type"));
            user.setMemberStatus(JsonUtil.getStringFromJson(member, "member_status"));
            user.setMembershipNumberType(JsonUtil.getStringFromJson(member, "membership_number_type"));
            database.runInTransaction(() -> {
                // Removing the old row before inserting means that saving twice for the same token
                // replaces the member instead of clashing on the primary key.
                database.userDao().removeMemberData(authToken);
                database.userDao().saveAllMemberData(Collections.singletonList(user));
            });
        } catch (JSONException e) {
            // The error is reported, not thrown: the caller sees no failure, and the stored member
            // stays unchanged.
            FirebaseController.recordException(e);
        }
    }
}
