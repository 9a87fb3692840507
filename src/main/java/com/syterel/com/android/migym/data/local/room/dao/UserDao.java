/*
 * Room data-access contract for User rows, which are read, removed and saved by the encrypted auth
 * token that serves as the user table's key.
 */
package com.syterel.com.android.migym.data.local.room.dao;

import androidx.room.Dao;

import com.syterel.com.android.migym.data.local.room.entity.User;

import java.util.List;

/**
 * Implemented by UserDao_Impl.
 */
@Dao
public interface UserDao {

    User getMemberData(String encToken);

    void removeMemberData(String encToken);

    void saveAllMemberData(List<User> user);
}
