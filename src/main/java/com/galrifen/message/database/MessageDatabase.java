/*
 * Keeps one process-wide Room message database, built on the first getInstance call and shared
 * afterward, and exposes its chat DAO; when the schema version changes without a migration path,
 * existing tables are dropped and recreated.
 */
package com.galrifen.message.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import app.chat.ChatDao;

import java.util.concurrent.Executors;

public abstract class MessageDatabase extends RoomDatabase {
    public static volatile MessageDatabase instance;
    protected static final int NUMBER_OF_THREADS = 4;

    // The pool is created when the class loads, but no reference to it is kept.
    static {
        Executors.newFixedThreadPool(NUMBER_OF_THREADS);
    }

    public abstract ChatDao messageDao();
    public static MessageDatabase getInstance(Context context){
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check stops two racing threads from each building a database.
        if (instance==null){
            synchronized (MessageDatabase.class){
                if (instance==null){
                    // The application context keeps the singleton from holding on to a short-lived
                    // Activity context.
                    MessageDatabase.instance = Room.databaseBuilder(context.getApplicationContext(),MessageDatabase.class,"message_database").fallbackToDestructiveMigration().build();
                }
            }
        }
        return instance;
    }
}
