/*
 * Fetches the current chain's features from the API, stores them, and passes the response on to
 * this object's observers. getUpdatedAppConfigFromAPI builds the chain_features request from
 * GymConfig's chain name and attaches the inner handler as its only observer. When the request
 * reports back, the handler saves any non-null response under the gym ID read at construction. It
 * then notifies this object's observers once and removes them all, so observers must be added
 * again before each call.
 */
package com.syterel.com.android.migym.features.splashscreen.dao;

import android.content.Context;

import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.local.room.database.MiGymRepository;
import com.syterel.com.android.migym.data.remote.constants.ApiUrl;
import com.syterel.com.android.migym.data.remote.service.MiGymNetworkService;
import com.syterel.com.android.migym.util.logs.LogUtil;

import java.lang.ref.WeakReference;
import java.util.Observable;
import java.util.Observer;

public class UpdateAppConfigDAO extends Observable {

    private final WeakReference<Context> context;
    private final UpdateAppConfigDAOHandler updateAppConfigDAOHandler;

    public UpdateAppConfigDAO(Context context) {
        this.context = new WeakReference<>(context);
        // The gym ID is read only once, so a later gym change needs a new instance.
        String gymResultID = Preferences.getSelectedGymIDFromPreference(context);
        updateAppConfigDAOHandler = new UpdateAppConfigDAOHandler(context,gymResultID);
    }

    public void getUpdatedAppConfigFromAPI(boolean isSyncRequired) {

        String chain_name = GymConfig.getInstance().getCurrentChainName();
        try {

            // With chain_name "X" the URL ends in chain_features?chain_name=X, and the name is
            // inserted as is, without URL encoding.
            String chain_features_url = ApiUrl.BaseUrl
                    + "chain_features?chain_name=%1s";

            MiGymNetworkService apiTask = new MiGymNetworkService(String.format(chain_features_url,
                    chain_name), context.get(), true,false,isSyncRequired);
            if (apiTask.countObservers() > 0) {
                apiTask.deleteObservers();
            }

            apiTask.addObserver(updateAppConfigDAOHandler);
            apiTask.execute(MiGymNetworkService.RequestMethod.GET);
        } catch (Exception e) {
            LogUtil.d(context.get(), "UpdateAppConfigDAO getUpdatedAppConfigFromAPI Exception: " + e);
        }
    }

    class UpdateAppConfigDAOHandler implements Observer {

        private final WeakReference<Context> context;
        private final String gymResultID;


        UpdateAppConfigDAOHandler( Context context, String gymResultID) {
            this.gymResultID = gymResultID;
            this.context = new WeakReference<>(context);

        }

        @Override
        public void update(Observable observable, Object argument) {

            try {
                if(argument != null) {
                    Context mContext = context.get();
                    MiGymRepository.getInstance(mContext).
                            saveChainFeaturesDataAsynchronously(mContext,argument.toString(),this.gymResultID);
                }
            }
            finally {
                // This runs in finally, so observers are notified even when saving throws.
                // setChanged and the calls after it act on the enclosing UpdateAppConfigDAO, whose
                // observers receive the raw argument, which may be null.
                setChanged();
                notifyObservers(argument);
                clearChanged();
                deleteObservers();
            }
        }
    }

}
