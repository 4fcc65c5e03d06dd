/*
 * Room access to notes: all rows with the newest lastModified first, plus insert, update and
 * delete of one NoteEntity, the last two matched by primary key.
 */
package com.ixrotra.chat1.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.ixrotra.chat1.entitys.NoteEntity;

import java.util.List;

@Dao
public interface NoteDao {
    /**
     * Most recently changed first.
     */
    @Query("SELECT * FROM NoteEntity ORDER BY lastModified DESC")
    List<NoteEntity> queryAll();

    @Insert
    void insert(NoteEntity entity);

    @Update
    void update(NoteEntity entity);

    @Delete
    void delete(NoteEntity entity);
}
