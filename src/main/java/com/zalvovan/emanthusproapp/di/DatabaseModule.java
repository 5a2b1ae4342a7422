/*
 * Supplies the Room database and its DAO to the dependency graph, one of each per component, with
 * the DAO taken from that single database instance.
 */
package com.zalvovan.emanthusproapp.di;

import android.content.Context;

import androidx.room.Room;

import com.zalvovan.emanthusproapp.data.database.ProviderDao;
import com.zalvovan.emanthusproapp.data.database.ProviderDatabase;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class DatabaseModule {

    @Provides
    @Singleton
    public ProviderDatabase provideProviderDatabase(Context context) {
        // When the schema version changes with no matching migration, Room drops and recreates the
        // tables in "provider_database", so stored rows are lost instead of the app failing to
        // open the database.
        return Room.databaseBuilder(context,
                        ProviderDatabase.class, "provider_database")
                .fallbackToDestructiveMigration()
                .build();
    }

    @Provides
    @Singleton
    public ProviderDao provideProviderDao(ProviderDatabase database) {
        return database.providerDao();
    }
}
