package com.syterel.com.android.migym;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.local.room.database.MiGymRepository;
import com.syterel.com.android.migym.data.remote.constants.ApiUrl;
import com.syterel.com.android.migym.data.remote.util.InactiveChainOrGymUtil;
import com.syterel.com.android.migym.util.constants.GymConstants;
import com.syterel.com.android.migym.util.plist.XMLPropertyListConfiguration;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;
import io.realm.Realm;

/**
 * Shared by the tests: the API stand-in on loopback, waiting for background work, and resetting
 * the app's process-wide state between tests.
 */
public final class TestSupport {

    public static final String PRODUCTION_URL = "https://api.fitnessapp.example/v2.5/";
    private static ApiServer server;

    private TestSupport() {
    }

    /**
     * Starts the API stand-in once and points the app at it.
     */
    public static ApiServer server() throws Exception {
        if (server == null) {
            server = new ApiServer(System.getProperty("user.dir") + "/stubs/apiserver/api-data.json");
        }
        ApiUrl.BaseUrl = server.baseUrl();
        return server;
    }

    /**
     * Resets the process-wide state, reads the bundled configuration and selects the gym, as the
     * start does; gives the application.
     */
    public static Context startWithGym(String gymId) throws Exception {
        reset();
        Context context = RuntimeEnvironment.getApplication();
        XMLPropertyListConfiguration.readPlist(context);
        Preferences.setSelectedGymIDInPreference(context, gymId);
        return context;
    }

    /**
     * Runs the main looper until the condition holds, for up to ten seconds.
     */
    public static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("Timed out waiting");
    }

    /**
     * Forgets what one test left in static state: the database instance, the configuration, the
     * inactive flag and the shared schedule flags.
     */
    public static void reset() throws Exception {
        MiGymRepository.resetRepository();
        setStatic(GymConfig.class, "instance", null);
        setStatic(InactiveChainOrGymUtil.class, "chainOrGymActive", true);
        GymConstants.isReadSchedulesAsyncRunning = false;
        GymConstants.adminNotificationChannel = "adminNotificationChannel";
        ApiUrl.BaseUrl = PRODUCTION_URL;
        Field stores = Realm.class.getDeclaredField("STORES");
        stores.setAccessible(true);
        ((Map<?, ?>) stores.get(null)).clear();
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
