/*
 * Starts one GET of the sessions endpoint for a gym. In the network service's callback it saves
 * the events when the response has a sessions key, clears the running flag and notifies this
 * object's observers. Observers are notified after every response, whether or not it was saved,
 * and also when its JSON cannot be parsed.
 */
package com.syterel.com.android.migym.features.schedules.helper;

import android.content.Context;

import com.syterel.com.android.migym.data.local.room.database.MiGymRepository;
import com.syterel.com.android.migym.data.remote.constants.ApiUrl;
import com.syterel.com.android.migym.data.remote.service.MiGymNetworkService;
import com.syterel.com.android.migym.util.constants.GymConstants;
import com.syterel.com.android.migym.util.firebase.FirebaseController;
import com.syterel.com.android.migym.util.json.JsonUtil;

import org.json.JSONException;

import java.util.Observable;

/**
 * Reads a gym's sessions from the API into the event table, then tells its observers. While it
 * runs, GymConstants.isReadSchedulesAsyncRunning is true. A response without sessions (an error
 * or a failure) keeps the stored events.
 */
public class ReadSchedulesService extends Observable {

    private final Context context;

    public ReadSchedulesService(Context context) {
        this.context = context;
    }

    public void readSchedules(String gymId) {
        // The flag is set before the request starts, so screens shown meanwhile display the
        // loading text.
        GymConstants.isReadSchedulesAsyncRunning = true;
        MiGymNetworkService networkService = new MiGymNetworkService(ApiUrl.BaseUrl + "sessions?gym_id=" + gymId,
                context, false, true);
        networkService.addObserver((observable, response) -> {
            try {
                // Only a response with a top-level sessions key replaces the stored events; any
                // other response leaves them as they are.
                if (JsonUtil.doesJsonKeyExist(JsonUtil.getNewJsonObject(String.valueOf(response)), "sessions")) {
                    MiGymRepository.getInstance(context).saveEventsFromJson(context, String.valueOf(response));
                }
            } catch (JSONException e) {
                // A parse failure is only recorded; the flag reset and the notification below
                // still run.
                FirebaseController.recordException(e);
            }
            GymConstants.isReadSchedulesAsyncRunning = false;
            // Observable notifies only when it is marked changed, so setChanged must come before
            // notifyObservers.
            setChanged();
            notifyObservers();
            clearChanged();
        });
        // The observer is added before execute, so it is in place when the response arrives.
        networkService.execute(MiGymNetworkService.RequestMethod.GET);
    }
}
