package com.syterel.com.android.migym.util.app;

import android.content.Context;

import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.local.room.database.MiGymRepository;
import com.syterel.com.android.migym.data.local.room.entity.ChainFeature;

/**
 * Lays the stored chain features of the selected gym over the running configuration.
 */
public class StartUpManager {

    private static final String LOCATION_FEATURE_PREFIX = "location_feature_";

    private final Context context;

    public StartUpManager(Context context) {
        this.context = context;
    }

    /**
     * @param locationFeaturesOnly true after a location features response, which decides only the
     *                             location_feature_ flags; false applies every stored feature
     */
    public void readGymConfigFromPreference(boolean locationFeaturesOnly) {
        String gymId = Preferences.getSelectedGymIDFromPreference(context);
        GymConfig gymConfig = GymConfig.getInstance();
        for (ChainFeature feature : MiGymRepository.getInstance(context).getChainFeatures(gymId)) {
            String name = feature.getFeatureName();
            if (!locationFeaturesOnly || name.startsWith(LOCATION_FEATURE_PREFIX)) {
                gymConfig.setFeature(name, Boolean.parseBoolean(feature.getFeatureValue()));
            }
        }
    }
}
