/*
 * Stores a chain features API response for a gym, then signals completion. The background step
 * saves the raw response through MiGymRepository. If the context is still alive, it then has
 * StartUpManager reread the gym configuration with false as the flag. onPostExecute broadcasts
 * read_chainfeatures_async_completed when the context is alive, and errors reported to
 * onBackgroundError are dropped.
 */
package com.syterel.com.android.migym.features.splashscreen.asynctasks;

import android.content.Context;
import android.content.Intent;

import com.syterel.com.android.migym.data.local.room.database.MiGymRepository;
import com.syterel.com.android.migym.util.app.BroadcastHelper;
import com.syterel.com.android.migym.util.app.StartUpManager;
import com.syterel.com.android.migym.util.asyncutil.MiGymAsyncTask;

import java.lang.ref.WeakReference;

public class SaveChainFeaturesDataFromAPIAsync extends MiGymAsyncTask<String,Integer,String>  {

    /**
     * The context is held weakly so the task does not keep an activity alive, and each use reads
     * it again and may get null.
     */
    private final WeakReference<Context> mContext;
    private final String apiResult;
    private final String gymResultID;

    public SaveChainFeaturesDataFromAPIAsync(Context context, String apiResult, String gymResultID) {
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
        Context mContext = this.mContext.get();
        MiGymRepository.getInstance(mContext).saveChainFeatureData(this.apiResult,this.gymResultID);

        if(mContext != null) {
            // read app gym configuration from preference once after syncing data with API results.
            StartUpManager startUpManager =  new StartUpManager(mContext);
            startUpManager.readGymConfigFromPreference(false);
        }

        // onPostExecute does not use this result value.
        return "0";
    }

    @Override
    protected void onPostExecute(String result) {
        Context mContext = this.mContext.get();
        if(mContext != null) {
            Intent intent = new Intent("read_chainfeatures_async_completed");
            BroadcastHelper.sendBroadcast(mContext, intent);
        }
    }
}
