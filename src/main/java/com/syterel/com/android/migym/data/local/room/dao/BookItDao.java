/*
 * Room data-access contract for BookIt rows: saving a list and reading the rows for one gym id.
 */
package com.syterel.com.android.migym.data.local.room.dao;

import androidx.room.Dao;

import com.syterel.com.android.migym.data.local.room.entity.BookIt;

import java.util.List;

/**
 * Implemented by BookItDao_Impl.
 */
@Dao
public interface BookItDao {

    void saveAllBookItData(List<BookIt> bookItList);

    List<BookIt> getBookItData(String gymId);
}
