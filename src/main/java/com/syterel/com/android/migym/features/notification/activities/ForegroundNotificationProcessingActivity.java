/*
 * Turns an incoming push payload into a confirmation prompt while the app is open. It picks a gym
 * name from the payload's target gyms, its top-level gymName or the stored gym. It then builds a
 * message naming that gym, or the push chain when no name was found, and passes it with the raw
 * JSON to NotificationUtil.createForegroundNotificationAlert. No alert is created when the payload
 * has no chainId or fails to parse.
 */
package com.syterel.com.android.migym.features.notification.activities;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;

import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.local.room.database.MiGymRepository;
import com.syterel.com.android.migym.data.local.room.entity.Gym;
import com.syterel.com.android.migym.features.notification.util.NotificationUtil;
import com.syterel.com.android.migym.util.firebase.FirebaseController;
import com.syterel.com.android.migym.util.json.JsonUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ForegroundNotificationProcessingActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MiGymRepository miGymRepository = MiGymRepository.getInstance(this);
        final String gymId=Preferences.getSelectedGymIDFromPreference(this);
        // gym is null when nothing is stored for the id; each later use checks for that.
        final Gym gym = miGymRepository.getSelectedGym(gymId);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            //only lock orientation below android oreo
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        Bundle extras = getIntent().getExtras();

        // Extras are read without a null check, so this activity is expected to be started with a
        // push_json extra.
        String jsonFromMessage = extras.getString("push_json");

        try {
            JSONObject jsonMsgObject = JsonUtil.getNewJsonObject(jsonFromMessage);
            if (JsonUtil.doesJsonKeyExist(jsonMsgObject, "chainId")){
                String chainName = JsonUtil.getStringFromJson(jsonMsgObject, "chainId");

                // Aggregate apps compare against the previously chosen chain name, other apps
                // against the configured current chain.
                String currentChain = (Preferences.isAggregateApp(this) ? Preferences.getPreviousChainNameFromPreference(this) :
                        GymConfig.getInstance().getCurrentChainName());

                String gymName = "";

                if(JsonUtil.doesJsonKeyExist(jsonMsgObject,"targetGyms")){

                    JSONArray jsonGymArray = JsonUtil.getJsonArrayFromObject(jsonMsgObject,"targetGyms");
                    JSONObject gymObject = null;
                    if(jsonGymArray != null && jsonGymArray.length() > 0) {
                        // Used when no gym is stored, so the comparison below still runs on a
                        // non-null string.
                        String currentGymId = "0";
                        if(gym != null){
                        currentGymId = gym.getId();
                        }

                        for (int i = 0; i < jsonGymArray.length(); i++) {
                            gymObject = JsonUtil.getJsonObjectFromArray(jsonGymArray, i);
                            if (currentGymId.equals(JsonUtil.getStringFromJson(gymObject, "gymId"))) {
                                gymName = JsonUtil.getStringFromJson(gymObject, "gymName");
                                break;
                            }
                        }
                        // No target matched the stored gym: if the stored gym's name equals the
                        // current chain, the first target's name is used; otherwise the payload's
                        // top-level gymName is used.
                        if(gymName.isEmpty()) {
                            if (gym!=null && gym.getName().equals(currentChain)) {
                                gymObject = JsonUtil.getJsonObjectFromArray(jsonGymArray, 0);
                                gymName = JsonUtil.getStringFromJson(gymObject, "gymName");
                            }
                            else if (JsonUtil.doesJsonKeyExist(jsonMsgObject, "gymName")) {
                                gymName = JsonUtil.getStringFromJson(jsonMsgObject, "gymName");
                            }
                        }
                    }
                    else if (JsonUtil.doesJsonKeyExist(jsonMsgObject, "gymName")) {
                        gymName = JsonUtil.getStringFromJson(jsonMsgObject, "gymName");
                    }
                }
                else {
                    // Without targetGyms, the stored gym's name is used only when it equals the
                    // current chain name; otherwise the payload's top-level gymName is used.
                    if(gym != null && gym.getName().equals(currentChain)){
                        gymName = gym.getName() != null ? gym.getName() : "";
                    }
                    else if (JsonUtil.doesJsonKeyExist(jsonMsgObject, "gymName")) {
                        gymName = JsonUtil.getStringFromJson(jsonMsgObject, "gymName");
                    }
                }

                // Example: gymName "" and chainId "C1" give "You have a new notification from C1,
                // do you want to show the notification?".
                String message = "You have a new notification from " +
                        ((gymName != null && !gymName.isEmpty()) ? gymName : chainName) + ", do you want to show the notification?";
                String subTitle = "";

                NotificationUtil.createForegroundNotificationAlert(message, subTitle, this, jsonFromMessage);
            }
        } catch (JSONException e) {
            // Parse errors are recorded and no alert is created; the activity is left as it is.
            FirebaseController.recordException(e);
        }
    }
}
