/*
 * Room data-access contract for chain feature rows, keyed by feature name and gym id: saving a
 * list, two deletes scoped by a gym id, and a read for one gym.
 */
package com.syterel.com.android.migym.data.local.room.dao;

import androidx.room.Dao;

import com.syterel.com.android.migym.data.local.room.entity.ChainFeature;

import java.util.List;

/**
 * Implemented by ChainFeatureDao_Impl.
 */
@Dao
public interface ChainFeatureDao {

    void saveChainFeatureData(List<ChainFeature> chainFeatures);

    void deleteChainFeaturesOfCurrentGym(String gymId);

    void deleteChainFeaturesOfGymsExceptCurrentGym(String gymId);

    List<ChainFeature> getChainFeatures(String gymId);
}
