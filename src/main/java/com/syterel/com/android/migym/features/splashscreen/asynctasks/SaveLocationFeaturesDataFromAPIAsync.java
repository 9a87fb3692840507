/*
 * Stores a location features API response for a gym, then tells the app it is done. The background
 * step parses the response and saves it through MiGymRepository only when it lacks an
 * API_RESPONSE_FAILED key. If the context is still alive, StartUpManager then rereads the gym
 * configuration with true as the flag. onPostExecute broadcasts
 * read_location_features_async_completed whenever the context is alive, whether or not anything
 * was saved.
 */
package com.syterel.com.android.migym.features.splashscreen.asynctasks;

import android.content.Context;
import android.content.Intent;

import com.syterel.com.android.migym.data.local.room.database.MiGymRepository;
import com.syterel.com.android.migym.util.app.BroadcastHelper;
import com.syterel.com.android.migym.util.app.StartUpManager;
import com.syterel.com.android.migym.util.asyncutil.MiGymAsyncTask;
import com.syterel.com.android.migym.util.firebase.FirebaseController;
import com.syterel.com.android.migym.util.json.JsonUtil;

import java.lang.ref.WeakReference;

public class SaveLocationFeaturesDataFromAPIAsync extends MiGymAsyncTask<String, Integer, String> {


    private final WeakReference<Context> mContext;
    private final String apiResult;
    private final String gymResultID;

    public SaveLocationFeaturesDataFromAPIAsync(Context context, String apiResult, String gymResultID) {
        this.mContext = new WeakReference<Context>(context);
        this.apiResult = apiResult;
        this.gymResultID = gymResultID;
    }

    @Override
    protected void onBackgroundError(Exception e) {
        // Ignore
    }

    @Override
    protected String doInBackground(String s) {

        try {
            // A failed request is marked by this key in the JSON, and in that case the save and
            // the configuration reread are both skipped.
            if(!JsonUtil.doesJsonKeyExist(JsonUtil.getNewJsonObject(apiResult),"API_RESPONSE_FAILED")) {
                MiGymRepository.getInstance(mContext.get()).saveChainFeatureData(this.apiResult,this.gymResultID);

                Context mContext = this.mContext.get();

                if(mContext != null) {
                    // read app gym configuration from preference once after syncing data with API results.
                    StartUpManager startUpManager =  new StartUpManager(mContext);
                    startUpManager.readGymConfigFromPreference(true);
                }
            }
        }
        catch (Exception e) {
            // Parse and save errors are recorded and swallowed here, so the step still returns
            // normally.
            FirebaseController.recordException(e);
        }

        return "0";
    }

    @Override
    protected void onPostExecute(String s) {
        Context mContext = this.mContext.get();
        if(mContext != null) {
            Intent intent = new Intent("read_location_features_async_completed");
            BroadcastHelper.sendBroadcast(mContext, intent);
        }
    }
}
