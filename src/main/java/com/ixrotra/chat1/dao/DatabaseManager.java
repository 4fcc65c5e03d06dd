/*
 * Room database over five entity tables at schema version 1, reached through getInstance, which
 * hands out DAOs through the abstract getters that Room implements.
 */
package com.ixrotra.chat1.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.ixrotra.chat1.entitys.ArticleEntity;
import com.ixrotra.chat1.entitys.AudioEntity;
import com.ixrotra.chat1.entitys.AvatarEntity;
import com.ixrotra.chat1.entitys.NoteEntity;
import com.ixrotra.chat1.entitys.SentenceEntity;

/**
 * The app's Room database, one instance per application. Screens count and query on the main
 * thread, so main-thread queries are allowed.
 */
@Database(entities = {ArticleEntity.class, AudioEntity.class, AvatarEntity.class, NoteEntity.class, SentenceEntity.class},
        version = 1, exportSchema = false)
public abstract class DatabaseManager extends RoomDatabase {

    private static final String DB_NAME = "onechat.db";

    private static volatile DatabaseManager instance;

    private static Context appContext;

    /** Built with the application context: one instance per application. */
    public static DatabaseManager getInstance(Context context) {
        // Any Context is reduced to its application context, so activities of one app share the
        // instance; a call with a different application context rebuilds the database and stores
        // that context.
        Context app = context.getApplicationContext();
        if (instance == null || appContext != app) {
            // Double-checked: the second test under the class lock keeps two threads that both saw
            // null from building two databases, and instance is volatile so other threads see the
            // built object.
            synchronized (DatabaseManager.class) {
                if (instance == null || appContext != app) {
                    instance = Room.databaseBuilder(app, DatabaseManager.class, DB_NAME)
                            .allowMainThreadQueries()
                            .build();
                    appContext = app;
                }
            }
        }
        return instance;
    }

    public abstract ArticleDao getArticleDao();

    public abstract AudioDao getAudioDao();

    public abstract AvatarDao getAvatarDao();

    public abstract NoteDao getNoteDao();

    public abstract SentenceDao getSentenceDao();
}
