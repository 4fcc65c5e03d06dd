package com.ixrotra.chat1.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.ixrotra.chat1.entitys.AudioEntity;

import java.util.List;

@Dao
public interface AudioDao {
    /**
     * The first tracks in stored order (the player's previous/next list).
     */
    @Query("SELECT * FROM audio ORDER BY _id LIMIT :limit")
    List<AudioEntity> queryAudioList(int limit);

    /**
     * A slice in stored order: limit rows after skipping offset.
     */
    @Query("SELECT * FROM audio ORDER BY _id LIMIT :limit OFFSET :offset")
    List<AudioEntity> getAudioPage(int offset, int limit);

    @Query("SELECT COUNT(*) FROM audio")
    int getAudioCount();

    @Query("SELECT * FROM audio WHERE collected = 1 ORDER BY _id")
    List<AudioEntity> getCollectedAudios();

    @Update
    void update(AudioEntity entity);

    /**
     * limit tracks picked at random, so each call can show another batch.
     */
    @Query("SELECT * FROM audio ORDER BY RANDOM() LIMIT :limit")
    List<AudioEntity> queryList(int limit);

    @Insert
    void insert(List<AudioEntity> list);
}
