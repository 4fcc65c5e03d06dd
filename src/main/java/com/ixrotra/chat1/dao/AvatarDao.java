/*
 * Room queries for AvatarEntity rows: the first limit rows in id order, the total count, and
 * insertion of a list in one call.
 */
package com.ixrotra.chat1.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.ixrotra.chat1.entitys.AvatarEntity;

import java.util.List;

@Dao
public interface AvatarDao {
    @Query("SELECT * FROM AvatarEntity ORDER BY id LIMIT :limit")
    List<AvatarEntity> queryAvatars(int limit);

    @Query("SELECT COUNT(*) FROM AvatarEntity")
    int count();

    @Insert
    void insert(List<AvatarEntity> list);
}
