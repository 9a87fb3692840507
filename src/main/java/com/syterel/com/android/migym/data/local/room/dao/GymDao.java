/*
 * Room data-access contract for Gym rows: a bulk save and a single save, a delete of all gyms, a
 * distance update for a list of ids, and reads by gym id or by chain id that include sorted lists,
 * a count and location gym ids.
 */
package com.syterel.com.android.migym.data.local.room.dao;

import androidx.room.Dao;

import com.syterel.com.android.migym.data.local.room.entity.Gym;

import java.util.List;

/**
 * Implemented by GymDao_Impl.
 */
@Dao
public interface GymDao {

    void saveAllGymData(List<Gym> gyms);

    void saveCurrentGymData(Gym gym);

    void deleteAllGyms();

    void setGymDistanceToZero(double distance, List<String> id);

    List<String> getAllLocationGymIds(String chainId);

    List<Gym> getAllChainGyms();

    List<Gym> getAllGymsSortedByDistance(String chainId);

    List<Gym> getAllGymsSortedByDistanceAndGymIds(String chainId, List<String> id);

    long getAllGymsCount(String chainId);

    Gym getSelectedGym(String id);
}
