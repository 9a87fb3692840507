/*
 * Handles an incoming push payload without showing any content of its own. It compares the push's
 * chain and target gyms with the stored chain and selected gym, writes the chosen gym id to
 * preferences and may replace the current chain name. It then routes to the notifications page, to
 * configuration loading, or to a topic re-subscription whose observer starts a
 * SynchronizationTask. The two flags set in onCreate decide the route, so they must be settled
 * before dispatch. onStop finishes the activity, so it closes once it is no longer visible.
 */
package com.syterel.com.android.migym.features.notification.activities;

import android.content.Context;
import android.os.Bundle;

import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.local.room.database.MiGymRepository;
import com.syterel.com.android.migym.data.local.room.entity.Gym;
import com.syterel.com.android.migym.features.base.activities.BaseSherlockActivity;
import com.syterel.com.android.migym.features.notification.util.NotificationUtil;
import com.syterel.com.android.migym.features.notification.util.SnsSubscriptionTask;
import com.syterel.com.android.migym.features.splashscreen.asynctasks.SynchronizationTask;
import com.syterel.com.android.migym.util.app.Utilities;
import com.syterel.com.android.migym.util.constants.GymConstants;
import com.syterel.com.android.migym.util.firebase.FirebaseController;
import com.syterel.com.android.migym.util.json.JsonUtil;

import java.util.Observable;
import java.util.Observer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BackgroundNotificationProcessingActivity extends BaseSherlockActivity {

    /**
     * Read from the isFromForegroundAlert extra; when true in a non-aggregate app, routing goes
     * straight to re-subscription and sync whatever the two flags below say.
     */
    private boolean isFromNotificationClick;

    /**
     * True when the push chainId equals the stored chain, which is the previous chain name in an
     * aggregate app and the configured current chain otherwise.
     */
    boolean isPushReceivedForSameChain = false;
    /**
     * True when the push targets the selected gym, or carries no targetGyms while belonging to the
     * same chain.
     */
    boolean isPushReceivedForSameLocation = false;

    // Re-subscribes to the selected gym's push topic and synchronizes once subscribed
    private void startSynchronizationTaskNow(Context context) {

        // Earlier location subscriptions are removed before subscribing for the gym read below.
        NotificationUtil.removePushSubscriptionOfPreviousLocations(context);

        MiGymRepository migymRepositoy = MiGymRepository.getInstance(this);
        // Read after onCreate may have overwritten the preference with the push's gym, so the
        // subscription follows the gym the push points to.
        String gymId=Preferences.getSelectedGymIDFromPreference(context);
        Gym gym = migymRepositoy.getSelectedGym(gymId);

        // When no gym is stored for the id, nothing is subscribed or synchronized.
        if(gym!=null){
            gymId = gym.getId();
            SnsSubscriptionTask snsSubTask = new SnsSubscriptionTask(context, gymConfig);
            // Clearing old observers leaves a single SubscriptionHandler, so each notify from this
            // task starts one sync.
            if (snsSubTask.countObservers() > 0) snsSubTask.deleteObservers();
            snsSubTask.addObserver(new SubscriptionHandler(context, gymId));
            // Passing true subscribes; when the task notifies its observers, the handler runs the
            // synchronization for this gym id.
            snsSubTask.subscribeOrUnsubscribeAWSTopic(gymId, true);
        }


    }

    @Override
    public void activityInitialization() {

    }

    @Override
    public void refreshScreen() {

    }

    @Override
    protected boolean shouldGoHomeOnBackPress() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(this);
        Utilities.currentActivity = this;

        Bundle extras = getIntent().getExtras();

        String selectedGymId = Preferences.getSelectedGymIDFromPreference(this);
        // Without a push_json extra the user is sent directly to the notifications page.
        if (extras != null && extras.getString("push_json") != null) {
            String jsonFromMessage = extras.getString("push_json");

            if(extras.containsKey("isFromForegroundAlert")) {
                isFromNotificationClick = extras.getBoolean("isFromForegroundAlert");
            }

            try {
                JSONObject jsonMsgObject = JsonUtil.getNewJsonObject(jsonFromMessage);
                // A payload without chainId gets no routing, and the screen is closed later by
                // onStop.
                if (JsonUtil.doesJsonKeyExist(jsonMsgObject, "chainId")) {
                    // Compared before the push's chain is written into GymConfig below, so the
                    // check reflects the chain in use when the push arrived.
                    String currentChain = (Preferences.isAggregateApp(this) ? Preferences.getPreviousChainNameFromPreference(this) :
                            GymConfig.getInstance().getCurrentChainName());
                    if (JsonUtil.getStringFromJson(jsonMsgObject, "chainId").equals(currentChain)) {
                        isPushReceivedForSameChain = true;
                    }
                    String pushChain = JsonUtil.getStringFromJson(jsonMsgObject, "chainId");
                    // An empty chainId leaves the current chain name unchanged.
                    if(!pushChain.isEmpty()) {
                        GymConfig.getInstance().currentChainName(pushChain);
                    }

                    if (!JsonUtil.doesJsonKeyExist(jsonMsgObject, "targetGyms") && isPushReceivedForSameChain) {
                        isPushReceivedForSameLocation = true;
                    } else if (JsonUtil.doesJsonKeyExist(jsonMsgObject, "targetGyms")) {
                        JSONArray jsonGymArray = JsonUtil.getJsonArrayFromObject(jsonMsgObject, "targetGyms");
                        JSONObject gymObject = null;
                        if (jsonGymArray != null && jsonGymArray.length() > 0) {
                            // Example: selected gym "12" and targets
                            // [{"gymId":"7"},{"gymId":"12"}] matches at index 1, sets the
                            // same-location flag and stops the loop.
                            for (int i = 0; i < jsonGymArray.length(); i++) {
                                gymObject = JsonUtil.getJsonObjectFromArray(jsonGymArray, i);
                                if (gymObject.getString("gymId").equals(selectedGymId)) {
                                    isPushReceivedForSameLocation = true;
                                    Preferences.setSelectedGymIDInPreference(this, gymObject.getString("gymId"));
                                    break;
                                }
                            }
                            // No target matched: the same chain falls back to the first target
                            // gym, and another chain uses the payload's top-level gymId.
                            if (!isPushReceivedForSameLocation && isPushReceivedForSameChain) {
                                Preferences.setSelectedGymIDInPreference(this, JsonUtil.getJsonObjectFromArray(jsonGymArray, 0).getString("gymId"));
                            } else if (!isPushReceivedForSameLocation) {
                                Preferences.setSelectedGymIDInPreference(this, JsonUtil.getStringFromJson(jsonMsgObject, "gymId"));
                            }

                        } else {
                            // targetGyms present but null or empty: the top-level gymId is
                            // selected.
                            Preferences.setSelectedGymIDInPreference(this, JsonUtil.getStringFromJson(jsonMsgObject, "gymId"));
                        }
                    } else {
                        if (isPushReceivedForSameChain) {
                            Preferences.setSelectedGymIDInPreference(this, selectedGymId);
                        } else {
                            Preferences.setSelectedGymIDInPreference(this, JsonUtil.getStringFromJson(jsonMsgObject, "gymId"));
                        }
                    }

                    GymConstants.adminNotification = "adminNotification";
                    // Checked in order. A foreground-alert click in a non-aggregate app
                    // re-subscribes and syncs. Otherwise a push for the same chain and gym opens
                    // notifications. Any push for another chain loads configuration. The only
                    // remaining case, same chain but another gym, re-subscribes and syncs.
                    if (isFromNotificationClick && !Preferences.isAggregateApp(this)) {
                        startSynchronizationTaskNow(this);
                    } else if (isPushReceivedForSameLocation && isPushReceivedForSameChain) {
                        NotificationUtil.redirectToNotificationsPageIfAny(this);
                    } else if (!isPushReceivedForSameChain || isPushReceivedForSameLocation) {
                        NotificationUtil.gotoConfigLoadingActivity(this);
                    } else {
                        startSynchronizationTaskNow(this);
                    }
                }
            } catch (JSONException e) {
                // Parse errors are recorded, and this screen, which shows nothing, is closed.
                FirebaseController.recordException(e);
                finish();
            }
        } else {
            NotificationUtil.redirectToNotificationsPageNow(this);
        }


    }

    @Override
    protected void onStop() {
        // Finishing on stop removes this routing screen once the next screen covers it.
        finish();
        super.onStop();
    }

    /**
     * Observer that runs a {@link SynchronizationTask} for the given gym when notified
     */
    private static class SubscriptionHandler implements Observer {
        private final Context context;
        private final String gymId;

        public SubscriptionHandler(Context context, String gymId) {
            this.context = context;
            this.gymId = gymId;
        }

        /**
         * The notify argument is ignored; every update starts a new SynchronizationTask for the
         * stored gym id.
         */
        @Override
        public void update(Observable o, Object arg) {
            new SynchronizationTask(gymId, context).execute();
        }
    }
}
