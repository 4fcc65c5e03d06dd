/*
 * Room queries for ArticleEntity rows: the first limit rows by id, the row count, and a batch
 * insert of many rows.
 */
package com.ixrotra.chat1.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.ixrotra.chat1.entitys.ArticleEntity;

import java.util.List;

@Dao
public interface ArticleDao {
    @Query("SELECT * FROM ArticleEntity ORDER BY id LIMIT :limit")
    List<ArticleEntity> queryArticles(int limit);

    @Query("SELECT COUNT(*) FROM ArticleEntity")
    int countArticles();

    @Insert
    void insert(List<ArticleEntity> list);
}
