/*
 * Drives the app's network classes against the test server started by TestSupport with gym "101",
 * then checks what they leave in the Room repository, GymConfig, Preferences, dialogs and toasts.
 * Observers append every answer to the shared responses list. Because each test waits for a given
 * list size before its next request, answers arrive in request order and can be read by index.
 * Async saves report completion by local broadcast, so a receiver is registered before the work
 * starts. Tests change globals such as ApiUrl.BaseUrl and the GymConfig singleton, which is why
 * tearDown calls TestSupport.reset after every test.
 */
package com.syterel.com.android.migym;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.local.room.database.MiGymRepository;
import com.syterel.com.android.migym.data.remote.constants.ApiUrl;
import com.syterel.com.android.migym.data.remote.service.LoginAutoRecoveryService;
import com.syterel.com.android.migym.data.remote.service.MiGymNetworkService;
import com.syterel.com.android.migym.data.remote.util.InactiveChainOrGymUtil;
import com.syterel.com.android.migym.features.barcode.dao.BarcodeUpdateDAO;
import com.syterel.com.android.migym.features.barcode.dao.MemberProfileInfoDAO;
import com.syterel.com.android.migym.features.barcode.helper.MembershipCardHelper;
import com.syterel.com.android.migym.features.splashscreen.asynctasks.SaveLocationFeaturesDataFromAPIAsync;
import com.syterel.com.android.migym.features.splashscreen.dao.UpdateAppConfigDAO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;

/**
 * Requests to the API stand-in: features, errors, inactive chains, login recovery, member and
 * barcode.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    /**
     * Built fresh in setUp and passed to every service and DAO as their context, so dialogs and
     * toasts they raise belong to it.
     */
    private Activity activity;
    /**
     * Read only by the barcode test, which asks it what value it stored for a member and card.
     */
    private ApiServer server;
    /**
     * Filled by each observer in this class in arrival order; index 0 is the first answer of the
     * test, index 2 the third, and so on.
     */
    private final List<Object> responses = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // The gym must be started before the server is fetched and before the activity exists,
        // since both rely on that setup.
        TestSupport.startWithGym("101");
        server = TestSupport.server();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.reset();
    }

    /**
     * The URL is read from ApiUrl.BaseUrl at call time, so the port change in the error test takes
     * effect on the next call. The two flags choose how an error is shown: (true, false) gives an
     * alert dialog, (false, true) a toast.
     */
    private void request(String path, boolean showErrorDialog, boolean showErrorToast) {
        MiGymNetworkService service = new MiGymNetworkService(ApiUrl.BaseUrl + path, activity, showErrorDialog, showErrorToast);
        // The observer is added before execute so the answer cannot arrive unobserved.
        service.addObserver((observable, response) -> responses.add(response));
        service.execute(MiGymNetworkService.RequestMethod.GET);
    }

    /**
     * Registers a receiver for one local broadcast action and returns a list that grows by one
     * entry per broadcast. It must be called before the work starts, or a broadcast sent earlier
     * is lost.
     */
    private static List<String> broadcasts(Context context, String action) {
        List<String> received = new ArrayList<>();
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context receiverContext, Intent intent) {
                received.add(intent.getAction());
            }
        }, new IntentFilter(action));
        return received;
    }

    @Test
    public void chainFeaturesAreFetchedSavedAndApplied() {
        // Registered first, because the completion broadcast fires only after the features are
        // saved.
        List<String> done = broadcasts(activity, "read_chainfeatures_async_completed");
        UpdateAppConfigDAO dao = new UpdateAppConfigDAO(activity);
        dao.addObserver((observable, response) -> responses.add(response));
        dao.getUpdatedAppConfigFromAPI(true);
        // After the broadcast both the raw response (entry 0) and the saved rows can be checked.
        // The count of 10 must match what the server returns for gym 101.
        TestSupport.waitFor(() -> !done.isEmpty());
        assertTrue(responses.get(0).toString().contains("\"feature_name\""));
        assertEquals(10, MiGymRepository.getInstance(activity).getChainFeatures("101").size());
        assertTrue(GymConfig.getInstance().isMyAccountEnabled());
        assertTrue(GymConfig.getInstance().isBarcode_enabled());
    }

    @Test
    public void locationFeaturesAreSavedUnlessTheResponseFailed() {
        List<String> done = broadcasts(activity, "read_location_features_async_completed");
        // A failed status still sends the completion broadcast but saves nothing, so the wait on
        // one broadcast is followed by an empty-store check.
        new SaveLocationFeaturesDataFromAPIAsync(activity, "{\"status_code\":\"API_RESPONSE_FAILED\"}", "101").execute();
        // The done list keeps growing across both calls, so the second wait is for a size of 2,
        // not 1.
        TestSupport.waitFor(() -> done.size() == 1);
        assertTrue(MiGymRepository.getInstance(activity).getChainFeatures("101").isEmpty());

        new SaveLocationFeaturesDataFromAPIAsync(activity, "{\"features\":[{\"feature_name\":\"location_feature_booking\","
                + "\"feature_value\":\"true\"},{\"feature_name\":\"youtube\",\"feature_value\":\"true\"}]}", "101").execute();
        TestSupport.waitFor(() -> done.size() == 2);
        // Both rows are stored even though only the location flag is applied to GymConfig.
        assertEquals(2, MiGymRepository.getInstance(activity).getChainFeatures("101").size());
        // Only the location flags are taken from a location response.
        assertTrue(GymConfig.getInstance().isLocationFeatureBookingEnabled());
        assertFalse(GymConfig.getInstance().isYoutubeEnabled());
    }

    @Test
    public void errorsShowAsDialogOrToastAndAFailedRequestAnswersFailed() throws Exception {
        // Dialog mode: the title is "Not Found" and the message is "Not found", which differ only
        // in case.
        request("no_such_page", true, false);
        TestSupport.waitFor(() -> responses.size() == 1);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Not Found", shadowOf(dialog).getTitle().toString());
        assertEquals("Not found", shadowOf(dialog).getMessage().toString());

        // Toast mode for the same missing page shows the message text and gives the second answer.
        request("no_such_page", false, true);
        TestSupport.waitFor(() -> responses.size() == 2);
        assertEquals("Not found", ShadowToast.getTextOfLatestToast());

        int closedPort;
        // Binding port 0 on loopback picks a free port. The try-with-resources closes it at once,
        // so later connections to that port are refused.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        // This leaves BaseUrl pointing at the closed port until TestSupport.reset runs.
        ApiUrl.BaseUrl = "https://localhost:" + closedPort + "/v2.5/";
        request("sessions?gym_id=101", false, false);
        TestSupport.waitFor(() -> responses.size() == 3);
        // A connection failure still reaches the observer, as a response carrying
        // API_RESPONSE_FAILED rather than no answer at all.
        assertTrue(responses.get(2).toString().contains("API_RESPONSE_FAILED"));
    }

    @Test
    public void inactiveChainAlertsAndStopsFurtherRequests() {
        // With the chain set to closedchain, the config request ends in the Chain Inactive alert
        // and InactiveChainOrGymUtil then reports inactive.
        GymConfig.getInstance().currentChainName("closedchain");
        new UpdateAppConfigDAO(activity).getUpdatedAppConfigFromAPI(true);
        TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Chain Inactive", shadowOf(dialog).getTitle().toString());
        assertEquals("This chain is no longer active in the app.", shadowOf(dialog).getMessage().toString());
        assertFalse(InactiveChainOrGymUtil.isChainOrGymActive());

        // Once inactive, the test expects the service to answer nothing, so the observer is never
        // called and responses stays empty after the wait.
        request("sessions?gym_id=101", false, false);
        TestSupport.waitFor(() -> true);
        assertTrue(responses.isEmpty());
    }

    @Test
    public void inactiveGymLoginShowsTheLocationAlert() {
        // Gym 103 is selected and given stored credentials, so the recovery login runs for that
        // gym.
        Preferences.setSelectedGymIDInPreference(activity, "103");
        Preferences.setEZFacilityUserCredentials(activity, "103", "carl@example.com", "secret2");
        new LoginAutoRecoveryService(activity).execute();
        // The progress dialog comes first; the alert follows the answer.
        TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        assertEquals("Location Inactive", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void expiredLoginIsRenewedThenTheMemberIsFetchedAndStored() {
        // The stored token is the expired one, so the profile request triggers a renewal; the wait
        // ends when Preferences holds a different token.
        Preferences.setEZFacilityUserCredentials(activity, "101", "anna@example.com", "secret1");
        Preferences.setAuthToken(activity, "101", "expired-token");
        new MemberProfileInfoDAO(activity).getMemberProfileInfoFromAPI("expired-token", false);
        TestSupport.waitFor(() -> !Preferences.getAuthToken(activity, "101").equals("expired-token"));
        String renewedToken = Preferences.getAuthToken(activity, "101");
        assertFalse(renewedToken.isEmpty());
        // After a successful renewal the retry count is back to 0, and nothing is stored under the
        // old token.
        assertEquals(0, Preferences.getAutoRecoveryRetryCount(activity));
        assertNull(MiGymRepository.getInstance(activity).getMemberData("expired-token"));

        // A second DAO, using the renewed token, fetches the member and stores it keyed by that
        // token.
        MemberProfileInfoDAO memberProfileInfoDAO = new MemberProfileInfoDAO(activity);
        memberProfileInfoDAO.addObserver((observable, response) -> responses.add(response));
        memberProfileInfoDAO.getMemberProfileInfoFromAPI(renewedToken, false);
        TestSupport.waitFor(() -> !responses.isEmpty());
        assertEquals("Anna", MiGymRepository.getInstance(activity).getMemberData(renewedToken).getFirstName());
        assertEquals("M-1001", MiGymRepository.getInstance(activity).getMemberData(renewedToken).getMembershipNumber());
    }

    @Test
    public void recoveryWithAWrongPasswordLogsTheMemberOut() {
        // With a wrong password the renewal fails: the stored token is cleared to empty and the
        // retry count still ends at 0.
        Preferences.setEZFacilityUserCredentials(activity, "101", "anna@example.com", "wrong");
        Preferences.setAuthToken(activity, "101", "expired-token");
        new MemberProfileInfoDAO(activity).getMemberProfileInfoFromAPI("expired-token", false);
        TestSupport.waitFor(() -> Preferences.getAuthToken(activity, "101").isEmpty());
        assertEquals(0, Preferences.getAutoRecoveryRetryCount(activity));
    }

    @Test
    public void barcodeIsStoredOnTheServerAndABadOneGivesItsError() {
        BarcodeUpdateDAO dao = new BarcodeUpdateDAO(activity);
        dao.addObserver((observable, response) -> responses.add(response));
        // The arguments are member id "77", platform, barcode value and card name; the server keys
        // what it stores by member id and card name.
        dao.updateBarcodeInServer("77", "android", "12345678", "Gold card");
        TestSupport.waitFor(() -> responses.size() == 1);
        assertEquals("12345678", server.storedBarcode("77", "Gold card"));
        assertFalse(MembershipCardHelper.isBarcodeErrorResponse(responses.get(0).toString()));

        // "!!" is rejected by the server with an error body that isBarcodeErrorResponse
        // recognises.
        dao.updateBarcodeInServer("77", "android", "!!", "Gold card");
        TestSupport.waitFor(() -> responses.size() == 2);
        String response = responses.get(1).toString();
        assertTrue(MembershipCardHelper.isBarcodeErrorResponse(response));
        // getErrorResponse joins the error title and message with "|", and showErrorDialog uses
        // the title part as the dialog title.
        assertEquals("Invalid Barcode|The barcode is not valid", MembershipCardHelper.getErrorResponse(response));
        MembershipCardHelper.showErrorDialog(response, activity);
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Invalid Barcode", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }
}
