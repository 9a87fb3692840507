/*
 * Room data-access contract that reads and clears favourite Event rows. Most of its methods take
 * the favourite flag as a parameter, and two take a list of gym ids instead of a single id.
 */
package com.syterel.com.android.migym.data.local.room.dao;

import androidx.room.Dao;

import com.syterel.com.android.migym.data.local.room.entity.Event;

import java.util.List;

/**
 * Implemented by FavoriteDao_Impl.
 */
@Dao
public interface FavoriteDao {

    void deleteAllFavoriteEvents(boolean favorite);

    List<Event> getAllFavoriteCategorySubcategoryList(List<String> gymIdList);

    List<Event> getAllFavoriteEvents(boolean isFavorite);

    List<String> getAllFavoriteInstructorList(List<String> gymIdList);

    Event getNextFavoriteEvent(long startDateInMilliSeconds, boolean isFavorite);

    List<Event> getUserFavoriteEvents(boolean isFavorite);
}
