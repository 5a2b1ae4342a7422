/*
 * Holds one process-wide Room database named provider_Database and hands out its four DAOs.
 */
package com.zalvovan.emanthusproapp.data.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class ProviderDatabase extends RoomDatabase {

    private static volatile ProviderDatabase instance;
    private static final Object LOCK = new Object();

    /**
     * The first call builds the database from the application context, so the database keeps no
     * Activity alive. Later calls return the same instance and ignore the context they pass.
     */
    public static synchronized ProviderDatabase getInstance(Context mContext) {
        if (instance == null) {
            synchronized (LOCK) {
                instance = Room.databaseBuilder(mContext.getApplicationContext(), ProviderDatabase.class, "provider_Database")
                        .build();
            }
        }
        return instance;
    }

    public abstract ProviderDao providerDao();

    public abstract RequestDao requestDao();

    public abstract QuestionsDao questionDao();

    public abstract BiddingRequestDao biddingRequestDao();

}
