/*
 * Room access to sentences grouped by a type string: how many rows carry a type, those rows in id
 * order, and batch insert.
 */
package com.ixrotra.chat1.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.ixrotra.chat1.entitys.SentenceEntity;

import java.util.List;

@Dao
public interface SentenceDao {
    @Query("SELECT COUNT(*) FROM SentenceEntity WHERE type = :type")
    int getCountByType(String type);

    @Query("SELECT * FROM SentenceEntity WHERE type = :type ORDER BY id")
    List<SentenceEntity> queryByType(String type);

    @Insert
    void insert(List<SentenceEntity> list);
}
